package app.di;

import app.favorites.presentation.ModifyFavoriteRouting;

public final class HistoryFactory implements v1.a.a {
  public final DomainModule module;

  public HistoryFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new ModifyFavoriteRouting on each call; this method does not read the module.
    ModifyFavoriteRouting routing = new ModifyFavoriteRouting();
    v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
