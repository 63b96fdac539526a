/*
 * Returns a new FiltersSubcomponentFactory on every get(), created as an inner instance of the
 * held master activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class FiltersFactoryProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public FiltersFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FiltersSubcomponentFactory();
  }
}
