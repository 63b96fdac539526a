/*
 * Creates a new SettingsComponent as an inner instance of the held MasterActivitySubcomponent on
 * every get call.
 */
package app.di;

import javax.inject.Provider;

public class SettingsComponentProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public SettingsComponentProvider(AppComponent.MasterActivitySubcomponent component) { this.component = component; }

  @Override
  public Object get() { return component.new SettingsComponent(); }
}
