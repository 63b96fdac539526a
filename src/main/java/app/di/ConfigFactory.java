package app.di;

import app.cards.flow.CardViewModelBase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory implements Provider {
  public final DomainModule module;

  public ConfigFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new CardViewModelBase on each call; the domain module is not read.
    CardViewModelBase routing = new CardViewModelBase();
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
