/*
 * Returns a new OrderStateImpl on every get() call; the held PersistenceModule is not consulted
 * when building it.
 */
package app.di;

import app.order.state.OrderStateImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapFactory implements Provider {
  public final PersistenceModule module;

  public MapFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    OrderStateImpl orderState = new OrderStateImpl();
    Preconditions.checkNotNull(orderState, "Cannot return null from a non-@Nullable @Provides method");
    return orderState;
  }
}
