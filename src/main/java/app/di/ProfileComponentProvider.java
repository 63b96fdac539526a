/*
 * Creates a new ProfileComponent as an inner instance of the held MasterActivitySubcomponent on
 * every get call.
 */
package app.di;

import javax.inject.Provider;

public class ProfileComponentProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public ProfileComponentProvider(AppComponent.MasterActivitySubcomponent component) { this.component = component; }

  @Override
  public Object get() { return component.new ProfileComponent(); }
}
