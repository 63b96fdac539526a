package app.di;

import javax.inject.Provider;
import app.promos.ui.PromoListRouter;

public final class PromoListRouterProvider implements Provider {
  public final UiModule module;

  public PromoListRouterProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Each call returns a new PromoListRouter, so separate injections never share one.
    PromoListRouter router = new PromoListRouter();
    v.k.a.a.a.c.q(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
