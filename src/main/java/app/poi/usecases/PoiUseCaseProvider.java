/*
 * Builds a GetPoiBitmapDescriptorUseCase on each get() from a freshly resolved MapIconCache and
 * GetPoiBitmapUseCase. The bitmap use case comes from its own injected provider rather than being
 * constructed here, so its setup is whatever that provider is bound to.
 */
package app.poi.usecases;

import app.poi.state.MapIconCache;
import javax.inject.Provider;

public final class PoiUseCaseProvider implements Provider {
    public final Provider<MapIconCache> mapIconCacheProvider;
    public final Provider<GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider;

    public PoiUseCaseProvider(Provider<MapIconCache> mapIconCacheProvider, Provider<GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider) {
        this.mapIconCacheProvider = mapIconCacheProvider;
        this.getPoiBitmapUseCaseProvider = getPoiBitmapUseCaseProvider;
    }

    @Override
    public Object get() {
        MapIconCache mapIconCache = this.mapIconCacheProvider.get();
        GetPoiBitmapUseCase getPoiBitmapUseCase = this.getPoiBitmapUseCaseProvider.get();
        return new GetPoiBitmapDescriptorUseCase(mapIconCache, getPoiBitmapUseCase);
    }
}
