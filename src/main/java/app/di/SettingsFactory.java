package app.di;

import app.planroute.PlanRouteNavigator;

public final class SettingsFactory implements v1.a.a {
  public final DomainModule module;

  public SettingsFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new PlanRouteNavigator on each call; the domain module is not read.
    PlanRouteNavigator navigator = new PlanRouteNavigator();
    v.k.a.a.a.c.q(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
