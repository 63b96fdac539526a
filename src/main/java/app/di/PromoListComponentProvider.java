/*
 * Creates a new PromoListComponent as an inner instance of the held MasterActivitySubcomponent on
 * every get call, returned untyped.
 */
package app.di;

import javax.inject.Provider;

public class PromoListComponentProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public PromoListComponentProvider(AppComponent.MasterActivitySubcomponent component) { this.component = component; }

  @Override
  public Object get() { return component.new PromoListComponent(); }
}
