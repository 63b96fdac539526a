package app.di;

import javax.inject.Provider;

public class MelvoLinComponentProvider implements Provider<Object> {
  public final AppComponent.MasterActivitySubcomponent component;

  public MelvoLinComponentProvider(AppComponent.MasterActivitySubcomponent component) { this.component = component; }

  /**
   * Each call returns a new MelvoLinComponent inner to the held subcomponent.
   */
  @Override
  public Object get() { return component.new MelvoLinComponent(); }
}
