/*
 * Builds a new FindCoordinatesFromAdministrativeAreaUseCase on each get. The constructor takes the
 * analytics provider last, and get passes values in the same order: the Client from cache, the
 * ValueResolver from client, then the OrderState from analytics.
 */
package app.maps.geocode;

import app.client.Client;
import app.resolve.ValueResolver;
import app.order.state.OrderState;

import javax.inject.Provider;

public final class FindCoordinatesFromAdministrativeAreaFactory implements Provider {

    public final Provider<Client> cache;
    public final Provider<OrderState> analytics;
    public final Provider<ValueResolver> client;

    public FindCoordinatesFromAdministrativeAreaFactory(Provider<Client> cacheProvider, Provider<ValueResolver> clientProvider, Provider<OrderState> analyticsProvider) {
        this.cache = cacheProvider;
        this.client = clientProvider;
        this.analytics = analyticsProvider;
    }

    @Override
    public Object get() {
        return new FindCoordinatesFromAdministrativeAreaUseCase(this.cache.get(), this.client.get(), this.analytics.get());
    }
}
