/*
 * Provider that builds a LoadDiscountsUseCase from a discount cache and the text and bitmap
 * master-data sources, asking each injected provider on every get() call.
 */
package app.poi.usecases;

import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.poi.state.DiscountCache;

/**
 * Raw Provider, so get() returns Object and callers cast to LoadDiscountsUseCase.
 */
public final class NearbyPlacesUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<DiscountCache> discountCacheProvider;
    public final javax.inject.Provider<MasterDataTextSource> masterDataTextSourceProvider;
    public final javax.inject.Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider;

    public NearbyPlacesUseCase_Factory(
            javax.inject.Provider<DiscountCache> discountCacheProvider,
            javax.inject.Provider<MasterDataTextSource> masterDataTextSourceProvider,
            javax.inject.Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider
    ) {
        this.discountCacheProvider = discountCacheProvider;
        this.masterDataTextSourceProvider = masterDataTextSourceProvider;
        this.masterDataBitmapSourceProvider = masterDataBitmapSourceProvider;
    }

    @Override
    public Object get() {
        // Arguments must stay in constructor order: discount cache, text source, bitmap source;
        // each provider is asked again on every call.
        return new LoadDiscountsUseCase(
                discountCacheProvider.get(),
                masterDataTextSourceProvider.get(),
                masterDataBitmapSourceProvider.get()
        );
    }
}
