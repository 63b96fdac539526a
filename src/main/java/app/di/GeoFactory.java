/*
 * Returns a new InMemoryConsentCache on every get() call; the PersistenceModule it holds plays no
 * part in building the result.
 */
package app.di;

import app.consent.cache.InMemoryConsentCache;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeoFactory implements Provider {
  public final PersistenceModule module;

  public GeoFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    InMemoryConsentCache cache = new InMemoryConsentCache();
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
