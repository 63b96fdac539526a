/*
 * Supplies a BillsCacheImpl from its no-argument constructor; nothing here keeps an instance, so
 * two get calls yield two separate caches.
 */
package app.di;

import javax.inject.Provider;
import app.bills2.BillsCacheImpl;
import dagger.internal.Preconditions;

public final class BillsCacheProvider implements Provider {
  public final PersistenceModule module;

  public BillsCacheProvider(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    BillsCacheImpl cache = new BillsCacheImpl();
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
