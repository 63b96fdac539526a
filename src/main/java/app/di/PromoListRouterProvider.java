/*
 * Supplies a PromoListRouter made with its no-argument constructor, creating a new router on each
 * get call and returning it untyped.
 */
package app.di;

import javax.inject.Provider;
import app.promos.ui.PromoListRouter;
import dagger.internal.Preconditions;

public final class PromoListRouterProvider implements Provider {
  public final UiModule module;

  public PromoListRouterProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PromoListRouter router = new PromoListRouter();
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
