package app.di;

public class FavoritesFactoryProvider implements v1.a.a<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public FavoritesFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // A fresh factory per call, bound to this component through the qualified new.
    return component.new FavoritesSubcomponentFactory();
  }
}
