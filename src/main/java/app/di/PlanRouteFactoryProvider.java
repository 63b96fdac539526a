/*
 * Returns a new PlanRouteSubcomponentFactory on every get(), created as an inner instance of the
 * held master activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class PlanRouteFactoryProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public PlanRouteFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new PlanRouteSubcomponentFactory();
  }
}
