/*
 * Builds a new SearchLocationViewModel on every get call, pulling each dependency from its own
 * Provider at that moment. The analytics listener is not a constructor argument. It is assigned to
 * the base class's eventTracking field right after construction, so the returned view model
 * already has tracking when it is handed out. The providers are listed in the view model's
 * constructor order, with the analytics provider added last.
 */
package app.map.poi;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.crypto.EncryptedValues;
import app.maps.geocode.FindCoordinatesFromAddressUseCase;
import app.masterdata.constants.RecoverForbiddenWordsFromMasterDataUseCase;
import app.poi.usecases.DeleteFavoriteUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.GetRecentSearchesUseCase;
import app.poi.usecases.SaveRecentSearchUseCase;
import app.presentation.base.BaseViewModel;

import ui.mapper.RecentSearchMapperProvider;

/**
 * This is a raw Provider, so get returns Object and callers must cast the result to
 * SearchLocationViewModel.
 */
public final class SearchLocationViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsListener> analyticsProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<DeleteFavoriteUseCase> deleteRecentSearchProvider;
    public final javax.inject.Provider<FindCoordinatesFromAddressUseCase> findCoordinatesProvider;
    public final javax.inject.Provider<RecoverForbiddenWordsFromMasterDataUseCase> forbiddenWordsProvider;
    public final javax.inject.Provider<GetRecentSearchesUseCase> getRecentSearchesProvider;
    public final javax.inject.Provider<EncryptedValues> keyObfuscatorProvider;
    public final javax.inject.Provider<GetPoisInProximityUseCase> poisInProximityProvider;
    public final javax.inject.Provider<RecentSearchMapperProvider> recentSearchesMapperProvider;
    public final javax.inject.Provider<SaveRecentSearchUseCase> saveRecentSearchProvider;
    public final javax.inject.Provider<SearchLocationSheet> routingProvider;

    /**
     * Stores the providers without calling any of them; nothing is resolved until get.
     */
    public SearchLocationViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SearchLocationSheet> routingProvider, javax.inject.Provider<GetPoisInProximityUseCase> poisInProximityProvider, javax.inject.Provider<FindCoordinatesFromAddressUseCase> findCoordinatesProvider, javax.inject.Provider<RecoverForbiddenWordsFromMasterDataUseCase> forbiddenWordsProvider, javax.inject.Provider<SaveRecentSearchUseCase> saveRecentSearchProvider, javax.inject.Provider<GetRecentSearchesUseCase> getRecentSearchesProvider, javax.inject.Provider<DeleteFavoriteUseCase> deleteRecentSearchProvider, javax.inject.Provider<RecentSearchMapperProvider> recentSearchesMapperProvider, javax.inject.Provider<EncryptedValues> keyObfuscatorProvider, javax.inject.Provider<AnalyticsListener> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.poisInProximityProvider = poisInProximityProvider;
        this.findCoordinatesProvider = findCoordinatesProvider;
        this.forbiddenWordsProvider = forbiddenWordsProvider;
        this.saveRecentSearchProvider = saveRecentSearchProvider;
        this.getRecentSearchesProvider = getRecentSearchesProvider;
        this.deleteRecentSearchProvider = deleteRecentSearchProvider;
        this.recentSearchesMapperProvider = recentSearchesMapperProvider;
        this.keyObfuscatorProvider = keyObfuscatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Each get calls every provider again. Whether view models share dependency instances
        // therefore depends on how each provider scopes its values.
        Context context = this.contextProvider.get();
        SearchLocationSheet routing = this.routingProvider.get();
        GetPoisInProximityUseCase poisInProximity = this.poisInProximityProvider.get();
        FindCoordinatesFromAddressUseCase findCoordinates = this.findCoordinatesProvider.get();
        RecoverForbiddenWordsFromMasterDataUseCase forbiddenWords = this.forbiddenWordsProvider.get();
        SaveRecentSearchUseCase saveRecentSearch = this.saveRecentSearchProvider.get();
        GetRecentSearchesUseCase getRecentSearches = this.getRecentSearchesProvider.get();
        DeleteFavoriteUseCase deleteRecentSearch = this.deleteRecentSearchProvider.get();
        RecentSearchMapperProvider recentSearchesMapper = this.recentSearchesMapperProvider.get();
        EncryptedValues keyObfuscator = this.keyObfuscatorProvider.get();
        // Held as BaseViewModel so the base-class field eventTracking can be assigned on the next
        // line.
        BaseViewModel searchLocationViewModel = new SearchLocationViewModel(context, routing, poisInProximity, findCoordinates, forbiddenWords, saveRecentSearch, getRecentSearches, deleteRecentSearch, recentSearchesMapper, keyObfuscator);
        // eventTracking is still unset while the constructor runs, so a logEvent call made during
        // construction would do nothing.
        searchLocationViewModel.eventTracking = this.analyticsProvider.get();
        return searchLocationViewModel;
    }
}
