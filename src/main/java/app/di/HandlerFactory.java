/*
 * Supplies a DiscountCacheImpl, typed as the DiscountCache interface, and does not read the domain
 * module.
 */
package app.di;

import app.poi.state.DiscountCache;
import app.poi.state.DiscountCacheImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HandlerFactory implements Provider {
  public final DomainModule module;

  public HandlerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new DiscountCacheImpl on each call.
    DiscountCache cache = new DiscountCacheImpl();
    // This check cannot fail, because a constructor call never yields null.
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
