package app.poi.usecases;

import app.poi.state.MapIconCache;

/**
 * Builds a SetPoiBitmapsUseCase from the map icon cache and the GetPoiBitmapUseCase provider,
 * asking both again on each get call.
 */
public final class OrderUseCase_Factory implements v1.a.a {
    public final v1.a.a<MapIconCache> mapIconCacheProvider;
    public final v1.a.a<GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider;

    public OrderUseCase_Factory(
            v1.a.a<MapIconCache> mapIconCacheProvider,
            v1.a.a<GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider
    ) {
        this.mapIconCacheProvider = mapIconCacheProvider;
        this.getPoiBitmapUseCaseProvider = getPoiBitmapUseCaseProvider;
    }

    @Override
    public Object get() {
        return new SetPoiBitmapsUseCase(
                mapIconCacheProvider.get(),
                getPoiBitmapUseCaseProvider.get()
        );
    }
}
