package app.poi.usecases;

import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.poi.state.DiscountCache;

/**
 * Builds a LoadDiscountsUseCase from the discount cache and the master data text and bitmap
 * sources on every get call.
 */
public final class NearbyPlacesUseCase_Factory implements v1.a.a {
    public final v1.a.a<DiscountCache> discountCacheProvider;
    public final v1.a.a<MasterDataTextSource> masterDataTextSourceProvider;
    public final v1.a.a<MasterDataBitmapSource> masterDataBitmapSourceProvider;

    public NearbyPlacesUseCase_Factory(
            v1.a.a<DiscountCache> discountCacheProvider,
            v1.a.a<MasterDataTextSource> masterDataTextSourceProvider,
            v1.a.a<MasterDataBitmapSource> masterDataBitmapSourceProvider
    ) {
        this.discountCacheProvider = discountCacheProvider;
        this.masterDataTextSourceProvider = masterDataTextSourceProvider;
        this.masterDataBitmapSourceProvider = masterDataBitmapSourceProvider;
    }

    @Override
    public Object get() {
        // Argument order follows the constructor: discount cache, then text source, then bitmap
        // source.
        return new LoadDiscountsUseCase(
                discountCacheProvider.get(),
                masterDataTextSourceProvider.get(),
                masterDataBitmapSourceProvider.get()
        );
    }
}
