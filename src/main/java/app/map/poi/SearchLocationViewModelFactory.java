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
 * Builds a new SearchLocationViewModel on every get(), reading each dependency from its provider
 * at that moment.
 */
public final class SearchLocationViewModelFactory implements v1.a.a {
    public final v1.a.a<AnalyticsListener> analyticsProvider;
    public final v1.a.a<Context> contextProvider;
    public final v1.a.a<DeleteFavoriteUseCase> deleteRecentSearchProvider;
    public final v1.a.a<FindCoordinatesFromAddressUseCase> findCoordinatesProvider;
    public final v1.a.a<RecoverForbiddenWordsFromMasterDataUseCase> forbiddenWordsProvider;
    public final v1.a.a<GetRecentSearchesUseCase> getRecentSearchesProvider;
    public final v1.a.a<EncryptedValues> keyObfuscatorProvider;
    public final v1.a.a<GetPoisInProximityUseCase> poisInProximityProvider;
    public final v1.a.a<RecentSearchMapperProvider> recentSearchesMapperProvider;
    public final v1.a.a<SaveRecentSearchUseCase> saveRecentSearchProvider;
    public final v1.a.a<SearchLocationSheet> routingProvider;

    /**
     * The parameters follow the view-model constructor's order, with analytics added last. This
     * differs from the order in which the fields are declared.
     */
    public SearchLocationViewModelFactory(v1.a.a<Context> contextProvider, v1.a.a<SearchLocationSheet> routingProvider, v1.a.a<GetPoisInProximityUseCase> poisInProximityProvider, v1.a.a<FindCoordinatesFromAddressUseCase> findCoordinatesProvider, v1.a.a<RecoverForbiddenWordsFromMasterDataUseCase> forbiddenWordsProvider, v1.a.a<SaveRecentSearchUseCase> saveRecentSearchProvider, v1.a.a<GetRecentSearchesUseCase> getRecentSearchesProvider, v1.a.a<DeleteFavoriteUseCase> deleteRecentSearchProvider, v1.a.a<RecentSearchMapperProvider> recentSearchesMapperProvider, v1.a.a<EncryptedValues> keyObfuscatorProvider, v1.a.a<AnalyticsListener> analyticsProvider) {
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
        // All dependencies are fetched before construction, so a failing provider stops creation
        // before any view model exists.
        BaseViewModel searchLocationViewModel = new SearchLocationViewModel(context, routing, poisInProximity, findCoordinates, forbiddenWords, saveRecentSearch, getRecentSearches, deleteRecentSearch, recentSearchesMapper, keyObfuscator);
        // Event tracking is assigned after the constructor returns, so it is not set while the
        // constructor runs.
        searchLocationViewModel.eventTracking = this.analyticsProvider.get();
        return searchLocationViewModel;
    }
}
