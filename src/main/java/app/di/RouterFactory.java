package app.di;

import app.expenses.ExpensesRouting;

public final class RouterFactory implements v1.a.a {
  public final DomainModule module;

  public RouterFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new ExpensesRouting on each call; this method does not read the module.
    ExpensesRouting routing = new ExpensesRouting();
    v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
