package app.di;

import javax.inject.Provider;
import app.melvolin.di.AppRouting;

public final class AppRoutingProvider implements Provider {
  public final UiModule module;

  public AppRoutingProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Builds a fresh AppRouting per call, so callers never share one through this method.
    AppRouting routing = new AppRouting();
    v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
