/*
 * Returns a new ExpensesRouting on every get() call; the held DomainModule is stored but not read.
 */
package app.di;

import app.expenses.ExpensesRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouterFactory implements Provider {
  public final DomainModule module;

  public RouterFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ExpensesRouting routing = new ExpensesRouting();
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
