/*
 * Supplies an AppRouting made with its no-argument constructor, creating a new object on each get
 * call and returning it as an untyped Object.
 */
package app.di;

import javax.inject.Provider;
import app.melvolin.di.AppRouting;
import dagger.internal.Preconditions;

public final class AppRoutingProvider implements Provider {
  public final UiModule module;

  public AppRoutingProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    AppRouting routing = new AppRouting();
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
