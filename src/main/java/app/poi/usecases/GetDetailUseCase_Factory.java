/*
 * Provider that builds a GetPoiFeatureKeyUseCase from three injected providers; each get() call
 * asks every provider once and passes the results positionally.
 */
package app.poi.usecases;

import app.client.Client;
import app.poi.state.PoiFeaturesCache;

/**
 * Raw Provider type, so callers receive Object and must cast to GetPoiFeatureKeyUseCase.
 */
public final class GetDetailUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<Client> clientProvider;
    public final javax.inject.Provider<PoiFeaturesCache> poiFeaturesCacheProvider;
    public final javax.inject.Provider<GetPoiFeaturesUseCase> getPoiFeaturesUseCaseProvider;

    public GetDetailUseCase_Factory(
            javax.inject.Provider<Client> clientProvider,
            javax.inject.Provider<PoiFeaturesCache> poiFeaturesCacheProvider,
            javax.inject.Provider<GetPoiFeaturesUseCase> getPoiFeaturesUseCaseProvider
    ) {
        this.clientProvider = clientProvider;
        this.poiFeaturesCacheProvider = poiFeaturesCacheProvider;
        this.getPoiFeaturesUseCaseProvider = getPoiFeaturesUseCaseProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the constructor: client, features cache, then the features use
        // case.
        return new GetPoiFeatureKeyUseCase(
                clientProvider.get(),
                poiFeaturesCacheProvider.get(),
                getPoiFeaturesUseCaseProvider.get()
        );
    }
}
