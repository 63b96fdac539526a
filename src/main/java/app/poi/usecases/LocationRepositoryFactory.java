/*
 * Injection provider that builds a new GetPoiFeatureKeysUseCase on every get call from a Client, a
 * PoiFeaturesCache and a GetPoiFeaturesUseCase, each taken from its injected provider. The last
 * argument is the type RequestFactory constructs. This class caches nothing, so instance sharing
 * depends on the providers' scopes.
 */
package app.poi.usecases;

import app.poi.state.PoiFeaturesCache;
import app.client.Client;

public final class LocationRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Client> clientProvider;
    public final javax.inject.Provider<PoiFeaturesCache> poiFeaturesCacheProvider;
    public final javax.inject.Provider<GetPoiFeaturesUseCase> getPoiFeaturesUseCaseProvider;

    public LocationRepositoryFactory(javax.inject.Provider<Client> clientProvider, javax.inject.Provider<PoiFeaturesCache> poiFeaturesCacheProvider, javax.inject.Provider<GetPoiFeaturesUseCase> getPoiFeaturesUseCaseProvider) {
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
