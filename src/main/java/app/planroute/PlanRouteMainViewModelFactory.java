/*
 * Builds a PlanRouteMainViewModel on each get() call from twelve injected providers. The
 * constructor stores one provider per field, in the order given. get() pulls a value from each,
 * passes eleven of them to the view model's constructor, and then assigns the analytics listener
 * to the view model's eventTracking field. Nothing is cached here, so every call returns a new
 * view model; whether its dependencies are shared depends on the providers themselves.
 */
package app.planroute;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.crypto.EncryptedValues;
import app.masterdata.constants.RecoverForbiddenWordsFromMasterDataUseCase;
import app.poi.usecases.DeleteRecentDirectionUseCase;
import app.poi.usecases.GetRecentDirectionsUseCase;
import app.poi.usecases.LocationProvider;
import app.poi.usecases.PlacesUseCase;
import app.poi.usecases.SaveRecentDirectionsUseCase;
import app.presentation.base.BaseViewModel;
import app.route.poi.GetGoogleRouteUseCase;
import app.routes.recent.mapper.RecentRouteMapperFactory;

public final class PlanRouteMainViewModelFactory implements javax.inject.Provider {
    /**
     * Supplies the Context, the first constructor argument.
     */
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<LocationProvider> locationProvider;
    public final javax.inject.Provider<GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider;
    public final javax.inject.Provider<PlacesUseCase> placesUseCaseProvider;
    public final javax.inject.Provider<SaveRecentDirectionsUseCase> saveRecentDirectionsUseCaseProvider;
    public final javax.inject.Provider<GetRecentDirectionsUseCase> getRecentDirectionsUseCaseProvider;
    public final javax.inject.Provider<DeleteRecentDirectionUseCase> deleteRecentDirectionUseCaseProvider;
    public final javax.inject.Provider<RecoverForbiddenWordsFromMasterDataUseCase> recoverForbiddenWordsUseCaseProvider;
    public final javax.inject.Provider<RecentRouteMapperFactory> recentRouteMapperFactoryProvider;
    public final javax.inject.Provider<PlanRouteMainBehavior> planRouteMainBehaviorProvider;
    /**
     * Read inline in get() as the last constructor argument.
     */
    public final javax.inject.Provider<EncryptedValues> encryptedValuesProvider;
    /**
     * Not a constructor argument; its value goes to eventTracking after construction.
     */
    public final javax.inject.Provider<AnalyticsListener> analyticsListenerProvider;

    /**
     * Parameters map onto the fields by position, from provider to contextProvider through
     * provider12 to analyticsListenerProvider.
     */
    public PlanRouteMainViewModelFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<LocationProvider> provider2, javax.inject.Provider<GetGoogleRouteUseCase> provider3, javax.inject.Provider<PlacesUseCase> provider4, javax.inject.Provider<SaveRecentDirectionsUseCase> provider5, javax.inject.Provider<GetRecentDirectionsUseCase> provider6, javax.inject.Provider<DeleteRecentDirectionUseCase> provider7, javax.inject.Provider<RecoverForbiddenWordsFromMasterDataUseCase> provider8, javax.inject.Provider<RecentRouteMapperFactory> provider9, javax.inject.Provider<PlanRouteMainBehavior> provider10, javax.inject.Provider<EncryptedValues> provider11, javax.inject.Provider<AnalyticsListener> provider12) {
        this.contextProvider = provider;
        this.locationProvider = provider2;
        this.getGoogleRouteUseCaseProvider = provider3;
        this.placesUseCaseProvider = provider4;
        this.saveRecentDirectionsUseCaseProvider = provider5;
        this.getRecentDirectionsUseCaseProvider = provider6;
        this.deleteRecentDirectionUseCaseProvider = provider7;
        this.recoverForbiddenWordsUseCaseProvider = provider8;
        this.recentRouteMapperFactoryProvider = provider9;
        this.planRouteMainBehaviorProvider = provider10;
        this.encryptedValuesProvider = provider11;
        this.analyticsListenerProvider = provider12;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        LocationProvider locationProvider = this.locationProvider.get();
        GetGoogleRouteUseCase getGoogleRouteUseCase = this.getGoogleRouteUseCaseProvider.get();
        PlacesUseCase placesUseCase = this.placesUseCaseProvider.get();
        SaveRecentDirectionsUseCase saveRecentDirectionsUseCase = this.saveRecentDirectionsUseCaseProvider.get();
        GetRecentDirectionsUseCase getRecentDirectionsUseCase = this.getRecentDirectionsUseCaseProvider.get();
        DeleteRecentDirectionUseCase deleteRecentDirectionUseCase = this.deleteRecentDirectionUseCaseProvider.get();
        RecoverForbiddenWordsFromMasterDataUseCase recoverForbiddenWordsFromMasterDataUseCase = this.recoverForbiddenWordsUseCaseProvider.get();
        RecentRouteMapperFactory recentRouteMapperFactory = this.recentRouteMapperFactoryProvider.get();
        PlanRouteMainBehavior planRouteMainBehavior = this.planRouteMainBehaviorProvider.get();
        // Argument order must match PlanRouteMainViewModel's constructor: context, location,
        // Google route, places, the three recent-direction use cases, forbidden words, mapper
        // factory, behavior, then encrypted values.
        BaseViewModel planRouteMainViewModel = new PlanRouteMainViewModel(context, locationProvider, getGoogleRouteUseCase, placesUseCase, saveRecentDirectionsUseCase, getRecentDirectionsUseCase, deleteRecentDirectionUseCase, recoverForbiddenWordsFromMasterDataUseCase, recentRouteMapperFactory, planRouteMainBehavior, this.encryptedValuesProvider.get());
        // eventTracking is assigned only after the constructor returns, so the constructor cannot
        // yet see this listener.
        planRouteMainViewModel.eventTracking = this.analyticsListenerProvider.get();
        return planRouteMainViewModel;
    }
}
