package app.di;

import app.consent.cache.InMemoryConsentCache;

public final class GeoFactory implements v1.a.a {
  public final PersistenceModule module;

  public GeoFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new InMemoryConsentCache on every call; the persistence module is not read.
    InMemoryConsentCache cache = new InMemoryConsentCache();
    v.k.a.a.a.c.q(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
