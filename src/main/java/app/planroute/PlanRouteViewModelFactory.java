/*
 * Builds PlanRouteViewModel instances for dependency injection. It keeps one javax.inject Provider
 * per dependency. On each get it asks every provider for a value and passes sixteen of them to the
 * view model constructor in parameter order. It then sets the analytics listener on eventTracking,
 * because the constructor does not take it. Every get builds a new view model; whether the
 * dependencies inside it are shared depends on how each provider is scoped.
 */
package app.planroute;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.crypto.EncryptedValues;
import app.domain.usecases.authentication.SessionHelper;
import app.geofencing.GeoFenceLauncher;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.GetPoiBitmapDescriptorUseCase;
import app.poi.usecases.PlacesUseCase;
import app.poi.usecases.PoiLocalRepository;
import app.poi.usecases.SetPoiBitmapsUseCase;
import app.route.poi.GetGoogleRouteUseCase;
import app.route.poi.GetPoisInRouteUseCase;
import app.route.poi.SetPoiAlertUseCase;
import app.routes.recent.mapper.RouteMapperFactory;
import ui.mapper.PoiMapperProvider;
import ui.mapper.PoiToUiMapper;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * PlanRouteViewModel.
 */
public final class PlanRouteViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider;
    public final Provider<GetPoisInRouteUseCase> getPoisInRouteUseCaseProvider;
    public final Provider<PlacesUseCase> selectedPlacesUseCaseProvider;
    public final Provider<RouteMapperFactory> routeListMapperProvider;
    public final Provider<PoiMapperProvider> poiListMapperProvider;
    public final Provider<PoiToUiMapper> poiMapperProvider;
    public final Provider<SetPoiBitmapsUseCase> setPoiBitmapsUseCaseProvider;
    public final Provider<GetPoiBitmapDescriptorUseCase> getPoiBitmapDescriptorUseCaseProvider;
    public final Provider<PlanRouteNavigator> planRouteDetailRoutingProvider;
    public final Provider<GeoFenceLauncher> geoFenceClientProvider;
    public final Provider<PoiLocalRepository> poiFilterUseCaseProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<GetFavoritesUseCase> getFavoritePoiUseCaseProvider;
    public final Provider<SetPoiAlertUseCase> togglePoiAlertUseCaseProvider;
    public final Provider<EncryptedValues> keyObfuscatorProvider;
    /**
     * This is the only provider not passed to the constructor; its value is assigned to a field
     * after construction.
     */
    public final Provider<AnalyticsListener> analyticsProvider;

    /**
     * Only stores the providers; nothing is resolved until get, so creating the factory creates no
     * dependencies.
     */
    public PlanRouteViewModelFactory(Provider<Context> contextProvider, Provider<GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider, Provider<GetPoisInRouteUseCase> getPoisInRouteUseCaseProvider, Provider<PlacesUseCase> selectedPlacesUseCaseProvider, Provider<RouteMapperFactory> routeListMapperProvider, Provider<PoiMapperProvider> poiListMapperProvider, Provider<PoiToUiMapper> poiMapperProvider, Provider<SetPoiBitmapsUseCase> setPoiBitmapsUseCaseProvider, Provider<GetPoiBitmapDescriptorUseCase> getPoiBitmapDescriptorUseCaseProvider, Provider<PlanRouteNavigator> planRouteDetailRoutingProvider, Provider<GeoFenceLauncher> geoFenceClientProvider, Provider<PoiLocalRepository> poiFilterUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<GetFavoritesUseCase> getFavoritePoiUseCaseProvider, Provider<SetPoiAlertUseCase> togglePoiAlertUseCaseProvider, Provider<EncryptedValues> keyObfuscatorProvider, Provider<AnalyticsListener> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.getGoogleRouteUseCaseProvider = getGoogleRouteUseCaseProvider;
        this.getPoisInRouteUseCaseProvider = getPoisInRouteUseCaseProvider;
        this.selectedPlacesUseCaseProvider = selectedPlacesUseCaseProvider;
        this.routeListMapperProvider = routeListMapperProvider;
        this.poiListMapperProvider = poiListMapperProvider;
        this.poiMapperProvider = poiMapperProvider;
        this.setPoiBitmapsUseCaseProvider = setPoiBitmapsUseCaseProvider;
        this.getPoiBitmapDescriptorUseCaseProvider = getPoiBitmapDescriptorUseCaseProvider;
        this.planRouteDetailRoutingProvider = planRouteDetailRoutingProvider;
        this.geoFenceClientProvider = geoFenceClientProvider;
        this.poiFilterUseCaseProvider = poiFilterUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.getFavoritePoiUseCaseProvider = getFavoritePoiUseCaseProvider;
        this.togglePoiAlertUseCaseProvider = togglePoiAlertUseCaseProvider;
        this.keyObfuscatorProvider = keyObfuscatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried once per call, in constructor order. A provider that returns
        // null fails the view model's non-null checks and no instance is returned.
        PlanRouteViewModel viewModel = new PlanRouteViewModel(this.contextProvider.get(), this.getGoogleRouteUseCaseProvider.get(), this.getPoisInRouteUseCaseProvider.get(), this.selectedPlacesUseCaseProvider.get(), this.routeListMapperProvider.get(), this.poiListMapperProvider.get(), this.poiMapperProvider.get(), this.setPoiBitmapsUseCaseProvider.get(), this.getPoiBitmapDescriptorUseCaseProvider.get(), this.planRouteDetailRoutingProvider.get(), this.geoFenceClientProvider.get(), this.poiFilterUseCaseProvider.get(), this.sessionUseCaseProvider.get(), this.getFavoritePoiUseCaseProvider.get(), this.togglePoiAlertUseCaseProvider.get(), this.keyObfuscatorProvider.get());
        // eventTracking is assigned after construction, so both the view model constructor and its
        // base constructor run without an analytics listener.
        viewModel.eventTracking = this.analyticsProvider.get();
        return viewModel;
    }
}
