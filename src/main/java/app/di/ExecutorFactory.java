/*
 * Supplies a fresh InMemoryBitmapCache on every get(), exposed through the BitmapCache type. The
 * PersistenceModule field is stored but not read.
 */
package app.di;

import app.masterdata.cache.BitmapCache;
import app.masterdata.cache.InMemoryBitmapCache;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExecutorFactory implements Provider {
  public final PersistenceModule module;

  public ExecutorFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    BitmapCache cache = new InMemoryBitmapCache();
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
