/*
 * Supplies a CardsNavigationHost made with its no-argument constructor, creating a new host on
 * each get call and returning it as an untyped Object.
 */
package app.di;

import javax.inject.Provider;
import app.cards.flow.CardsNavigationHost;
import dagger.internal.Preconditions;

public final class CardsNavigationHostProvider implements Provider {
  public final UiModule module;

  public CardsNavigationHostProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    CardsNavigationHost host = new CardsNavigationHost();
    Preconditions.checkNotNull(host, "Cannot return null from a non-@Nullable @Provides method");
    return host;
  }
}
