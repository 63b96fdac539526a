/*
 * Supplies a new FuelsOrderRepository on each get(), built from the OrderState that the single
 * provider returns at that moment.
 */
package app.distributor.params.v2;

import app.order.state.OrderState;
import javax.inject.Provider;

public final class DistributorsFromZipFactory implements Provider {
    public final Provider<OrderState> sourceProvider;

    public DistributorsFromZipFactory(Provider<OrderState> sessionProvider) {
        this.sourceProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new FuelsOrderRepository(this.sourceProvider.get());
    }
}
