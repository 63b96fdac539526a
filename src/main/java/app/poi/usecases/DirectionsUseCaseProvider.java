/*
 * Injection factory that builds a GetPoisInListUseCase. On every get() it resolves the client, the
 * value resolver, the map store and the environment URL resolver, and passes them in that order.
 * Unlike DirectionsUseCaseFactory, it takes no places store. Nothing is cached, so each call
 * returns a new use case.
 */
package app.poi.usecases;

import app.client.Client;
import app.config2.EnvironmentUrlResolver;
import app.poi.state.MapStore;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class DirectionsUseCaseProvider implements Provider {
    public final Provider<Client> clientProvider;
    public final Provider<ValueResolver> valueResolverProvider;
    public final Provider<MapStore> mapStoreProvider;
    public final Provider<EnvironmentUrlResolver> urlResolverProvider;

    public DirectionsUseCaseProvider(Provider<Client> clientProvider, Provider<ValueResolver> valueResolverProvider, Provider<MapStore> mapStoreProvider, Provider<EnvironmentUrlResolver> urlResolverProvider) {
        this.clientProvider = clientProvider;
        this.valueResolverProvider = valueResolverProvider;
        this.mapStoreProvider = mapStoreProvider;
        this.urlResolverProvider = urlResolverProvider;
    }

    @Override
    public Object get() {
        Client client = this.clientProvider.get();
        ValueResolver valueResolver = this.valueResolverProvider.get();
        MapStore mapStore = this.mapStoreProvider.get();
        EnvironmentUrlResolver urlResolver = this.urlResolverProvider.get();
        return new GetPoisInListUseCase(client, valueResolver, mapStore, urlResolver);
    }
}
