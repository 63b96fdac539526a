package app.di;

public class PromotionsFactoryProvider implements v1.a.a<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public PromotionsFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // The qualified new binds the factory to this component; each call returns a new one.
    return component.new PromotionsSubcomponentFactory();
  }
}
