package app.di;

public class BillsFactoryProvider implements v1.a.a<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public BillsFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Each call creates a new factory tied to the held component.
    return component.new BillsSubcomponentFactory();
  }
}
