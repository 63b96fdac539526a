package app.poi.usecases;

import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.poi.state.BottledGasProductCache;

/**
 * Builds a LoadBottledGasProductsUseCase from the bottled gas cache and the master data text and
 * bitmap sources.
 */
public final class LocationUseCase_Factory implements v1.a.a {
    public final v1.a.a<BottledGasProductCache> bottledGasProductCacheProvider;
    public final v1.a.a<MasterDataTextSource> masterDataTextSourceProvider;
    public final v1.a.a<MasterDataBitmapSource> masterDataBitmapSourceProvider;

    public LocationUseCase_Factory(
            v1.a.a<BottledGasProductCache> bottledGasProductCacheProvider,
            v1.a.a<MasterDataTextSource> masterDataTextSourceProvider,
            v1.a.a<MasterDataBitmapSource> masterDataBitmapSourceProvider
    ) {
        this.bottledGasProductCacheProvider = bottledGasProductCacheProvider;
        this.masterDataTextSourceProvider = masterDataTextSourceProvider;
        this.masterDataBitmapSourceProvider = masterDataBitmapSourceProvider;
    }

    @Override
    public Object get() {
        // Providers are asked in the constructor's parameter order on every get call; nothing is
        // cached here.
        return new LoadBottledGasProductsUseCase(
                bottledGasProductCacheProvider.get(),
                masterDataTextSourceProvider.get(),
                masterDataBitmapSourceProvider.get()
        );
    }
}
