/*
 * Supplies a CardNavigationHost made with its no-argument constructor, creating a new host on each
 * get call and returning it as an untyped Object.
 */
package app.di;

import javax.inject.Provider;
import app.cards.flow.CardNavigationHost;
import dagger.internal.Preconditions;

public final class CardNavigationHostProvider implements Provider {
  public final UiModule module;

  public CardNavigationHostProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    CardNavigationHost host = new CardNavigationHost();
    Preconditions.checkNotNull(host, "Cannot return null from a non-@Nullable @Provides method");
    return host;
  }
}
