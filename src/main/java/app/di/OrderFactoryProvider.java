/*
 * Returns a new OrderSubcomponentFactory on every get(), created as an inner instance of the held
 * master activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class OrderFactoryProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public OrderFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OrderSubcomponentFactory();
  }
}
