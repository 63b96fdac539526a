/*
 * Builds a new FindCoordinatesFromAddressUseCase on each get; the field named cache supplies the
 * Client, passed first, and the field named client supplies the ValueResolver, passed second.
 */
package app.maps.geocode;

import app.client.Client;
import app.resolve.ValueResolver;

import javax.inject.Provider;

public final class FindCoordinatesFromAddressFactory implements Provider {

    public final Provider<Client> cache;
    public final Provider<ValueResolver> client;

    public FindCoordinatesFromAddressFactory(Provider<Client> cacheProvider, Provider<ValueResolver> clientProvider) {
        this.cache = cacheProvider;
        this.client = clientProvider;
    }

    @Override
    public Object get() {
        return new FindCoordinatesFromAddressUseCase(this.cache.get(), this.client.get());
    }
}
