/*
 * Returns a new SearchSubcomponentFactory on every get(), created as an inner instance of the held
 * master activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class SearchFactoryProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public SearchFactoryProvider(AppComponent.MasterActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SearchSubcomponentFactory();
  }
}
