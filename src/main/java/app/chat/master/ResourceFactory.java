/*
 * A dependency-injection provider that assembles a GetStartDataUseCase from fifteen injected
 * providers. On each get() call it resolves every provider once, in field order, and passes the
 * results positionally to the use case constructor. The field names do not match the types they
 * supply, so the generic type of each field is the reliable guide.
 */
package app.chat.master;

import app.directions.DirectionsStore;
import app.favorites.FavoritesCache;
import app.masterdata.cache.BusinessMasterDataCache;
import app.poi.state.MapStore;
import app.poi.state.PoiFeaturesCache;
import app.poi.state.PoiTypeStore;
import app.poi.state.PoisInRouteRepository;
import app.poi.state.PromotionStore;
import app.poi.usecases.GetPoiFeaturesUseCase;
import app.poi.usecases.GetPoiTypesUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.promotions.GetPromotionsUseCase;
import app.logging.Logger2;

import javax.inject.Provider;

public final class ResourceFactory implements Provider {
    public final Provider<Logger2> loggerProvider;
    /**
     * Supplies the PoiTypeStore.
     */
    public final Provider<PoiTypeStore> masterDataProvider;
    /**
     * Supplies the PoiFeaturesCache.
     */
    public final Provider<PoiFeaturesCache> localeProvider;
    /**
     * Supplies the MapStore.
     */
    public final Provider<MapStore> resourceProvider;
    /**
     * Supplies the PoisInRouteRepository.
     */
    public final Provider<PoisInRouteRepository> townProvider;
    /**
     * Supplies the DirectionsStore.
     */
    public final Provider<DirectionsStore> bundleProvider;
    /**
     * Supplies the PromotionStore.
     */
    public final Provider<PromotionStore> regionProvider;
    /**
     * Supplies the GetPoiTypesUseCase.
     */
    public final Provider<GetPoiTypesUseCase> sessionProvider;
    /**
     * Supplies the GetPoiFeaturesUseCase.
     */
    public final Provider<GetPoiFeaturesUseCase> storageProvider;
    /**
     * Supplies the GetPromotionsUseCase.
     */
    public final Provider<GetPromotionsUseCase> downloadProvider;
    /**
     * Supplies the BusinessMasterDataLoader.
     */
    public final Provider<BusinessMasterDataLoader> cacheProvider;
    /**
     * Supplies the BusinessMasterDataCache.
     */
    public final Provider<BusinessMasterDataCache> preferenceProvider;
    /**
     * Supplies the FavoritesCache.
     */
    public final Provider<FavoritesCache> resourceCacheProvider;
    /**
     * Supplies the SessionHelper.
     */
    public final Provider<SessionHelper> countryProvider;
    /**
     * Supplies the GetCardsUseCase.
     */
    public final Provider<GetCardsUseCase> syncProvider;

    @Override
    public Object get() {
        // All fifteen dependencies are resolved anew on each call, in field order, so any provider
        // that creates instances produces a fresh one per use case.
        Logger2 logger = this.loggerProvider.get();
        PoiTypeStore poiTypeStore = this.masterDataProvider.get();
        PoiFeaturesCache poiFeaturesCache = this.localeProvider.get();
        MapStore mapStore = this.resourceProvider.get();
        PoisInRouteRepository poisInRouteRepository = this.townProvider.get();
        DirectionsStore directionsStore = this.bundleProvider.get();
        PromotionStore promotionStore = this.regionProvider.get();
        GetPoiTypesUseCase getPoiTypesUseCase = this.sessionProvider.get();
        GetPoiFeaturesUseCase getPoiFeaturesUseCase = this.storageProvider.get();
        GetPromotionsUseCase getPromotionsUseCase = this.downloadProvider.get();
        BusinessMasterDataLoader businessMasterDataLoader = this.cacheProvider.get();
        BusinessMasterDataCache businessMasterDataCache = this.preferenceProvider.get();
        FavoritesCache favoritesCache = this.resourceCacheProvider.get();
        SessionHelper sessionHelper = this.countryProvider.get();
        GetCardsUseCase getCardsUseCase = this.syncProvider.get();
        // The arguments are passed positionally in the same order as the fields, so adding or
        // reordering a dependency means changing the fields, the constructor and this call
        // together.
        return new GetStartDataUseCase(logger, poiTypeStore, poiFeaturesCache, mapStore, poisInRouteRepository, directionsStore, promotionStore, getPoiTypesUseCase, getPoiFeaturesUseCase, getPromotionsUseCase, businessMasterDataLoader, businessMasterDataCache, favoritesCache, sessionHelper, getCardsUseCase);
    }

    public ResourceFactory(Provider<Logger2> loggerProvider, Provider<PoiTypeStore> masterDataProvider, Provider<PoiFeaturesCache> localeProvider, Provider<MapStore> resourceProvider, Provider<PoisInRouteRepository> townProvider, Provider<DirectionsStore> bundleProvider, Provider<PromotionStore> regionProvider, Provider<GetPoiTypesUseCase> sessionProvider, Provider<GetPoiFeaturesUseCase> storageProvider, Provider<GetPromotionsUseCase> downloadProvider, Provider<BusinessMasterDataLoader> cacheProvider, Provider<BusinessMasterDataCache> preferenceProvider, Provider<FavoritesCache> resourceCacheProvider, Provider<SessionHelper> countryProvider, Provider<GetCardsUseCase> syncProvider) {
        this.loggerProvider = loggerProvider;
        this.masterDataProvider = masterDataProvider;
        this.localeProvider = localeProvider;
        this.resourceProvider = resourceProvider;
        this.townProvider = townProvider;
        this.bundleProvider = bundleProvider;
        this.regionProvider = regionProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.downloadProvider = downloadProvider;
        this.cacheProvider = cacheProvider;
        this.preferenceProvider = preferenceProvider;
        this.resourceCacheProvider = resourceCacheProvider;
        this.countryProvider = countryProvider;
        this.syncProvider = syncProvider;
    }
}
