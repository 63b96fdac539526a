/*
 * Returns a new StationMapSubcomponentFactory on every get(), created as an inner instance of the
 * held master activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class StationMapFactoryProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public StationMapFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new StationMapSubcomponentFactory();
  }
}
