package app.di;

import app.bratelio.BrateLioNavigator;

public final class SyncFactory implements v1.a.a {
  public final DomainModule module;

  public SyncFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new BrateLioNavigator on each call; this method does not read the domain module.
    BrateLioNavigator navigator = new BrateLioNavigator();
    v.k.a.a.a.c.q(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
