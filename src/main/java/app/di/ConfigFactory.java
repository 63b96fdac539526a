package app.di;

import app.presentation.cards.CardViewModelRouting;

public final class ConfigFactory implements v1.a.a {
  public final DomainModule module;

  public ConfigFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new CardViewModelRouting on each call; the domain module is not read.
    CardViewModelRouting routing = new CardViewModelRouting();
    v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
