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

/**
 * Provider that builds a new PlanRouteMainViewModel on every get() from twelve injected providers.
 */
public final class PlanRouteMainViewModelFactory implements v1.a.a {
    public final v1.a.a<Context> contextProvider;
    public final v1.a.a<LocationProvider> locationProvider;
    public final v1.a.a<GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider;
    public final v1.a.a<PlacesUseCase> placesUseCaseProvider;
    public final v1.a.a<SaveRecentDirectionsUseCase> saveRecentDirectionsUseCaseProvider;
    public final v1.a.a<GetRecentDirectionsUseCase> getRecentDirectionsUseCaseProvider;
    public final v1.a.a<DeleteRecentDirectionUseCase> deleteRecentDirectionUseCaseProvider;
    public final v1.a.a<RecoverForbiddenWordsFromMasterDataUseCase> recoverForbiddenWordsUseCaseProvider;
    public final v1.a.a<RecentRouteMapperFactory> recentRouteMapperFactoryProvider;
    public final v1.a.a<PlanRouteMainBehavior> planRouteMainBehaviorProvider;
    public final v1.a.a<EncryptedValues> encryptedValuesProvider;
    public final v1.a.a<AnalyticsListener> analyticsListenerProvider;

    /**
     * Only stores the providers; nothing is resolved until get(). Arguments are assigned by
     * position, so their order must match the fields.
     */
    public PlanRouteMainViewModelFactory(v1.a.a<Context> provider, v1.a.a<LocationProvider> provider2, v1.a.a<GetGoogleRouteUseCase> provider3, v1.a.a<PlacesUseCase> provider4, v1.a.a<SaveRecentDirectionsUseCase> provider5, v1.a.a<GetRecentDirectionsUseCase> provider6, v1.a.a<DeleteRecentDirectionUseCase> provider7, v1.a.a<RecoverForbiddenWordsFromMasterDataUseCase> provider8, v1.a.a<RecentRouteMapperFactory> provider9, v1.a.a<PlanRouteMainBehavior> provider10, v1.a.a<EncryptedValues> provider11, v1.a.a<AnalyticsListener> provider12) {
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

    @Override // v1.a.a
    public Object get() {
        // Each provider is resolved once per get(), in constructor argument order. The encrypted
        // values are fetched inline as the final argument.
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
        BaseViewModel planRouteMainViewModel = new PlanRouteMainViewModel(context, locationProvider, getGoogleRouteUseCase, placesUseCase, saveRecentDirectionsUseCase, getRecentDirectionsUseCase, deleteRecentDirectionUseCase, recoverForbiddenWordsFromMasterDataUseCase, recentRouteMapperFactory, planRouteMainBehavior, this.encryptedValuesProvider.get());
        // The analytics listener is assigned as a field after construction because the constructor
        // doesn't take it.
        planRouteMainViewModel.analyticsListener = this.analyticsListenerProvider.get();
        return planRouteMainViewModel;
    }
}
