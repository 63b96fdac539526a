/*
 * Injection provider that builds a new GetPoiTypesUseCase on every get call from a Client, a
 * ValueResolver, a PoiTypeStore and an EnvironmentUrlResolver, each fetched from its injected
 * provider. It mirrors RequestFactory with a PoiTypeStore in place of the features cache. No
 * instance is cached, so sharing of the client and resolvers depends on the four providers'
 * scopes.
 */
package app.poi.usecases;

import app.poi.state.PoiTypeStore;
import app.config2.EnvironmentUrlResolver;
import app.resolve.ValueResolver;
import app.client.Client;

public final class RouteRequestFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Client> clientProvider;
    public final javax.inject.Provider<ValueResolver> valueResolverProvider;
    public final javax.inject.Provider<PoiTypeStore> poiTypeStoreProvider;
    public final javax.inject.Provider<EnvironmentUrlResolver> environmentUrlResolverProvider;

    public RouteRequestFactory(javax.inject.Provider<Client> clientProvider, javax.inject.Provider<ValueResolver> valueResolverProvider, javax.inject.Provider<PoiTypeStore> poiTypeStoreProvider, javax.inject.Provider<EnvironmentUrlResolver> environmentUrlResolverProvider) {
        this.clientProvider = clientProvider;
        this.valueResolverProvider = valueResolverProvider;
        this.poiTypeStoreProvider = poiTypeStoreProvider;
        this.environmentUrlResolverProvider = environmentUrlResolverProvider;
    }

    @Override
    public Object get() {
        Client client = this.clientProvider.get();
        ValueResolver valueResolver = this.valueResolverProvider.get();
        PoiTypeStore poiTypeStore = this.poiTypeStoreProvider.get();
        EnvironmentUrlResolver environmentUrlResolver = this.environmentUrlResolverProvider.get();
        return new GetPoiTypesUseCase(client, valueResolver, poiTypeStore, environmentUrlResolver);
    }
}
