package app.planroute;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataTextSource;
import app.domain.promotions.GetPromotionsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.geofencing.GeoFenceLauncher;
import app.logging.Logger2;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.GetPoiBitmapUseCase;
import app.poi.usecases.LocationProvider;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;
import app.route.poi.GetGoogleRouteUseCase;
import app.route.poi.GetPoiInRouteDetailUseCase;
import app.route.poi.GetPoisInRouteUseCase;
import app.route.poi.SetPoiAlertUseCase;

/**
 * Provider that builds a new PlanRoutePoiDetailViewModel on every get(), resolving each dependency
 * from its own provider at that moment.
 */
public final class PlanRouteViewModelFactory2 implements javax.inject.Provider {
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider;
    public final javax.inject.Provider<GetPoiInRouteDetailUseCase> getPoiInRouteDetailUseCaseProvider;
    public final javax.inject.Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;
    public final javax.inject.Provider<GetPoisInRouteUseCase> getPoisInRouteUseCaseProvider;
    public final javax.inject.Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public final javax.inject.Provider<GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider;
    public final javax.inject.Provider<PlanRouteMapBehavior> behaviorProvider;
    public final javax.inject.Provider<GeoFenceLauncher> geoFenceLauncherProvider;
    public final javax.inject.Provider<SessionHelper> sessionHelperProvider;
    public final javax.inject.Provider<LocationProvider> locationProvider;
    public final javax.inject.Provider<WebviewUseCase> webviewUseCaseProvider;
    public final javax.inject.Provider<SetPoiAlertUseCase> setPoiAlertUseCaseProvider;
    public final javax.inject.Provider<MasterDataTextSource> googleTagManagerProvider;
    public final javax.inject.Provider<AnalyticsListener> analyticsListenerProvider;

    /**
     * The constructor only stores the providers, and nothing is resolved until get(). Parameter
     * order must match the field order, because each argument is assigned by position.
     */
    public PlanRouteViewModelFactory2(javax.inject.Provider<Logger2> provider, javax.inject.Provider<Context> provider2, javax.inject.Provider<GetPoiBitmapUseCase> provider3, javax.inject.Provider<GetPoiInRouteDetailUseCase> provider4, javax.inject.Provider<GetFavoritesUseCase> provider5, javax.inject.Provider<GetPoisInRouteUseCase> provider6, javax.inject.Provider<GetPromotionsUseCase> provider7, javax.inject.Provider<GetGoogleRouteUseCase> provider8, javax.inject.Provider<PlanRouteMapBehavior> provider9, javax.inject.Provider<GeoFenceLauncher> provider10, javax.inject.Provider<SessionHelper> provider11, javax.inject.Provider<LocationProvider> provider12, javax.inject.Provider<WebviewUseCase> provider13, javax.inject.Provider<SetPoiAlertUseCase> provider14, javax.inject.Provider<MasterDataTextSource> provider15, javax.inject.Provider<AnalyticsListener> provider16) {
        this.loggerProvider = provider;
        this.contextProvider = provider2;
        this.getPoiBitmapUseCaseProvider = provider3;
        this.getPoiInRouteDetailUseCaseProvider = provider4;
        this.getFavoritesUseCaseProvider = provider5;
        this.getPoisInRouteUseCaseProvider = provider6;
        this.getPromotionsUseCaseProvider = provider7;
        this.getGoogleRouteUseCaseProvider = provider8;
        this.behaviorProvider = provider9;
        this.geoFenceLauncherProvider = provider10;
        this.sessionHelperProvider = provider11;
        this.locationProvider = provider12;
        this.webviewUseCaseProvider = provider13;
        this.setPoiAlertUseCaseProvider = provider14;
        this.googleTagManagerProvider = provider15;
        this.analyticsListenerProvider = provider16;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Dependencies are fetched in the order the view model constructor takes them. The last
        // two constructor arguments are fetched inline.
        Logger2 logger2 = this.loggerProvider.get();
        Context context = this.contextProvider.get();
        GetPoiBitmapUseCase getPoiBitmapUseCase = this.getPoiBitmapUseCaseProvider.get();
        GetPoiInRouteDetailUseCase getPoiInRouteDetailUseCase = this.getPoiInRouteDetailUseCaseProvider.get();
        GetFavoritesUseCase getFavoritesUseCase = this.getFavoritesUseCaseProvider.get();
        GetPoisInRouteUseCase getPoisInRouteUseCase = this.getPoisInRouteUseCaseProvider.get();
        GetPromotionsUseCase getPromotionsUseCase = this.getPromotionsUseCaseProvider.get();
        GetGoogleRouteUseCase getGoogleRouteUseCase = this.getGoogleRouteUseCaseProvider.get();
        PlanRouteMapBehavior planRoutePoiDetailBehavior = this.behaviorProvider.get();
        GeoFenceLauncher geoFenceLauncher = this.geoFenceLauncherProvider.get();
        SessionHelper sessionHelper = this.sessionHelperProvider.get();
        LocationProvider locationProvider = this.locationProvider.get();
        WebviewUseCase webviewUseCase = this.webviewUseCaseProvider.get();
        // The analytics listener is not a constructor argument. It is assigned after construction
        // and before the instance is returned, so a caller receives it already set.
        BaseViewModel planRoutePoiDetailViewModel = new PlanRoutePoiDetailViewModel(logger2, context, getPoiBitmapUseCase, getPoiInRouteDetailUseCase, getFavoritesUseCase, getPoisInRouteUseCase, getPromotionsUseCase, getGoogleRouteUseCase, planRoutePoiDetailBehavior, geoFenceLauncher, sessionHelper, locationProvider, webviewUseCase, this.setPoiAlertUseCaseProvider.get(), this.googleTagManagerProvider.get());
        planRoutePoiDetailViewModel.analyticsListener = this.analyticsListenerProvider.get();
        return planRoutePoiDetailViewModel;
    }
}
