package app.di;

import javax.inject.Provider;

public class MineTroComponentProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public MineTroComponentProvider(AppComponent.MasterActivitySubcomponent component) { this.component = component; }

  /**
   * Returns a fresh MineTroComponent tied to the held subcomponent on every call.
   */
  @Override
  public Object get() { return component.new MineTroComponent(); }
}
