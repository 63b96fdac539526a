package app.di;

import android.content.Context;

import com.welnevo.app.WelnevoApplication;
import com.welnevo.app.presentation.MasterActivity;

import app.analytics.AnalyticsListener;
import app.data.repository.account.AccountRepository;
import app.auth.biometric.AuthGateway;
import app.bills2.BillsCache;
import app.cards.CardsCache;
import app.consent.cache.ConsentCache;
import app.directions.DirectionsStore;
import app.directions.RecentDirectionsStore;
import app.config2.EnvironmentUrlResolver;
import app.expenses2.ExpensesStore;
import app.favorites.FavoritesCache;
import app.firstrun.FirstExecutionStore;
import app.distributor.params.v2.FuelsOrderRepository;
import app.masterdata.cache.BitmapCache;
import app.masterdata.cache.BusinessMasterDataCache;
import app.data.repository.places.NearbyPlacesStore;
import app.data.repository.places.PlaceDetailsStore;
import app.directions.PlacesStore;
import app.poi.state.BottledGasProductCache;
import app.data.repository.poi.CampaignStore;
import app.poi.state.DiscountCache;
import app.poi.state.MapIconCache;
import app.poi.state.MapStore;
import app.poi.state.PoiFeaturesCache;
import app.poi.state.PoiTypeStore;
import app.poi.state.PoisInRouteRepository;
import app.poi.state.PromotionsStore;
import app.registration2.RegistrationStore;
import app.domain.promotions.GetPromotionsUseCase;
import app.poi.usecases.WebviewUseCase;
import app.analytics.FacebookTracker;
import app.domain.usecases.authentication.AuthenticationUseCase;
import app.domain.usecases.authentication.GetUserDataUseCase;
import app.domain.usecases.authentication.SessionClearer;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.authentication.StatusExtensionStore;
import app.domain.usecases.authentication.UserProfileUseCase;
import app.auth.biometric.AvailabilityChecker;
import app.domain.usecases.cards.FidelityCardsUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.PartnerCardsFetcher;
import app.domain.usecases.cards.PartnerTransactionsUseCase;
import app.poi.usecases.RegisterOnQuaviTroUseCase;
import app.masterdata.constants.RecoverDeepLinksIDsFromMasterDataUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataDownloader;
import app.chat.master.MasterDataLoader;
import app.chat.master.MasterDataTextSource;
import app.route.poi.GetPoisInRouteUseCase;
import app.http.HttpClient;
import app.image.ImageLoader;
import app.logging.EventLogger;
import app.logging.Logger;
import app.master.MasterViewModel;
import app.cookie.CookieStore;
import app.onboarding2.OnboardingStore;
import app.preferences.PreferencesStore;
import app.persistence.ProximityStore;
import app.registration2.SessionStore;
import app.resolve.ValueResolver;
import app.main.MainRouting;
import app.master.MasterRouting;
import app.bills.BillsRouting;
import app.cards.flow.CardNavigationHost;
import app.ui.cards.CardNominationResultRouting;
import app.cards.flow.CardNominationRouting;
import app.cards.flow.CardViewModelBase;
import app.cards.flow.CardsBaseHelper;
import app.cards.flow.CardsBaseModule;
import app.cards.flow.CardsBaseViewModel;
import app.cards.flow.CardsNavigationHost;
import app.cards.flow.CardsNavigator;
import app.cards.flow.CardsRouting;
import app.settings.country.CountryRouting;
import app.customercare.CustomerCareRouter;
import app.expenses.ExpensesRouting;
import app.favorites.presentation.EditFavoriteRouting;
import app.favorites.presentation.ModifyFavoriteRouting;
import app.melvolin.ui.BottledGasRouting;
import app.melvolin.ui.BottomSheetDialogBase;
import app.melvolin.ui.MelvoLinNavigator;
import app.ui.melvolin.HeatingOilConfirmationRouting;
import app.melvolin.ui.HeatingOilRouting;
import app.melvolin.ui.ProductOrderRouting;
import app.geofencing.GeoFenceLauncher;
import app.home.HomeNavigation;
import app.home.options.HomeOptionsRouting;
import app.presentation.legalterms.internal.LegalTermsRouting;
import app.map.poi.PoiMapNavigation;
import app.map.poi.SearchLocationRouter;
import app.map.poi.SearchLocationSheet;
import app.mobility.options.MobilityOptionsRouting;
import app.bratelio.BrateLioNavigator;
import app.onboarding.OnboardingRouting;
import app.order.state.OrderState;
import app.planroute.PlanRouteMainBehavior;
import app.planroute.PlanRouteMapBehavior;
import app.planroute.PlanRouteNavigator;
import app.poi.filters.PoiFiltersAppliedRouting;
import app.poi.filters.PoiFiltersRouting;
import app.privacy.settings.PrivacySettingsRouting;
import app.privacy.terms.PrivacyTermsRouting;
import app.promos.ui.PromoListRouter;
import app.rateapp.RateAppRouting;
import app.registration.RegistrationRouter;
import app.search.recent.RecentSearchesRepository;
import app.settings.SettingsRouting;
import app.splash.SplashRoutingImpl;
import app.startup.viewmodel.StartupRouting;
import app.minetro.viewmodel.MineTroRouting;
import app.webview.state.WebviewStateSource;
import app.crypto.EncryptedValues;
import core.network.client.ApiClient;
import core.preferences.SharedPreferencesFactory;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;

// Application-wide dependency graph; creates a MasterActivitySubcomponent for each MasterActivity.
public final class AppComponent implements AndroidInjector {

    public static final class AppComponentFactory extends AppComponentBase {
        @Override
        public AndroidInjector create(WelnevoApplication input) {
            // The input must be a WelnevoApplication. Any other object throws ClassCastException
            // here, before any module is built. A null input passes the cast and is handed on as a
            // null application.
            WelnevoApplication application = (WelnevoApplication) input;
            // Every call builds fresh module instances, so two components created through this
            // factory share no module state. The arguments must stay in the constructor's
            // parameter order.
            return new AppComponent(
                    new AppModule(),
                    new ServiceModuleHolder(),
                    new AppModule2(),
                    new LocationModule(),
                    new PersistenceModule(),
                    new RepositoryModule(),
                    new DomainModule(),
                    application,
                    null);
        }
    }

    /**
     * An inner, non-static class, so each factory belongs to one AppComponent instance and the
     * subcomponents it creates draw on that component's providers. Building one needs an enclosing
     * AppComponent.
     */
    public final class MasterActivitySubcomponentFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object input) {
            // The input must be a MasterActivity, or ClassCastException is thrown. A null input
            // passes the cast and is handed on as null.
            MasterActivity masterActivity = (MasterActivity) input;
            // Nothing is cached, so every call yields a separate subcomponent and each
            // MasterActivity gets its own.
            return new MasterActivitySubcomponent(masterActivity, null);
        }
    }

    /**
     * Final, so the application reference cannot be swapped once the component exists.
     */
    public final WelnevoApplication application;

    public final AppModule appModule;

    /**
     * The field name and type differ: it holds the AppModule2 instance, so go by the type when
     * tracing bindings.
     */
    public final AppModule2 dataModule;

    /**
     * The provided type is Object, so callers must cast what get() returns, and a wrong cast fails
     * only at run time.
     */
    public Provider<Object> builderProvider;

    /**
     * Also typed as Object, so the same cast rule as builderProvider applies.
     */
    public Provider<Object> injectorBuilderProvider;

    /**
     * These Provider fields are public and non-final, so anything holding the component can
     * replace one. Calling get() on a field that is still null throws NullPointerException.
     */
    public Provider<HttpClient> httpClientProvider;

    /**
     * This field supplies a ValueResolver, whatever its name suggests.
     */
    public Provider<ValueResolver> resourceProvider;

    public Provider<WelnevoApplication> applicationProvider;

    public Provider<Context> provideContextProvider;

    public Provider<SharedPreferencesFactory> factoryProvider;

    public Provider<PreferencesStore> preferencesStoreProvider;

    public Provider<SessionStore> sessionStoreProvider;

    public Provider<EncryptedValues> encryptedValuesProvider;

    public Provider<ApiClient> apiClientProvider;

    public Provider<PoiTypeStore> poiTypeStoreProvider;

    public Provider<RecoverDeepLinksIDsFromMasterDataUseCase> recoverDeepLinksIDsFromMasterDataUseCaseProvider;

    public Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider;

    public Provider<BusinessMasterDataCache> businessMasterDataCacheProvider;

    public Provider<MasterDataLoader> masterDataLoaderProvider;

    public Provider<MasterDataDownloader> masterDataDownloaderProvider;

    public Provider<MainRouting> mainRoutingProvider;

    public Provider<AnalyticsListener> analyticsListenerProvider;

    public Provider<DirectionsStore> directionsStoreProvider;

    public Provider<AuthenticationUseCase> authenticationUseCaseProvider;

    public Provider<BusinessMasterDataLoader> businessMasterDataLoaderProvider;

    public Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;

    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

    public Provider<GetCardsUseCase> getCardsUseCaseProvider;

    public Provider<SessionClearer> sessionClearerProvider;

    public Provider<FavoritesCache> favoritesCacheProvider;

    public Provider<GetPoisInRouteUseCase> getPoisInRouteUseCaseProvider;

    public Provider<OnboardingStore> onboardingStoreProvider;

    public Provider<CardsCache> cardsCacheProvider;

    public Provider<BillsCache> billsCacheProvider;

    public Provider<MapStore> mapStoreProvider;

    public Provider<ConsentCache> consentCacheProvider;

    public Provider<SessionHelper> sessionHelperProvider;

    public Provider<SessionLogOutUseCase> sessionLogOutUseCaseProvider;

    public Provider<Logger> loggerProvider;

    public Provider<StatusExtensionStore> statusExtensionStoreProvider;

    public Provider<UserProfileUseCase> userProfileUseCaseProvider;

    public Provider<ExpensesStore> expensesStoreProvider;

    public Provider<RegisterOnQuaviTroUseCase> registerOnQuaviTroUseCaseProvider;

    public Provider<AvailabilityChecker> availabilityCheckerProvider;

    public Provider<PoiFeaturesCache> poiFeaturesCacheProvider;

    public Provider<FacebookTracker> facebookTrackerProvider;

    public Provider<MasterDataTextSource> masterDataTextSourceProvider;

    public Provider<FidelityCardsUseCase> fidelityCardsUseCaseProvider;

    public Provider<PartnerTransactionsUseCase> partnerTransactionsUseCaseProvider;

    public Provider<PartnerCardsFetcher> partnerCardsFetcherProvider;

    public Provider<FirstExecutionStore> firstExecutionStoreProvider;

    public Provider<WebviewUseCase> webviewUseCaseProvider;

    public Provider<MasterViewModel> masterViewModelProvider;

    public Provider<RegistrationStore> registrationStoreProvider;

    public Provider<MasterRouting> masterRoutingProvider;

    public Provider<MapIconCache> mapIconCacheProvider;

    public Provider<DiscountCache> discountCacheProvider;

    public Provider<PromotionsStore> promotionsStoreProvider;

    public Provider<PlacesStore> placesStoreProvider;

    public Provider<BitmapCache> bitmapCacheProvider;

    public Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider;

    public Provider<AuthGateway> authGatewayProvider;

    public Provider<CookieStore> cookieStoreProvider;

    public Provider<EnvironmentUrlResolver> environmentUrlResolverProvider;

    public Provider<AccountRepository> accountRepositoryProvider;

    public Provider<SettingsRouting> settingsRoutingProvider;

    public Provider<EventLogger> eventLoggerProvider;

    public Provider<SplashRoutingImpl> splashRoutingProvider;

    public Provider<OnboardingRouting> onboardingRoutingProvider;

    public Provider<HomeNavigation> homeNavigationProvider;

    public Provider<NearbyPlacesStore> nearbyPlacesStoreProvider;

    public Provider<BottledGasProductCache> bottledGasProductCacheProvider;

    public Provider<PoisInRouteRepository> poisInRouteRepositoryProvider;

    public Provider<CampaignStore> campaignStoreProvider;

    public Provider<PoiMapNavigation> poiMapNavigationProvider;

    public Provider<FusedLocationProviderClient> locationClientProvider;

    public Provider<SearchLocationRouter> searchLocationRouterProvider;

    public Provider<FuelsOrderRepository> fuelsOrderRepositoryProvider;

    public Provider<SearchLocationSheet> searchLocationSheetProvider;

    public Provider<EditFavoriteRouting> editFavoriteRoutingProvider;

    public Provider<ModifyFavoriteRouting> modifyFavoriteRoutingProvider;

    public Provider<ExpensesRouting> expensesRoutingProvider;

    public Provider<BillsRouting> billsRoutingProvider;

    public Provider<PromoListRouter> promoListRouterProvider;

    public Provider<PlaceDetailsStore> placeDetailsStoreProvider;

    public Provider<PlanRouteMainBehavior> planRouteMainBehaviorProvider;

    public Provider<PlanRouteMapBehavior> planRouteMapBehaviorProvider;

    public Provider<PlanRouteNavigator> planRouteNavigatorProvider;

    public Provider<PoiFiltersRouting> poiFiltersRoutingProvider;

    public Provider<PoiFiltersAppliedRouting> poiFiltersAppliedRoutingProvider;

    public Provider<PrivacySettingsRouting> privacySettingsRoutingProvider;

    public Provider<CountryRouting> countryRoutingProvider;

    public Provider<ProximityStore> proximityStoreProvider;

    public Provider<HomeOptionsRouting> homeOptionsRoutingProvider;

    public Provider<RegistrationRouter> registrationRouterProvider;

    public Provider<RecentDirectionsStore> recentDirectionsStoreProvider;

    public Provider<MineTroRouting> mineTroRoutingProvider;

    public Provider<LegalTermsRouting> legalTermsRoutingProvider;

    public Provider<CardsRouting> cardsRoutingProvider;

    public Provider<CardNominationRouting> cardNominationRoutingProvider;

    public Provider<CardNominationResultRouting> cardNominationResultRoutingProvider;

    public Provider<CardsNavigator> cardsNavigatorProvider;

    public Provider<CardsNavigationHost> cardsNavigationHostProvider;

    public Provider<CardNavigationHost> cardNavigationHostProvider;

    public Provider<CardsBaseHelper> cardsBaseHelperProvider;

    public Provider<CardsBaseViewModel> cardsBaseViewModelProvider;

    public Provider<CardViewModelBase> cardViewModelBaseProvider;

    public Provider<CardsBaseModule> cardsBaseModuleProvider;

    public Provider<BrateLioNavigator> brateLioNavigatorProvider;

    public Provider<PrivacyTermsRouting> privacyTermsRoutingProvider;

    public Provider<RateAppRouting> rateAppRoutingProvider;

    public Provider<MelvoLinNavigator> melvoLinNavigatorProvider;

    public Provider<BottledGasRouting> bottledGasRoutingProvider;

    public Provider<HeatingOilRouting> heatingOilRoutingProvider;

    public Provider<HeatingOilConfirmationRouting> heatingOilConfirmationRoutingProvider;

    public Provider<ProductOrderRouting> productOrderRoutingProvider;

    public Provider<BottomSheetDialogBase> bottomSheetDialogBaseProvider;

    public Provider<MobilityOptionsRouting> mobilityOptionsRoutingProvider;

    public Provider<StartupRouting> startupRoutingProvider;

    public Provider<CustomerCareRouter> customerCareRouterProvider;

    public Provider<GeoFenceLauncher> geoFenceLauncherProvider;

    public Provider<WebviewStateSource> webviewStateSourceProvider;

    public Provider<OrderState> orderStateProvider;

    public Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;
}
