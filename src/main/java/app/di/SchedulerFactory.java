package app.di;

import app.presentation.cards.CardDetailRouting;

public final class SchedulerFactory implements v1.a.a {
  public final DomainModule module;

  public SchedulerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new CardDetailRouting on each call; this method does not read the module.
    CardDetailRouting routing = new CardDetailRouting();
    v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
