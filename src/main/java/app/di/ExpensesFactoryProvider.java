package app.di;

public class ExpensesFactoryProvider implements v1.a.a<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public ExpensesFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // The qualified new binds the factory to this component; each call returns a fresh one.
    return component.new ExpensesSubcomponentFactory();
  }
}
