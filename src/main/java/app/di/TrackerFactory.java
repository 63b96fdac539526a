/*
 * Returns a new MobilityOptionsRouting on every get() call; the held DomainModule is not read
 * while building it.
 */
package app.di;

import app.mobility.options.MobilityOptionsRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory implements Provider {
  public final DomainModule module;

  public TrackerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    MobilityOptionsRouting routing = new MobilityOptionsRouting();
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
