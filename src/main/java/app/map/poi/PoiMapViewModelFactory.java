/*
 * Builds a new PoiMapViewModel each time get is called, pulling each dependency from its own
 * injected Provider. It then sets the analytics listener as eventTracking before returning the
 * instance. The constructor only stores providers, so nothing is created until get runs.
 */
package app.map.poi;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataTextSource;
import app.domain.promotions.GetPromotionsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.logging.Logger2;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.GetPoiBitmapDescriptorUseCase;
import app.poi.usecases.GetPoiDetailUseCase;
import app.poi.usecases.GetPoisInListUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.LocationProvider;
import app.poi.usecases.PlacesUseCase;
import app.poi.usecases.PoiLocalRepository;
import app.poi.usecases.SetPoiBitmapsUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;
import javax.inject.Provider;
import ui.mapper.PoiToUiMapper;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to the
 * view model.
 */
public final class PoiMapViewModelFactory implements Provider {
  @Override
  public Object get() {
    // Arguments must follow the PoiMapViewModel constructor order exactly; several share types
    // with neighbours only loosely, so a swap may still compile. Each call asks every provider
    // again, so whether use cases are shared between view models depends on how those providers
    // are bound.
    BaseViewModel instance = new PoiMapViewModel(this.loggerProvider.get(), this.contextProvider.get(), this.proximityUseCaseProvider.get(), this.poiFilterProvider.get(), this.listUseCaseProvider.get(), this.detailUseCaseProvider.get(), this.bitmapsUseCaseProvider.get(), this.favoriteUseCaseProvider.get(), this.promotionsUseCaseProvider.get(), this.poiMapperProvider.get(), this.webviewUseCaseProvider.get(), this.sessionUseCaseProvider.get(), this.routingProvider.get(), this.bitmapDescriptorUseCaseProvider.get(), this.selectedPlacesProvider.get(), this.locationUseCaseProvider.get(), this.masterDataUseCaseProvider.get());
    // eventTracking is assigned only after construction, so code running inside the constructor
    // chain cannot see it.
    instance.eventTracking = this.settingsProvider.get();
    return instance;
  }

  /**
   * One provider per constructor argument; settingsProvider is the only one not passed to the
   * constructor and feeds eventTracking instead.
   */
  public final Provider<Logger2> loggerProvider;
  public final Provider<Context> contextProvider;
  public final Provider<GetPoisInProximityUseCase> proximityUseCaseProvider;
  public final Provider<PoiLocalRepository> poiFilterProvider;
  public final Provider<GetPoisInListUseCase> listUseCaseProvider;
  public final Provider<GetPoiDetailUseCase> detailUseCaseProvider;
  public final Provider<SetPoiBitmapsUseCase> bitmapsUseCaseProvider;
  public final Provider<GetFavoritesUseCase> favoriteUseCaseProvider;
  public final Provider<GetPromotionsUseCase> promotionsUseCaseProvider;
  public final Provider<PoiToUiMapper> poiMapperProvider;
  public final Provider<WebviewUseCase> webviewUseCaseProvider;
  public final Provider<SessionHelper> sessionUseCaseProvider;
  public final Provider<SearchLocationRouter> routingProvider;
  public final Provider<GetPoiBitmapDescriptorUseCase> bitmapDescriptorUseCaseProvider;
  public final Provider<PlacesUseCase> selectedPlacesProvider;
  public final Provider<LocationProvider> locationUseCaseProvider;
  public final Provider<MasterDataTextSource> masterDataUseCaseProvider;
  public final Provider<AnalyticsListener> settingsProvider;

  /**
   * The eighteen providers come in the order of the view model's seventeen constructor arguments,
   * with the analytics provider added last.
   */
  public PoiMapViewModelFactory(
      Provider<Logger2> loggerProvider,
      Provider<Context> contextProvider,
      Provider<GetPoisInProximityUseCase> proximityUseCaseProvider,
      Provider<PoiLocalRepository> poiFilterProvider,
      Provider<GetPoisInListUseCase> listUseCaseProvider,
      Provider<GetPoiDetailUseCase> detailUseCaseProvider,
      Provider<SetPoiBitmapsUseCase> bitmapsUseCaseProvider,
      Provider<GetFavoritesUseCase> favoriteUseCaseProvider,
      Provider<GetPromotionsUseCase> promotionsUseCaseProvider,
      Provider<PoiToUiMapper> poiMapperProvider,
      Provider<WebviewUseCase> webviewUseCaseProvider,
      Provider<SessionHelper> sessionUseCaseProvider,
      Provider<SearchLocationRouter> routingProvider,
      Provider<GetPoiBitmapDescriptorUseCase> bitmapDescriptorUseCaseProvider,
      Provider<PlacesUseCase> selectedPlacesProvider,
      Provider<LocationProvider> locationUseCaseProvider,
      Provider<MasterDataTextSource> masterDataUseCaseProvider,
      Provider<AnalyticsListener> settingsProvider) {
    super();
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.proximityUseCaseProvider = proximityUseCaseProvider;
    this.poiFilterProvider = poiFilterProvider;
    this.listUseCaseProvider = listUseCaseProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.bitmapsUseCaseProvider = bitmapsUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.promotionsUseCaseProvider = promotionsUseCaseProvider;
    this.poiMapperProvider = poiMapperProvider;
    this.webviewUseCaseProvider = webviewUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.routingProvider = routingProvider;
    this.bitmapDescriptorUseCaseProvider = bitmapDescriptorUseCaseProvider;
    this.selectedPlacesProvider = selectedPlacesProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.settingsProvider = settingsProvider;
  }
}
