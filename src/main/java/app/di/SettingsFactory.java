/*
 * Returns a new PlanRouteNavigator, built with no arguments, on every get() call; the DomainModule
 * field is not read.
 */
package app.di;

import app.planroute.PlanRouteNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Provider {
  public final DomainModule module;

  public SettingsFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PlanRouteNavigator navigator = new PlanRouteNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
