package app.poi.usecases;

import app.chat.master.MasterDataBitmapSource;
import app.domain.promotions.GetPromotionsUseCase;
import app.poi.state.MapStore;

/**
 * Builds a GetPoiDetailUseCase from six providers on every get call.
 */
public final class SearchPoiUseCase_Factory implements v1.a.a {
    public final v1.a.a<MapStore> mapStoreProvider;
    public final v1.a.a<GetPoiFeatureKeyUseCase> getPoiFeatureKeyUseCaseProvider;
    public final v1.a.a<MasterDataBitmapSource> masterDataBitmapSourceProvider;
    public final v1.a.a<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public final v1.a.a<LoadDiscountsUseCase> loadDiscountsUseCaseProvider;
    public final v1.a.a<LoadBottledGasProductsUseCase> loadBottledGasProductsUseCaseProvider;

    public SearchPoiUseCase_Factory(
            v1.a.a<MapStore> mapStoreProvider,
            v1.a.a<GetPoiFeatureKeyUseCase> getPoiFeatureKeyUseCaseProvider,
            v1.a.a<MasterDataBitmapSource> masterDataBitmapSourceProvider,
            v1.a.a<GetPromotionsUseCase> getPromotionsUseCaseProvider,
            v1.a.a<LoadDiscountsUseCase> loadDiscountsUseCaseProvider,
            v1.a.a<LoadBottledGasProductsUseCase> loadBottledGasProductsUseCaseProvider
    ) {
        this.mapStoreProvider = mapStoreProvider;
        this.getPoiFeatureKeyUseCaseProvider = getPoiFeatureKeyUseCaseProvider;
        this.masterDataBitmapSourceProvider = masterDataBitmapSourceProvider;
        this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
        this.loadDiscountsUseCaseProvider = loadDiscountsUseCaseProvider;
        this.loadBottledGasProductsUseCaseProvider = loadBottledGasProductsUseCaseProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the GetPoiDetailUseCase constructor. Each provider is asked
        // afresh on every call, so whether instances are shared is decided by the providers, not
        // by this factory.
        return new GetPoiDetailUseCase(
                mapStoreProvider.get(),
                getPoiFeatureKeyUseCaseProvider.get(),
                masterDataBitmapSourceProvider.get(),
                getPromotionsUseCaseProvider.get(),
                loadDiscountsUseCaseProvider.get(),
                loadBottledGasProductsUseCaseProvider.get()
        );
    }
}
