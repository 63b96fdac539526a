/*
 * Returns a new ModifyFavoriteRouting on every get() call; this method never reads the held
 * DomainModule.
 */
package app.di;

import app.favorites.presentation.ModifyFavoriteRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryFactory implements Provider {
  public final DomainModule module;

  public HistoryFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ModifyFavoriteRouting routing = new ModifyFavoriteRouting();
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
