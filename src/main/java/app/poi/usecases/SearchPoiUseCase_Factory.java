/*
 * Provider that assembles a GetPoiDetailUseCase from six dependencies: the map store, a
 * GetPoiFeatureKeyUseCase, the bitmap master-data source, a GetPromotionsUseCase, a
 * LoadDiscountsUseCase and a LoadBottledGasProductsUseCase. Every get() call asks each provider
 * once and passes the results positionally. Several of these dependencies are use cases that
 * sibling factories in this package build, such as LoadDiscountsUseCase and
 * LoadBottledGasProductsUseCase.
 */
package app.poi.usecases;

import app.chat.master.MasterDataBitmapSource;
import app.domain.promotions.GetPromotionsUseCase;
import app.poi.state.MapStore;

/**
 * Raw Provider type, so get() returns Object and callers cast to GetPoiDetailUseCase.
 */
public final class SearchPoiUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<MapStore> mapStoreProvider;
    public final javax.inject.Provider<GetPoiFeatureKeyUseCase> getPoiFeatureKeyUseCaseProvider;
    public final javax.inject.Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider;
    public final javax.inject.Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public final javax.inject.Provider<LoadDiscountsUseCase> loadDiscountsUseCaseProvider;
    public final javax.inject.Provider<LoadBottledGasProductsUseCase> loadBottledGasProductsUseCaseProvider;

    public SearchPoiUseCase_Factory(
            javax.inject.Provider<MapStore> mapStoreProvider,
            javax.inject.Provider<GetPoiFeatureKeyUseCase> getPoiFeatureKeyUseCaseProvider,
            javax.inject.Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider,
            javax.inject.Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
            javax.inject.Provider<LoadDiscountsUseCase> loadDiscountsUseCaseProvider,
            javax.inject.Provider<LoadBottledGasProductsUseCase> loadBottledGasProductsUseCaseProvider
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
        // Argument order must match the constructor exactly; Java evaluates the arguments left to
        // right, so the map store is fetched first and the bottled-gas use case last.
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
