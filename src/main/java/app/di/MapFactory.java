package app.di;

import app.order.state.OrderStateImpl;

public final class MapFactory implements v1.a.a {
  public final PersistenceModule module;

  public MapFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new OrderStateImpl on every call; the persistence module is not read.
    OrderStateImpl orderState = new OrderStateImpl();
    v.k.a.a.a.c.q(orderState, "Cannot return null from a non-@Nullable @Provides method");
    return orderState;
  }
}
