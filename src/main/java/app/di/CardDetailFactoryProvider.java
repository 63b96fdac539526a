package app.di;

public class CardDetailFactoryProvider implements v1.a.a<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public CardDetailFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Each call creates a new factory bound to the held component.
    return component.new CardDetailSubcomponentFactory();
  }
}
