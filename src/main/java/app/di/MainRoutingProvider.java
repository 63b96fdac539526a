/*
 * Supplies a MainRouting made with its no-argument constructor, creating a new object on each get
 * call and returning it as an untyped Object.
 */
package app.di;

import javax.inject.Provider;
import app.main.MainRouting;
import dagger.internal.Preconditions;

public final class MainRoutingProvider implements Provider {
  public final UiModule module;

  public MainRoutingProvider(UiModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    MainRouting routing = new MainRouting();
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
