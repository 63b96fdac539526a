/*
 * Supplies a CardsCacheImpl from its no-argument constructor; nothing here keeps an instance, so
 * two get calls yield two separate caches.
 */
package app.di;

import javax.inject.Provider;
import app.cards.CardsCacheImpl;
import dagger.internal.Preconditions;

public final class CardsCacheProvider implements Provider {
  public final PersistenceModule module;

  public CardsCacheProvider(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    CardsCacheImpl cache = new CardsCacheImpl();
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
