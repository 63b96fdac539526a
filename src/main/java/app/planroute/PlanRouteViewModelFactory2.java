package app.planroute;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.GoogleTagManager;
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
public final class PlanRouteViewModelFactory2 implements v1.a.a {
    public final v1.a.a<Logger2> loggerProvider;
    public final v1.a.a<Context> contextProvider;
    public final v1.a.a<GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider;
    public final v1.a.a<GetPoiInRouteDetailUseCase> getPoiInRouteDetailUseCaseProvider;
    public final v1.a.a<GetFavoritesUseCase> getFavoritesUseCaseProvider;
    public final v1.a.a<GetPoisInRouteUseCase> getPoisInRouteUseCaseProvider;
    public final v1.a.a<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public final v1.a.a<GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider;
    public final v1.a.a<PlanRoutePoiDetailBehavior> behaviorProvider;
    public final v1.a.a<GeoFenceLauncher> geoFenceLauncherProvider;
    public final v1.a.a<SessionHelper> sessionHelperProvider;
    public final v1.a.a<LocationProvider> locationProvider;
    public final v1.a.a<WebviewUseCase> webviewUseCaseProvider;
    public final v1.a.a<SetPoiAlertUseCase> setPoiAlertUseCaseProvider;
    public final v1.a.a<GoogleTagManager> googleTagManagerProvider;
    public final v1.a.a<AnalyticsListener> analyticsListenerProvider;

    /**
     * The constructor only stores the providers, and nothing is resolved until get(). Parameter
     * order must match the field order, because each argument is assigned by position.
     */
    public PlanRouteViewModelFactory2(v1.a.a<Logger2> provider, v1.a.a<Context> provider2, v1.a.a<GetPoiBitmapUseCase> provider3, v1.a.a<GetPoiInRouteDetailUseCase> provider4, v1.a.a<GetFavoritesUseCase> provider5, v1.a.a<GetPoisInRouteUseCase> provider6, v1.a.a<GetPromotionsUseCase> provider7, v1.a.a<GetGoogleRouteUseCase> provider8, v1.a.a<PlanRoutePoiDetailBehavior> provider9, v1.a.a<GeoFenceLauncher> provider10, v1.a.a<SessionHelper> provider11, v1.a.a<LocationProvider> provider12, v1.a.a<WebviewUseCase> provider13, v1.a.a<SetPoiAlertUseCase> provider14, v1.a.a<GoogleTagManager> provider15, v1.a.a<AnalyticsListener> provider16) {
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

    @Override // v1.a.a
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
        PlanRoutePoiDetailBehavior planRoutePoiDetailBehavior = this.behaviorProvider.get();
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
