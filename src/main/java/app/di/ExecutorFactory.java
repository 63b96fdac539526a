package app.di;

import app.masterdata.cache.BitmapCache;

public final class ExecutorFactory implements v1.a.a {
  public final PersistenceModule module;

  public ExecutorFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new BitmapCache on every call; the persistence module is not read.
    BitmapCache cache = new BitmapCache();
    v.k.a.a.a.c.q(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
