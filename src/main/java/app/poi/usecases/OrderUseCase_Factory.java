/*
 * Provider that creates a SetPoiBitmapsUseCase from a map icon cache and a GetPoiBitmapUseCase,
 * fetching both from their injected providers on every get() call; callers receive Object and
 * cast.
 */
package app.poi.usecases;

import app.poi.state.MapIconCache;

public final class OrderUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<MapIconCache> mapIconCacheProvider;
    public final javax.inject.Provider<GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider;

    public OrderUseCase_Factory(
            javax.inject.Provider<MapIconCache> mapIconCacheProvider,
            javax.inject.Provider<GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider
    ) {
        this.mapIconCacheProvider = mapIconCacheProvider;
        this.getPoiBitmapUseCaseProvider = getPoiBitmapUseCaseProvider;
    }

    @Override
    public Object get() {
        // Order matters: icon cache first, then the bitmap use case.
        return new SetPoiBitmapsUseCase(
                mapIconCacheProvider.get(),
                getPoiBitmapUseCaseProvider.get()
        );
    }
}
