/*
 * Returns a new BillsRouting on every get() call; the held DomainModule is not read while building
 * it.
 */
package app.di;

import app.bills.BillsRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistryFactory implements Provider {
  public final DomainModule module;

  public RegistryFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    BillsRouting routing = new BillsRouting();
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
