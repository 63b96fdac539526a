/*
 * Injection factory that builds a GetPoisInProximityUseCase. On every get() it resolves the
 * client, the value resolver, the map store, the places store and the environment URL resolver
 * from their providers. It passes them in that order to the use case's constructor. Nothing is
 * cached here, so each call yields a separate use case, and any sharing of the dependencies comes
 * only from how each provider is scoped.
 */
package app.poi.usecases;

import app.client.Client;
import app.config2.EnvironmentUrlResolver;
import app.directions.PlacesStore;
import app.poi.state.MapStore;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class DirectionsUseCaseFactory implements Provider {
    public final Provider<Client> clientProvider;
    public final Provider<ValueResolver> valueResolverProvider;
    public final Provider<MapStore> mapStoreProvider;
    public final Provider<PlacesStore> placesStoreProvider;
    public final Provider<EnvironmentUrlResolver> urlResolverProvider;

    public DirectionsUseCaseFactory(Provider<Client> clientProvider, Provider<ValueResolver> valueResolverProvider, Provider<MapStore> mapStoreProvider, Provider<PlacesStore> placesStoreProvider, Provider<EnvironmentUrlResolver> urlResolverProvider) {
        this.clientProvider = clientProvider;
        this.valueResolverProvider = valueResolverProvider;
        this.mapStoreProvider = mapStoreProvider;
        this.placesStoreProvider = placesStoreProvider;
        this.urlResolverProvider = urlResolverProvider;
    }

    @Override
    public Object get() {
        Client client = this.clientProvider.get();
        ValueResolver valueResolver = this.valueResolverProvider.get();
        MapStore mapStore = this.mapStoreProvider.get();
        PlacesStore placesStore = this.placesStoreProvider.get();
        EnvironmentUrlResolver urlResolver = this.urlResolverProvider.get();
        return new GetPoisInProximityUseCase(client, valueResolver, mapStore, placesStore, urlResolver);
    }
}
