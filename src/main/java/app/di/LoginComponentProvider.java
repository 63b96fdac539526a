/*
 * Creates a new LoginComponent as an inner instance of the held MasterActivitySubcomponent on
 * every get call.
 */
package app.di;

import javax.inject.Provider;

public class LoginComponentProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public LoginComponentProvider(AppComponent.MasterActivitySubcomponent component) { this.component = component; }

  @Override
  public Object get() { return component.new LoginComponent(); }
}
