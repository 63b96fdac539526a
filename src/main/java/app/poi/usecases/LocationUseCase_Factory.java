/*
 * Provider that builds a LoadBottledGasProductsUseCase from a bottled-gas product cache and the
 * text and bitmap master-data sources, each pulled from its own injected provider.
 */
package app.poi.usecases;

import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.poi.state.BottledGasProductCache;

/**
 * Raw Provider, so get() yields Object; callers cast to LoadBottledGasProductsUseCase.
 */
public final class LocationUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<BottledGasProductCache> bottledGasProductCacheProvider;
    public final javax.inject.Provider<MasterDataTextSource> masterDataTextSourceProvider;
    public final javax.inject.Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider;

    public LocationUseCase_Factory(
            javax.inject.Provider<BottledGasProductCache> bottledGasProductCacheProvider,
            javax.inject.Provider<MasterDataTextSource> masterDataTextSourceProvider,
            javax.inject.Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider
    ) {
        this.bottledGasProductCacheProvider = bottledGasProductCacheProvider;
        this.masterDataTextSourceProvider = masterDataTextSourceProvider;
        this.masterDataBitmapSourceProvider = masterDataBitmapSourceProvider;
    }

    @Override
    public Object get() {
        // Each call asks all three providers again; the arguments must stay in constructor order:
        // product cache, text source, bitmap source.
        return new LoadBottledGasProductsUseCase(
                bottledGasProductCacheProvider.get(),
                masterDataTextSourceProvider.get(),
                masterDataBitmapSourceProvider.get()
        );
    }
}
