package app.di;

public class ExpenseDetailFactoryProvider implements v1.a.a<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public ExpenseDetailFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Each call creates a new factory tied to the held component instance.
    return component.new ExpenseDetailSubcomponentFactory();
  }
}
