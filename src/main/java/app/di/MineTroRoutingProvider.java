package app.di;

import javax.inject.Provider;
import app.minetro.viewmodel.MineTroRouting;
import dagger.internal.Preconditions;

public final class MineTroRoutingProvider implements Provider {
  public final UiModule module;

  public MineTroRoutingProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Routing is created fresh per call, so two injections get two separate MineTroRouting
    // objects.
    MineTroRouting routing = new MineTroRouting();
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
