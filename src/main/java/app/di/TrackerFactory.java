package app.di;

import app.mobility.options.MobilityOptionsRouting;

public final class TrackerFactory implements v1.a.a {
  public final DomainModule module;

  public TrackerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Yields a new MobilityOptionsRouting on every call; the module is not read.
    MobilityOptionsRouting routing = new MobilityOptionsRouting();
    v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
