package app.di;

import javax.inject.Provider;
import app.cards.flow.CardNavigationHost;

public final class CardNavigationHostProvider implements Provider {
  public final UiModule module;

  public CardNavigationHostProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Unlike CardsNavigationHostProvider, this builds a CardNavigationHost, and each call returns
    // a new one.
    CardNavigationHost host = new CardNavigationHost();
    v.k.a.a.a.c.q(host, "Cannot return null from a non-@Nullable @Provides method");
    return host;
  }
}
