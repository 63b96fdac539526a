package app.di;

import app.poi.state.DiscountCache;

public final class HandlerFactory implements v1.a.a {
  public final DomainModule module;

  public HandlerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new DiscountCache, not the Impl variant, on each call.
    DiscountCache cache = new DiscountCache();
    v.k.a.a.a.c.q(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
