package app.poi.usecases;

import app.poi.state.PoiTypeStore;
import app.config2.EnvironmentUrlResolver;
import app.resolve.ValueResolver;
import app.client.Client;

/**
 * get() builds a new GetPoiTypesUseCase on every call from the client, value resolver,
 * PoiTypeStore and URL resolver providers. Nothing is cached here, so sharing those dependencies
 * is up to the providers.
 */
public final class RouteRequestFactory implements v1.a.a {
    public final v1.a.a<Client> clientProvider;
    public final v1.a.a<ValueResolver> valueResolverProvider;
    public final v1.a.a<PoiTypeStore> poiTypeStoreProvider;
    public final v1.a.a<EnvironmentUrlResolver> environmentUrlResolverProvider;

    public RouteRequestFactory(v1.a.a<Client> clientProvider, v1.a.a<ValueResolver> valueResolverProvider, v1.a.a<PoiTypeStore> poiTypeStoreProvider, v1.a.a<EnvironmentUrlResolver> environmentUrlResolverProvider) {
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
