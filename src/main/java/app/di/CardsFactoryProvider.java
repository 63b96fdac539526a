/*
 * Returns a new CardsFragmentSubcomponentFactory on every get(), bound to the held subcomponent
 * and constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class CardsFactoryProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public CardsFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new CardsFragmentSubcomponentFactory(null);
  }
}
