package app.poi.usecases;

import app.client.Client;
import app.poi.state.PoiFeaturesCache;

/**
 * Builds a GetPoiFeatureKeyUseCase from the client, the features cache and the
 * GetPoiFeaturesUseCase provider, asking each provider anew on every get call.
 */
public final class GetDetailUseCase_Factory implements v1.a.a {
    public final v1.a.a<Client> clientProvider;
    public final v1.a.a<PoiFeaturesCache> poiFeaturesCacheProvider;
    public final v1.a.a<GetPoiFeaturesUseCase> getPoiFeaturesUseCaseProvider;

    public GetDetailUseCase_Factory(
            v1.a.a<Client> clientProvider,
            v1.a.a<PoiFeaturesCache> poiFeaturesCacheProvider,
            v1.a.a<GetPoiFeaturesUseCase> getPoiFeaturesUseCaseProvider
    ) {
        this.clientProvider = clientProvider;
        this.poiFeaturesCacheProvider = poiFeaturesCacheProvider;
        this.getPoiFeaturesUseCaseProvider = getPoiFeaturesUseCaseProvider;
    }

    @Override
    public Object get() {
        return new GetPoiFeatureKeyUseCase(
                clientProvider.get(),
                poiFeaturesCacheProvider.get(),
                getPoiFeaturesUseCaseProvider.get()
        );
    }
}
