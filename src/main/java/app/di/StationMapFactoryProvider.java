package app.di;

public class StationMapFactoryProvider implements v1.a.a<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public StationMapFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // The qualified new binds the factory to this component instance; each call returns a fresh
    // one.
    return component.new StationMapSubcomponentFactory();
  }
}
