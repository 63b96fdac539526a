package app.di;

public class RouteDetailFactoryProvider implements v1.a.a<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public RouteDetailFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Creates a fresh factory per call, tied to this component instance.
    return component.new RouteDetailSubcomponentFactory();
  }
}
