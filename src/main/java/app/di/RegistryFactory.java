package app.di;

import app.bills.BillsRouting;

public final class RegistryFactory implements v1.a.a {
  public final DomainModule module;

  public RegistryFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new BillsRouting per call; the module is not read.
    BillsRouting routing = new BillsRouting();
    v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
