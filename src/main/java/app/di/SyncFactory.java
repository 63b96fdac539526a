package app.di;

import app.bratelio.BrateLioNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncFactory implements Provider {
  public final DomainModule module;

  public SyncFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new BrateLioNavigator on each call; this method does not read the domain module.
    BrateLioNavigator navigator = new BrateLioNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
