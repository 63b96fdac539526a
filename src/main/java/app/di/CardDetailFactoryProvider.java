/*
 * Returns a new CardDetailFragmentSubcomponentFactory on every get(), bound to the held
 * subcomponent and constructed with null as its only argument.
 */
package app.di;

import javax.inject.Provider;

public class CardDetailFactoryProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public CardDetailFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new CardDetailFragmentSubcomponentFactory(null);
  }
}
