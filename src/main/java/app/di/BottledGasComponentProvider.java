/*
 * Creates a new BottledGasComponent as an inner instance of the held MasterActivitySubcomponent on
 * every get call, returned untyped.
 */
package app.di;

import javax.inject.Provider;

public class BottledGasComponentProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public BottledGasComponentProvider(AppComponent.MasterActivitySubcomponent component) { this.component = component; }

  @Override
  public Object get() { return component.new BottledGasComponent(); }
}
