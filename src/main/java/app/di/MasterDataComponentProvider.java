/*
 * Creates a new MasterDataComponent as an inner instance of the held MasterActivitySubcomponent on
 * every get call, returned untyped.
 */
package app.di;

import javax.inject.Provider;

public class MasterDataComponentProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public MasterDataComponentProvider(AppComponent.MasterActivitySubcomponent component) { this.component = component; }

  @Override
  public Object get() { return component.new MasterDataComponent(); }
}
