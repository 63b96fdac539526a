package app.poi.usecases;

import app.poi.state.PoiFeaturesCache;
import app.client.Client;

/**
 * Builds a new GetPoiFeatureKeysUseCase on every get() call. Nothing is cached here, so any
 * sharing of the client, cache or features use case depends on the injected providers.
 */
public final class LocationRepositoryFactory implements v1.a.a {
    public final v1.a.a<Client> clientProvider;
    public final v1.a.a<PoiFeaturesCache> poiFeaturesCacheProvider;
    public final v1.a.a<GetPoiFeaturesUseCase> getPoiFeaturesUseCaseProvider;

    public LocationRepositoryFactory(v1.a.a<Client> clientProvider, v1.a.a<PoiFeaturesCache> poiFeaturesCacheProvider, v1.a.a<GetPoiFeaturesUseCase> getPoiFeaturesUseCaseProvider) {
        this.clientProvider = clientProvider;
        this.poiFeaturesCacheProvider = poiFeaturesCacheProvider;
        this.getPoiFeaturesUseCaseProvider = getPoiFeaturesUseCaseProvider;
    }

    @Override
    public Object get() {
        Client client = this.clientProvider.get();
        PoiFeaturesCache poiFeaturesCache = this.poiFeaturesCacheProvider.get();
        GetPoiFeaturesUseCase getPoiFeaturesUseCase = this.getPoiFeaturesUseCaseProvider.get();
        return new GetPoiFeatureKeysUseCase(client, poiFeaturesCache, getPoiFeaturesUseCase);
    }
}
