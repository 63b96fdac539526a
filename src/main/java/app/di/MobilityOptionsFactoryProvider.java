package app.di;

public class MobilityOptionsFactoryProvider implements v1.a.a<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public MobilityOptionsFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // The qualified new binds the factory to this component instance; each call creates a fresh
    // one.
    return component.new MobilityOptionsSubcomponentFactory();
  }
}
