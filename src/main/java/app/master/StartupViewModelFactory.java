/*
 * Builds MasterViewModel instances for injection from nineteen providers held in final fields. The
 * constructor only stores the providers, and none is called until get(). get() pulls eighteen of
 * them into MasterViewModel's constructor, then sets the analytics listener from the last one on
 * the built instance. No state is shared between calls apart from whatever the providers
 * themselves hold.
 */
package app.master;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.preferences.PreferencesStore;
import app.poi.usecases.RegisterOnQuaviTroUseCase;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.AuthenticationUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.masterdata.constants.RecoverDeepLinksIDsFromMasterDataUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.MasterDataDownloader;
import app.chat.master.MasterDataTextSource;
import app.domain.promotions.GetPromotionsUseCase;
import app.route.poi.GetPoisInRouteUseCase;
import app.geofencing.GeoFenceLauncher;
import app.logging.Logger2;

import javax.inject.Provider;

/**
 * Each get() builds a new MasterViewModel and calls every provider exactly once, so scoping
 * depends on the providers passed in.
 */
public final class StartupViewModelFactory implements Provider<MasterViewModel> {
  /**
   * Every provider field is public and final, so the set of providers is fixed once the factory is
   * built and other code can read it.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Logger2> logger2Provider;

  public final Provider<GetPoisInRouteUseCase> getPoisInRouteUseCase_Factory_ProvideProvider;

  public final Provider<MasterDataDownloader> masterDownloaderFactoryProvider;

  public final Provider<MasterRouting> masterRoutingFactoryProvider;

  public final Provider<SessionHelper> sessionHelperFactoryProvider;

  public final Provider<RegisterOnQuaviTroUseCase> registerOnQuaviTroUseCase_Factory_ProvideProvider;

  public final Provider<AuthenticationUseCase> authenticationUseCase_Factory_ProvideProvider;

  public final Provider<SessionLogOutUseCase> sessionLogOutUseCase_Factory_ProvideProvider;

  /**
   * If the UiUserLoggedMapperProvider from this package is passed here, each get() receives a
   * fresh UiUserLoggedMapper, because that provider builds a new one per call.
   */
  public final Provider<UiUserLoggedMapper> uiUserLoggedMapperProvider;

  public final Provider<FuelsOrderRepository> fuelsOrderRepository_Factory_ProvideProvider;

  public final Provider<MasterDataTextSource> masterDataTextSourceFactoryProvider;

  public final Provider<RecoverDeepLinksIDsFromMasterDataUseCase> recoverDeepLinksIDsFromMasterDataUseCase_Factory_ProvideProvider;

  public final Provider<GetPromotionsUseCase> getPromotionsUseCase_Factory_ProvideProvider;

  public final Provider<GetCardsUseCase> getCardsUseCase_Factory_ProvideProvider;

  public final Provider<WebviewUseCase> webviewUseCase_Factory_ProvideProvider;

  public final Provider<GeoFenceLauncher> geoFenceLauncher_Factory_ProvideProvider;

  public final Provider<PreferencesStore> preferencesStoreFactoryProvider;

  /**
   * Supplies the AnalyticsListener that get() assigns to the view model's eventTracking field
   * after construction, rather than passing it to the constructor.
   */
  public final Provider<AnalyticsListener> viewModelExtrasProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved here. A null provider is
   * accepted and only fails with a NullPointerException when get() reaches it.
   */
  public StartupViewModelFactory(Provider<Context> contextProvider,
      Provider<Logger2> logger2Provider,
      Provider<GetPoisInRouteUseCase> getPoisInRouteUseCase_Factory_ProvideProvider,
      Provider<MasterDataDownloader> masterDownloaderFactoryProvider,
      Provider<MasterRouting> masterRoutingFactoryProvider,
      Provider<SessionHelper> sessionHelperFactoryProvider,
      Provider<RegisterOnQuaviTroUseCase> registerOnQuaviTroUseCase_Factory_ProvideProvider,
      Provider<AuthenticationUseCase> authenticationUseCase_Factory_ProvideProvider,
      Provider<SessionLogOutUseCase> sessionLogOutUseCase_Factory_ProvideProvider,
      Provider<UiUserLoggedMapper> uiUserLoggedMapperProvider,
      Provider<FuelsOrderRepository> fuelsOrderRepository_Factory_ProvideProvider,
      Provider<MasterDataTextSource> masterDataTextSourceFactoryProvider,
      Provider<RecoverDeepLinksIDsFromMasterDataUseCase> recoverDeepLinksIDsFromMasterDataUseCase_Factory_ProvideProvider,
      Provider<GetPromotionsUseCase> getPromotionsUseCase_Factory_ProvideProvider,
      Provider<GetCardsUseCase> getCardsUseCase_Factory_ProvideProvider,
      Provider<WebviewUseCase> webviewUseCase_Factory_ProvideProvider,
      Provider<GeoFenceLauncher> geoFenceLauncher_Factory_ProvideProvider,
      Provider<PreferencesStore> preferencesStoreFactoryProvider,
      Provider<AnalyticsListener> viewModelExtrasProvider) {
    // The order of these assignments has no effect; only the argument order in get() matters.
    this.contextProvider = contextProvider;
    this.logger2Provider = logger2Provider;
    this.getPoisInRouteUseCase_Factory_ProvideProvider = getPoisInRouteUseCase_Factory_ProvideProvider;
    this.masterDownloaderFactoryProvider = masterDownloaderFactoryProvider;
    this.masterRoutingFactoryProvider = masterRoutingFactoryProvider;
    this.sessionHelperFactoryProvider = sessionHelperFactoryProvider;
    this.registerOnQuaviTroUseCase_Factory_ProvideProvider = registerOnQuaviTroUseCase_Factory_ProvideProvider;
    this.authenticationUseCase_Factory_ProvideProvider = authenticationUseCase_Factory_ProvideProvider;
    this.sessionLogOutUseCase_Factory_ProvideProvider = sessionLogOutUseCase_Factory_ProvideProvider;
    this.uiUserLoggedMapperProvider = uiUserLoggedMapperProvider;
    this.fuelsOrderRepository_Factory_ProvideProvider = fuelsOrderRepository_Factory_ProvideProvider;
    this.masterDataTextSourceFactoryProvider = masterDataTextSourceFactoryProvider;
    this.recoverDeepLinksIDsFromMasterDataUseCase_Factory_ProvideProvider = recoverDeepLinksIDsFromMasterDataUseCase_Factory_ProvideProvider;
    this.getPromotionsUseCase_Factory_ProvideProvider = getPromotionsUseCase_Factory_ProvideProvider;
    this.getCardsUseCase_Factory_ProvideProvider = getCardsUseCase_Factory_ProvideProvider;
    this.webviewUseCase_Factory_ProvideProvider = webviewUseCase_Factory_ProvideProvider;
    this.geoFenceLauncher_Factory_ProvideProvider = geoFenceLauncher_Factory_ProvideProvider;
    this.preferencesStoreFactoryProvider = preferencesStoreFactoryProvider;
    this.viewModelExtrasProvider = viewModelExtrasProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in field order
   * starting with the context. Any side effects of one provider happen before the next provider is
   * called. The analytics provider is called last, once the view model already exists.
   */
  @Override
  public MasterViewModel get() {
    // Arguments are positional and must follow MasterViewModel's constructor order. Several share
    // no type, but any two with the same type could be swapped without a compile error.
    MasterViewModel instance = new MasterViewModel(contextProvider.get(), logger2Provider.get(), getPoisInRouteUseCase_Factory_ProvideProvider.get(), masterDownloaderFactoryProvider.get(), masterRoutingFactoryProvider.get(), sessionHelperFactoryProvider.get(), registerOnQuaviTroUseCase_Factory_ProvideProvider.get(), authenticationUseCase_Factory_ProvideProvider.get(), sessionLogOutUseCase_Factory_ProvideProvider.get(), uiUserLoggedMapperProvider.get(), fuelsOrderRepository_Factory_ProvideProvider.get(), masterDataTextSourceFactoryProvider.get(), recoverDeepLinksIDsFromMasterDataUseCase_Factory_ProvideProvider.get(), getPromotionsUseCase_Factory_ProvideProvider.get(), getCardsUseCase_Factory_ProvideProvider.get(), webviewUseCase_Factory_ProvideProvider.get(), geoFenceLauncher_Factory_ProvideProvider.get(), preferencesStoreFactoryProvider.get());
    // Runs after the constructor has returned, so code inside MasterViewModel's constructor cannot
    // see this listener. Anything that needs eventTracking must run later.
    instance.eventTracking = viewModelExtrasProvider.get();
    // The caller gets this instance alone; a later get() builds a separate one and asks every
    // provider again.
    return instance;
  }
}
