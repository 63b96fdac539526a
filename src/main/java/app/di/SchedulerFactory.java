package app.di;

import app.cards.flow.CardsNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SchedulerFactory implements Provider {
  public final DomainModule module;

  public SchedulerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new CardsNavigator on each call; this method does not read the module.
    CardsNavigator routing = new CardsNavigator();
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
