/*
 * Wires the app's object graph by hand. AppComponentFactory builds an AppComponent from new module
 * objects, and the AppComponent constructor assigns Provider fields in dependency order, wrapping
 * shared objects in DoubleCheck so each is built once. inject(Object) gives the application a
 * dispatching injector keyed by activity class. Injecting MasterActivity creates a
 * MasterActivitySubcomponent, whose constructor builds per-activity view model providers and
 * fragment injector factories, and each fragment injector fills one fragment's fields from them.
 * Many fields are second names for the same Provider object, so a cached object reached through
 * any of its names is one shared instance.
 */
package app.di;



import app.domain.usecases.cards.BlockCardUseCase;
import app.melvolin.ui.BottledGasUserDataFactory;
import app.melvolin.ui.BottledGasViewModelFactory;
import app.cards.flow.CardDetailViewModelFactory;
import app.cards.flow.CardDetailViewModelFactory2;
import app.cards.flow.CardLockPresenterFactory;
import app.cards.flow.CardNominationViewModelFactory;
import app.cards.flow.CardsViewModelFactory;
import app.cards.flow.CardNominationViewModelProvider;
import app.domain.usecases.cards.CardQRUseCaseFactory;
import app.cards.mapper.CardSummaryMapper;
import app.cards.mapper.CardSummaryMapperFactory;
import app.cards.flow.CardsPresenterFactory2;
import app.cards.mapper.CarrefourTransactionMapper;
import app.cards.mapper.CarrefourTransactionMapperFactory;
import app.domain.usecases.cards.CollectiveFetcher;
import app.melvolin.ui.CommercialContactPresenterFactory;
import app.poi.usecases.DeleteFavoriteUseCaseProvider;
import app.poi.usecases.DeleteRecentDirectionUseCase;
import app.poi.usecases.DeleteRecentDirectionUseCaseProvider;
import app.expenses.ExpensesViewModelFactory;
import app.cards.mapper.FidelityCardBasicMapper;
import app.cards.mapper.FidelityCardBasicMapperFactory;
import app.cards.mapper.FidelityCardDetailMapper;
import app.cards.mapper.FidelityCardDetailMapperFactory;
import app.cards.mapper.FidelityCardMapper;
import app.cards.mapper.FidelityCardMapperFactory;
import app.maps.geocode.FindCoordinatesFromAddressFactory;
import app.maps.geocode.FindCoordinatesFromAddressUseCase;
import app.melvolin.ui.FuelOrderPresenterFactory;
import app.distributor.params.v2.GetBottledGasDistributorsFromZipUseCase;
import app.domain.usecases.cards.GetFidelityCardQRUseCase;
import app.route.poi.GetPoiInRouteDetailUseCase;
import app.domain.promotions.GetPromotionsByIdUseCase;
import app.poi.usecases.GetRecentDirectionsUseCase;
import app.poi.usecases.GetRecentDirectionsUseCaseProvider;
import app.poi.usecases.GetRecentSearchesUseCase;
import app.poi.usecases.GetRecentSearchesUseCase_Factory;
import app.domain.usecases.cards.GetSelectedFidelityCardUseCase;
import app.domain.promotions.GetUserPromotionsUseCase;
import app.home.HomeViewModelFactory;
import app.presentation.legalterms.internal.LegalTermsViewModelFactory;
import app.poi.usecases.LocationProvider;
import app.mobility.options.MobilityOptionsViewModelFactory;
import app.onboarding.OnboardingViewModelFactory;
import app.planroute.PlanRouteMainViewModelFactory;
import app.planroute.PlanRouteViewModelFactory;
import app.planroute.PlanRouteViewModelFactory2;
import app.poi.filters.PoiFiltersAppliedViewModelFactory;
import app.map.poi.PoiMapViewModelFactory;
import app.mapper.PoiMapper;
import app.route.poi.PoisInRouteUseCaseFactory;
import app.privacy.PrivacyPermissionManager;
import app.privacy.PrivacyPermissionManagerFactory;
import app.privacy.settings.PrivacySettingsViewModelFactory;
import app.privacy.terms.PrivacyTermsViewModelFactory;
import app.domain.bills.download.ProcessFactory;
import app.promos.ui.PromoDetailViewModelFactory;
import app.promos.ui.PromoListViewModelFactory;
import app.promos.ui.PromoMapperProvider;
import app.promos.ui.PromotionMapper;
import app.domain.promotions.PromotionsSyncFactory;
import app.domain.promotions.PromotionsUseCaseFactory;
import app.distributor.params.v2.ProvinceRequestFactory;
import app.rateapp.RateAppFinishStepFactory;
import app.rateapp.RateAppFlowStepFactory;
import app.routes.recent.mapper.RecentRouteMapperFactory;
import app.routes.recent.mapper.RecentRouteMapperFactoryProvider;
import ui.mapper.RecentSearchMapperProvider;
import ui.mapper.RecentSearchMapperProviderFactory;
import app.masterdata.constants.RecoverForbiddenWordsFromMasterDataUseCase;
import app.registration.RegistrationFinishStepFactory;
import app.melvolin.ui.RequestFuelPresenterFactory;
import com.welnevo.app.domain.usecases.cards.RequestPTVCardUseCase;
import app.poi.usecases.SaveRecentDirectionsUseCase;
import app.poi.usecases.SaveRecentDirectionsUseCaseProvider;
import app.poi.usecases.SaveRecentSearchUseCase;
import app.poi.usecases.SaveRecentSearchUseCase_Factory;
import app.map.poi.SearchLocationViewModelFactory;
import app.masterdata.constants.SecondAdapterProvider;
import app.distributor.params.v2.SellingPointsFactory;
import app.domain.usecases.cards.ServiceRequestFactory;
import app.route.poi.SetPoiAlertUseCase;
import app.route.poi.SetPoiAlertUseCaseFactory;
import app.settings.SettingsViewModelFactory;
import app.cards.mapper.StarresaCardMapper;
import app.cards.mapper.StarresaCardMapperFactory;
import app.domain.usecases.cards.StarresaCardQRUseCase;
import app.domain.usecases.cards.StationRequestFactory;
import app.poi.usecases.TaskRunnerProvider;
import app.cards.mapper.TransactionMapper;
import app.cards.mapper.TransactionMapperFactory;
import app.domain.usecases.cards.TransactionsProvider;
import app.domain.usecases.cards.TransactionsUseCase;
import app.domain.usecases.cards.TransferPointsUseCase;
import app.cards.flow.CardDetailViewModel3;
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaFactory;
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaUseCase;
import app.domain.usecases.authentication.RegisterUserUseCase;
import app.registration.RegistrationSecondStepViewModelFactory;
import app.registration.RegistrationStepViewModelFactory;
import app.domain.usecases.authentication.SessionStoreFactory;
import app.melvolin.ui.HeatingOilRouting2;
import app.persistence.FileStatePersistence;
import app.bills.mapping.BusinessMapperFactoryProvider;
import app.bills.mapping.BillMapperFactoryProvider;
import app.legal.collectives.AcceptLegalBasesCollectivesUseCase;
import app.legal.collectives.AcceptPrivacyPolicyUseCase;
import app.favorites.presentation.AddFavoriteViewModelFactory;
import app.config.AppConfig;
import app.di.context.AppFirstExecutionStore;
import app.di.context.AppFirstExecutionStoreFactory;
import app.initialization.AppInitializationFactory;
import app.initialization.AppInitializationUseCase;
import app.melvolin.di.AppRouting;
import app.poi.usecases.ApplicationDependencyFactory;
import app.expenses.asphalts.AsphaltsExpensesViewModel_Factory;
import app.domain.usecases.cards.AssociateCardUseCase;
import app.domain.usecases.authentication.AuthenticatedUseCaseFactory;
import app.auth.biometric.AuthenticationPrompt;
import app.expenses.mapper.BarColorMapper;
import app.expenses.mapper.BarColorMapper_Factory;
import app.bills.mapping.BillMapperFactory;
import app.bills.BillsViewModelFactory;
import app.distributor.params.v2.BottledGasDistributorsFactory;
import app.mapper.BottledGasMapper;
import app.mapper.BottledGasMapperProvider;
import app.melvolin.ui.BottledGasOrderViewModelFactory;
import app.distributor.params.v2.BulkPropaneDistributorsFromProvinceUseCase;
import app.distributor.params.v2.BulkPropaneFactory;
import app.melvolin.ui.BulkPropaneOrderViewModelFactory;
import app.melvolin.ui.BulkPropaneRouting;
import app.melvolin.ui.BulkPropaneViewModelProvider;
import app.bills.mapping.BusinessMapperFactory;
import app.expenses.usecase.CardExpensesPresenterFactory;
import v.a.a.a.h0.pointsexpenses.CardExpensesViewModelFactory;
import app.cards.flow.CardNominationPresenterFactory;
import app.cards.flow.CardNominationRouting2;
import app.domain.usecases.cards.CardNominationUseCase;
import app.domain.usecases.cards.CardNominationUseCaseProvider;
import app.cards.flow.CardPresenterProvider;
import app.domain.usecases.cards.CardsRequestFactory;
import app.domain.usecases.cards.CardsResponseFetcher;
import app.domain.usecases.cards.CardsResponseFetcherFactory;
import app.domain.usecases.cards.CarrefourCardVinculationUseCase;
import app.domain.usecases.cards.CarrefourTransactionsProvider;
import app.domain.usecases.authentication.ChangeAndGetUserDataUseCase;
import app.settings.country.ChangeCountryPresenterFactory;
import app.poi.usecases.ChangeCountryUseCase;
import app.domain.usecases.cards.ChangeMultipleServiceStationUseCase;
import app.domain.usecases.authentication.ChangeUserBasicDataUseCase;
import app.domain.usecases.authentication.ChangeUserDataUseCase;
import app.domain.usecases.authentication.ChangeUserDataUseCaseFactory;
import app.domain.usecases.cards.ChangeUsualServiceStationUseCase;
import app.client.Client;
import app.domain.usecases.cards.CollectiveRepositoryProvider;
import app.melvolin.ui.CommercialContactRouting;
import app.melvolin.ui.CommercialContactViewModelFactory;
import app.legal.collectives.ConsentInfoFactory;
import app.expenses.usecase.ConsumptionsUseCase;
import app.distributor.params.v2.ContactToDistributorFactory;
import app.distributor.params.v2.ContactToDistributorUseCase;
import app.chat.master.DataSourceFactory;
import app.resolve.DefaultResolver;
import app.route.poi.DirectionsRequestFactory;
import app.poi.usecases.DirectionsUseCaseFactory;
import app.poi.usecases.DirectionsUseCaseProvider;
import app.distributor.params.v2.DistributorsFactory;
import app.distributor.params.v2.DistributorsFactory2;
import app.distributor.params.v2.DistributorsFromZipFactory;
import app.document.mapper.DocumentTypeMapperFactory;
import app.document.mapper.DocumentTypeMapperProvider;
import app.domain.bills.download.DownloadFile;
import app.favorites.presentation.EditFavoriteViewModelFactory;
import app.config2.EnvironmentUrlResolverFactory;
import v.a.a.a.h0.gas.ExpensesGasViewModelFactory;
import v.a.a.a.h0.home.ExpensesHomeViewModelFactory;
import app.expenses.usecase.ExpensesItemBitmapUseCase;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ExpensesModelFactory;
import v.a.a.a.h0.fuelsoil.ExpensesOilViewModelFactory;
import app.expenses.usecase.ExpensesPresenterFactory;
import app.expenses.usecase.ExpensesUseCaseFactory;
import app.favorites.FavoritesDataSource;
import app.domain.usecases.cards.FidelityCardsUseCaseProvider;
import app.domain.bills.download.FileDownloaderFactory;
import app.analytics.FirebaseTracker;
import app.masterdata.constants.FirstAdapterProvider;
import app.melvolin.ui.FuelRequestFinishViewModelFactory;
import app.melvolin.ui.FuelViewModelProvider;
import app.expenses.fuels.FuelsExpensesViewModel_Factory;
import app.melvolin.di.GasOrderViewModelProvider;
import app.domain.bills.download.GetBillsUseCaseFactory;
import app.domain.bills.download.GetBusinessesUseCaseFactory;
import app.expenses.usecase.GetCardExpensesUseCase;
import app.poi.usecases.GetDetailUseCase_Factory;
import app.domain.bills.download.GetDuplicateUrlUseCase;
import app.poi.usecases.GetFavoriteUseCase_Factory;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.GetFavoritesUseCase_Factory;
import app.poi.usecases.GetFiltersByFeatureTypeUseCase;
import app.poi.usecases.GetFiltersCategoriesUseCase;
import app.route.poi.GetGoogleRouteUseCase;
import app.domain.usecases.cards.GetPTVServiceStationsUseCase;
import app.poi.usecases.GetPoiBitmapDescriptorUseCase;
import app.poi.usecases.GetPoiBitmapUseCase;
import app.poi.usecases.GetPoiDetailUseCase;
import app.poi.usecases.GetPoiFeatureKeyUseCase;
import app.poi.usecases.GetPoiFeatureKeysUseCase;
import app.poi.usecases.GetPoiFeaturesUseCase;
import app.poi.usecases.GetPoiTypesUseCase;
import app.poi.usecases.GetPoisInListUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.domain.usecases.authentication.GetRegistrationConfigDataUseCase;
import app.di2.GetRemoteSettingsUseCase;
import app.chat.master.GetStartDataUseCase;
import app.chat.master.GetTownsFromProvinceUseCase;
import app.distributor.params.v2.HeatingFuelDistributorsFromProvinceUseCase;
import app.distributor.params.v2.HeatingFuelFactory;
import app.melvolin.ui.HeatingOilOrderViewModelFactory;
import app.melvolin.ui.HeatingOilViewModelProvider;
import app.melvolin.ui.BulkPropanePresenter;
import app.melvolin.ui.BulkPropanePresenterFactory;
import app.melvolin.ui.BulkPropaneViewModel2;
import app.melvolin.ui.BulkPropaneViewModelFactory;
import app.mapper.HistoricOrderMapper;
import app.mapper.HistoricOrderMapperProvider;
import app.distributor.params.v2.HistoricOrdersUseCase;
import app.home.options.HomeOptionsPresenterFactory;
import app.domain.usecases.authentication.InitialLoginCheckUseCase;
import app.legal.collectives.LegalBasesCollectivesFactory;
import app.poi.usecases.LoadBottledGasProductsUseCase;
import app.poi.usecases.LoadDiscountsUseCase;
import app.poi.usecases.LocalDataSourceFactory;
import app.poi.usecases.LocalDataSourceHolder;
import app.poi.usecases.LocationClientFactory;
import app.poi.usecases.LocationRepositoryFactory;
import app.poi.usecases.LocationUseCase_Factory;
import app.expenses.lubricants.LubricantsViewModel_Factory;
import app.map.poi.MainMapViewModelFactory;
import app.poi.usecases.MapDependenciesProvider;
import app.chat.master.MasterDataFetcher;
import app.minetro.viewmodel.MineTroViewModel_Factory;
import app.poi.usecases.MonitorLocationScope;
import app.nav.NavigationViewModel;
import app.poi.usecases.NearbyPlacesUseCase_Factory;
import app.poi.usecases.OrderUseCase_Factory;
import v.a.a.a.h0.otherexpenses.OtherExpensesViewModelFactory;
import app.poi.usecases.PlacesUseCase_Factory;
import app.poi.usecases.PoiBitmapUseCaseProvider;
import app.poi.filters.PoiFilterViewModelFactory;
import app.poi.usecases.PoiLocalRepository;
import ui.mapper.PoiMapperProviderFactory;
import app.poi.usecases.PoiRepositoryFactory;
import app.route.poi.PoiRouteUseCaseFactory;
import ui.mapper.PoiToUiMapper;
import ui.mapper.PoiToUiMapperFactory;
import app.poi.usecases.PoiUseCaseProvider;
import app.expenses.mapper.PointsChartMapper;
import app.expenses.mapper.PointsChartMapper_Factory;
import app.domain.usecases.cards.PresenterFactory;
import app.privacy.PrivacyPermissionStoreFactory;
import app.legal.collectives.PrivacyPolicyFactory;
import app.privacy.PrivacyPolicyVersionChecker;
import app.privacy.PrivacyPolicyVersionCheckerFactory;
import app.privacy.PrivacyPolicyVersionRetrievalUseCase;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.mapper.ProductChartMapper_Factory;
import app.poi.usecases.ProfileUseCase_Factory;
import app.poi.state.PromotionStore;
import app.poi.state.PromotionStoreImpl;
import app.domain.promotions.PromotionsDetailFactory;
import app.chat.master.ProviderFactory;
import app.chat.master.ProvinceFetcher;
import app.distributor.params.v2.ProvincialDistributorsFactory;
import app.distributor.params.v2.PurchaseOrderBottledGasUseCase;
import app.poi.usecases.RemoveFavoritePoiUseCase;
import app.poi.usecases.RemoveFavoritePoiUseCaseProvider;
import app.poi.usecases.RequestFactory;
import app.chat.master.ResourceFactory;
import app.chat.master.ResourceServiceFactory;
import app.routes.recent.mapper.RouteMapperFactory;
import app.routes.recent.mapper.RouteMapperFactoryProvider;
import app.poi.usecases.RouteRequestFactory;
import app.poi.usecases.SaveFavoritePoiUseCase;
import app.poi.usecases.SaveFavoritePoiUseCaseProvider;
import app.poi.usecases.ScreenUseCase_Factory;
import app.poi.usecases.SearchPoiUseCase_Factory;
import app.domain.usecases.cards.SendConsentAcceptationUseCase;
import app.domain.usecases.cards.SendConsentAcceptationUseCaseProvider;
import app.domain.usecases.cards.ServiceStationsUseCaseProvider;
import app.domain.usecases.authentication.SessionDataFactory;
import app.domain.usecases.authentication.SessionHelperFactory;
import app.domain.usecases.authentication.SessionInfoFactory;
import app.domain.usecases.authentication.SessionLoaderFactory;
import app.domain.usecases.authentication.SessionLogOutUseCaseFactory;
import app.domain.usecases.authentication.SessionRepositoryFactory;
import app.domain.usecases.authentication.SessionRepositoryFactoryHelper;
import app.domain.usecases.authentication.SessionUseCaseFactory;
import app.melvolin.di.SessionWebviewViewModelProvider;
import app.poi.usecases.SetPoiBitmapsUseCase;
import app.splash.SplashViewModelProvider;
import app.expenses.usecase.StarressaCardExpensesUseCase;
import app.expenses.usecase.StarressaCardUseCaseFactory;
import app.expenses.starressa.StarressaCardsExpensesViewModelFactory;
import app.master.StartupViewModelFactory;
import app.startup.viewmodel.StartupViewModel_Factory;
import app.domain.usecases.authentication.StatusExtensionStoreFactory;
import app.domain.usecases.cards.TransferPointsUseCaseProvider;
import app.master.UiUserLoggedMapper;
import app.master.UiUserLoggedMapperProvider;
import app.domain.bills.download.UserDataFactory;
import app.domain.usecases.cards.UsualServiceRequestFactory;
import app.version.VersionCheckUseCase;
import app.version.VersionCheckingCallbackFactory;
import app.poi.usecases.WebviewUseCase_Factory;
import app.expenses.mapper.YearChartMapper;
import app.expenses.mapper.YearChartMapper_Factory;
import android.content.Context;

import com.welnevo.app.WelnevoApplication;
import com.welnevo.app.presentation.MasterActivity;

import app.analytics.AnalyticsListener;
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
import app.directions.PlacesStore;
import app.poi.state.BottledGasProductCache;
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
import app.domain.usecases.cards.CarrefourTransactionsUseCase;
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
import app.logging.Logger2;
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
import app.melvolin.ui.MelvoLinNavigator;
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
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.google.android.gms.location.FusedLocationProviderClient;
import app.expenses.asphalts.AsphaltsExpensesFragment;
import v.a.a.a.h0.gas.ExpensesGasFragment;
import com.welnevo.app.presentation.fuel_orders.HeatingOilDistributorsFragment;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;
import app.auth.biometric.BiometricAuthenticator;
import app.bills.BillsViewModel;
import app.cards.flow.CardDetailViewModel2;
import app.cards.flow.CardDetailViewModel;
import app.cards.flow.CardNominationViewModel;
import app.cards.flow.CardNominationPresenter;
import app.cards.flow.CardsViewModel;
import app.cards.flow.CarrefourCardVinculationViewModel;
import app.cards.CarrefourCardVinculationResultViewModel;
import app.cards.flow.ChangeMineTroViewModel;
import app.cards.flow.CardListViewModel;
import app.cards.flow.CardLockPresenter;
import app.cards.flow.RequestPtvCardFormPresenter;
import app.cards.flow.RequestPtvCardPresenter;
import app.customercare.CustomerCareViewModel;
import app.expenses.ExpensesViewModel;
import app.expenses.asphalts.AsphaltsExpensesViewModel;
import app.expenses.fuels.FuelsExpensesFragment;
import app.expenses.fuels.FuelsExpensesViewModel;
import v.a.a.a.h0.gas.ExpensesGasViewModel;
import v.a.a.a.h0.home.ExpensesHomeFragment;
import v.a.a.a.h0.home.ExpensesHomeViewModel;
import app.expenses.lubricants.LubricantsFragment;
import app.expenses.lubricants.LubricantsViewModel;
import v.a.a.a.h0.fuelsoil.ExpensesOilFragment;
import v.a.a.a.h0.fuelsoil.ExpensesOilViewModel;
import v.a.a.a.h0.otherexpenses.OtherExpensesFragment;
import v.a.a.a.h0.otherexpenses.OtherExpensesViewModel;
import v.a.a.a.h0.pointsexpenses.PointsExpensesFragment;
import v.a.a.a.h0.pointsexpenses.CardExpensesViewModel;
import app.expenses.starressa.StarressaCardExpensesFragment;
import app.expenses.starressa.StarressaCardsExpensesViewModel;
import app.favorites.presentation.AddFavoriteViewModel;
import app.melvolin.ui.FuelRequestFinishViewModel;
import app.melvolin.ui.BottledGasViewModel;
import app.melvolin.ui.BottledGasOrderViewModel;
import app.melvolin.ui.BottledGasUserFormViewModel;
import app.melvolin.ui.BulkPropaneViewModel;
import app.melvolin.ui.CommercialContactPresenter;
import app.melvolin.ui.CommercialContactViewModel;
import app.melvolin.ui.HeatingOilViewModel;
import app.melvolin.ui.HeatingOilOrderViewModel;
import app.melvolin.ui.HistoricOrdersViewModel;
import app.home.HomeViewModel;
import app.home.options.HomeOptionsPresenter;
import app.settings.country.ChangeCountryPresenter;
import app.presentation.legalterms.internal.LegalTermsViewModel;
import app.logging.Logger2;
import app.login.ui.LoginViewModel;
import app.login.ui.LoginViewModel_Factory;
import app.main.MainRouter;
import app.map.poi.PoiMapViewModel;
import app.map.poi.MainMapViewModel;
import app.map.poi.SearchLocationViewModel;
import app.mobility.options.MobilityOptionsViewModel;
import app.bratelio.BrateLioViewModel;
import app.bratelio.BrateLioViewModelFactory;
import app.onboarding.OnboardingViewModel;
import app.planroute.PlanRouteViewModel;
import app.planroute.PlanRouteMainViewModel;
import app.planroute.PlanRoutePoiDetailViewModel;
import app.poi.filters.PoiFiltersAppliedViewModel;
import app.poi.filters.PoiFilterViewModel;
import app.privacy.settings.PrivacySettingsViewModel;
import app.privacy.terms.PrivacyTermsViewModel;
import app.promos.ui.PromoDetailViewModel;
import app.promos.ui.PromoListViewModel;
import app.rateapp.RateAppFinishStep;
import app.rateapp.RateAppFlowStep;
import app.registration.RegistrationFinishStep;
import app.registration.RegistrationSecondStepViewModel;
import app.settings.SettingsViewModel;
import app.splash.SplashViewModel;
import app.startup.viewmodel.StartupViewModel;
import app.minetro.viewmodel.MineTroViewModel;
import app.melvolin.di.SessionWebviewViewModel;
import app.melvolin.di.WebviewViewModel;
import core.viewmodel.ViewModelFactory;
import com.welnevo.app.presentation.TestActivity;
import com.welnevo.app.presentation.bills.BillsFragment;
import com.welnevo.app.presentation.cards.AssociateCollectiveFragment;
import com.welnevo.app.presentation.cards.CardDetailFragment;
import com.welnevo.app.presentation.cards.CardNominationFormFragment;
import com.welnevo.app.presentation.cards.CardNominationResultFragment;
import com.welnevo.app.presentation.cards.CardsFragment;
import com.welnevo.app.presentation.cards.CarrefourCardVinculationFormFragment;
import com.welnevo.app.presentation.cards.CarrefourCardVinculationResultFragment;
import com.welnevo.app.presentation.cards.ChangeCardMineTroFragment;
import com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment;
import com.welnevo.app.presentation.cards.LockCardFragment;
import com.welnevo.app.presentation.cards.RequestPTVCardFormFragment;
import com.welnevo.app.presentation.cards.RequestPTVCardResultFragment;
import com.welnevo.app.presentation.cards.TransferPointsFragment;
import com.welnevo.app.presentation.customer_care.CustomerCareFragment;
import com.welnevo.app.presentation.favorite_pois.FavoriteListFragment;
import com.welnevo.app.presentation.favorite_pois.ModifyFavoriteFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasDistributorsSalePointsFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasOrderConfirmationFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasOrderFormFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasOrderResumeFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasUserDataFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasUserFormFragment;
import com.welnevo.app.presentation.fuel_orders.BulkPropaneDistributorsFragment;
import com.welnevo.app.presentation.fuel_orders.BulkPropaneOrderFragment;
import com.welnevo.app.presentation.fuel_orders.CommercialContactConfirmationFragment;
import com.welnevo.app.presentation.fuel_orders.CommercialContactFragment;
import com.welnevo.app.presentation.fuel_orders.HistoryOrdersFragment;
import com.welnevo.app.presentation.fuel_orders.HowToReceiveHeatingOilOrderFragment;
import com.welnevo.app.presentation.fuel_orders.HowToReceiveOrderFragment;
import com.welnevo.app.presentation.fuel_orders.RequestFuelFragment;
import com.welnevo.app.presentation.home.HomeFragment;
import com.welnevo.app.presentation.home_options.HomeOptionsFragment;
import com.welnevo.app.presentation.language.LanguageFragment;
import com.welnevo.app.presentation.legal_terms.LegalTermsFragment;
import com.welnevo.app.presentation.login.LoginFragment;
import com.welnevo.app.presentation.main.MainFragment;
import com.welnevo.app.presentation.map.LocationMapFragment;
import com.welnevo.app.presentation.map.MapFragment;
import com.welnevo.app.presentation.map.SearchLocationFragment;
import com.welnevo.app.presentation.mobility_options.MobilityOptionsFragment;
import com.welnevo.app.presentation.my_datas.BrateLioFragment;
import com.welnevo.app.presentation.my_expenses.MyExpensesFragment;
import com.welnevo.app.presentation.onboarding.OnboardingFragment;
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.welnevo.app.presentation.plan_route.PlanRouteMainFragment;
import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;
import com.welnevo.app.presentation.poi_filters.PoiFiltersAppliedFragment;
import com.welnevo.app.presentation.poi_filters.PoiFiltersFragment;
import com.welnevo.app.presentation.privacy_settings.PrivacySettingsFragment;
import com.welnevo.app.presentation.privacy_terms.PrivacyTermsFragment;
import com.welnevo.app.presentation.promos.PromoDetailFragment;
import com.welnevo.app.presentation.promos.YourPromosFragment;
import com.welnevo.app.presentation.rate_app.RateAppConfirmationFragment;
import com.welnevo.app.presentation.rate_app.RateAppFragment;
import com.welnevo.app.presentation.registration.RegistrationConfirmationFragment;
import com.welnevo.app.presentation.registration.RegistrationFirstStepFragment;
import com.welnevo.app.presentation.registration.RegistrationSecondStepFragment;
import com.welnevo.app.presentation.settings.SettingsFragment;
import com.welnevo.app.presentation.splash.SplashFragment;
import com.welnevo.app.presentation.startup.StartupFragment;
import com.welnevo.app.presentation.usual_station.MineTroFragment;
import com.welnevo.app.presentation.webview.LoggedWebviewFragment;
import com.welnevo.app.presentation.webview.WebviewFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import dagger.internal.DaggerCollections;
import app.distributor.params.v2.GetBottledGasDistributorsUseCase;
import app.distributor.params.v2.GetBottledGasProductsUseCase;
import app.distributor.params.v2.GetBottledGasSellingPointsFromZipUseCase;
import app.domain.bills.download.GetBillsUseCase;
import app.domain.bills.download.GetBusinessesUseCase;
import app.domain.bills.download.GetLastBillsUseCase;
import app.favorites.presentation.EditFavoriteViewModel;
import app.melvolin.ui.BottledGasMapViewModel;
import app.melvolin.ui.BottledGasPresenter;
import app.melvolin.ui.BottledGasRequestViewModel;
import app.melvolin.ui.BottledGasViewModel2;
import app.poi.usecases.DeleteFavoriteUseCase;
import app.poi.usecases.FavoriteUpdateUseCase;
import app.poi.usecases.PlacesUseCase;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import app.promos.ui.PromoDetailRouter;

// Application-wide dependency graph; creates a MasterActivitySubcomponent for each MasterActivity.
public final class AppComponent implements AndroidInjector {
    /**
     * Entry point that turns an application instance into a complete AppComponent. The three
     * constructors ignore their marker argument and keep no state, so any of them gives an
     * equivalent factory. Each create call builds a separate graph with its own modules, so two
     * calls give two sets of DoubleCheck singletons, for example two analytics trackers and two
     * session stores that share nothing.
     */
    public static final class AppComponentFactory extends AppComponentBase {
        public AppComponentFactory(BaseInnerProvider provider) {}

        public AppComponentFactory(ConstructorMarker marker) {}

        public AppComponentFactory(AccessMarker marker) {}

        /**
         * Builds seven new module objects and hands them with the application to the AppComponent
         * constructor. Nothing here is cached, so the caller must keep the returned component if
         * it wants one graph for the whole process.
         */
        @Override
        public AndroidInjector create(WelnevoApplication input) {
            // The input must be a WelnevoApplication. Any other object throws ClassCastException
            // here, before any module is built. A null input passes the cast and is handed on as a
            // null application.
            WelnevoApplication application = (WelnevoApplication) input;
            // The seven module types are all distinct, so passing them in the wrong order fails to
            // compile instead of wiring one module in another's place. The trailing null fills the
            // BaseInnerProvider marker parameter, which the constructor never reads.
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
     * An inner class, so each instance carries the AppComponent that created it, and the
     * subcomponents it makes reach that component's fields through AppComponent.this. The
     * AppComponent constructor builds one instance and wraps it in InstanceFactory, so every
     * MasterActivity injected through this component is served by this same factory object while
     * getting its own new subcomponent.
     */
    public final class MasterActivitySubcomponentFactory implements AndroidInjector.Factory {
        public MasterActivitySubcomponentFactory(ConstructorMarker marker) {}

        public MasterActivitySubcomponentFactory(BaseInnerProvider marker) {}

        public MasterActivitySubcomponentFactory(AccessMarker marker) {}

        /**
         * Called by the application's dispatching injector with the activity being injected, after
         * it has found this factory under MasterActivity.class.
         */
        @Override
        public AndroidInjector create(Object input) {
            // Any object that is not a MasterActivity throws ClassCastException here; null passes
            // the cast.
            MasterActivity masterActivity = (MasterActivity) input;
            // The subcomponent is built even for a null activity, because its constructor neither
            // stores nor reads the activity; the null marker is ignored too.
            return new MasterActivitySubcomponent(masterActivity, null);
        }
    }

    /**
     * The application given to create. The constructor's lambdas that build file-backed stores
     * capture the constructor parameter of the same name, which holds this same object.
     */
    public final WelnevoApplication application;

    /**
     * The AppModule passed in. The constructor uses it for the context, the Logger2 provider, the
     * proximity store, the encrypted values and one tracker built by SettingsStoreFactory.
     */
    public final AppModule appModule;

    /**
     * The AppModule2 passed in. The constructor also stores it in authenticationModule and builds
     * the availability checker from it.
     */
    public final AppModule2 dataModule;

    public Provider<Object> builderProvider;

    public Provider<Object> injectorBuilderProvider;

    /**
     * Cached HttpClient built from the cookie store, the auth gateway and the context. It feeds
     * the user profile use case and the session clearer; most network use cases take
     * clientProvider instead, a separate cached Client built from the same three inputs.
     */
    public Provider<HttpClient> httpClientProvider;

    /**
     * Cached ValueResolver, a DefaultResolver for AppConfig.target. Because the construction sits
     * in a lambda, AppConfig.target is read when the first get() runs, not while the constructor
     * runs, and that first value is then kept for the life of the component.
     */
    public Provider<ValueResolver> resourceProvider;

    /**
     * InstanceFactory around the application, so every get() returns that one object. It feeds the
     * context factory and the persistence and master data factories.
     */
    public Provider<WelnevoApplication> applicationProvider;

    /**
     * Context built by ContextFactory from appModule and applicationProvider, which is why it is
     * assigned right after applicationProvider. It is not wrapped in DoubleCheck here, so any
     * reuse of one Context object is up to ContextFactory; provideAppContextProvider is a second
     * name for this same provider.
     */
    public Provider<Context> provideContextProvider;


    /**
     * Cached store built from persistenceModule alone. The privacy policy version checks, the
     * privacy settings and terms view models, and the master view model all receive it.
     */
    public Provider<PreferencesStore> preferencesStoreProvider;

    /**
     * Cached SessionStore built from the logger, the proximity store and the application. The
     * session helper, the user profile use case, authentication, the session clearer,
     * registration-free user updates and the country change all read this one instance.
     */
    public Provider<SessionStore> sessionStoreProvider;

    public Provider<EncryptedValues> encryptedValuesProvider;


    /**
     * Cached store of POI types, read by the POI types use case and the start data use case.
     */
    public Provider<PoiTypeStore> poiTypeStoreProvider;

    public Provider<RecoverDeepLinksIDsFromMasterDataUseCase> recoverDeepLinksIDsFromMasterDataUseCaseProvider;

    /**
     * Not wrapped in DoubleCheck. Built from the client, the resolver, the session helper, the
     * master data texts and the consent cache; the privacy policy, legal bases, consent acceptance
     * and several form view models take it.
     */
    public Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider;

    /**
     * Cached business master data store; the master data loader and the province and town lookups
     * read it.
     */
    public Provider<BusinessMasterDataCache> businessMasterDataCacheProvider;

    /**
     * Cached loader built from the client and the resolver; its only reader here is the master
     * data downloader below.
     */
    public Provider<MasterDataLoader> masterDataLoaderProvider;

    /**
     * Cached downloader that combines the application, the logger, the client, the bitmap cache
     * and the master data loader; the master view model is its only reader here.
     */
    public Provider<MasterDataDownloader> masterDataDownloaderProvider;

    /**
     * Cached routing built from the local UiModule. cardsProvider holds the same provider, and
     * both the main fragment and MainRouterFactory receive this one routing object.
     */
    public Provider<MainRouting> mainRoutingProvider;

    /**
     * Cached listener built lazily from the context and the proximity store. provideRepository and
     * getScreenTracker both call get() on it, and almost every view model factory receives the
     * provider, so all screens report through one instance.
     */
    public Provider<AnalyticsListener> analyticsListenerProvider;

    /**
     * Cached directions store built from persistenceModule, the logger and the application; the
     * route use case and the start data use case read it.
     */
    public Provider<DirectionsStore> directionsStoreProvider;

    /**
     * Not cached. SessionUseCaseFactory combines the user profile, user data, session store,
     * consent info and logout providers, so all five must already be assigned when it is built.
     */
    public Provider<AuthenticationUseCase> authenticationUseCaseProvider;

    /**
     * Cached loader of business master data, built from the repository module, the application,
     * the client, the resolver, the business cache and the logger.
     */
    public Provider<BusinessMasterDataLoader> businessMasterDataLoaderProvider;

    /**
     * Not cached; built from the client, the resolver and the file-backed promotion store, so
     * promotion data it writes lands in the shared store.
     */
    public Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;


    /**
     * Not cached; combines the client, the resolver and the fidelity cards use case.
     */
    public Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

    /**
     * Not cached. Takes the two master data sources, the session helper, the cards cache, the
     * fidelity cards use case, the cached response fetcher and the partner transactions use case;
     * the subcomponent builds a second PresenterFactory from the same inputs.
     */
    public Provider<GetCardsUseCase> getCardsUseCaseProvider;

    /**
     * Cached clearer that receives the HTTP client and six stores and caches.
     * changeCountryUseCaseProvider receives the same six store providers, so both act on the same
     * cached instances.
     */
    public Provider<SessionClearer> sessionClearerProvider;

    /**
     * Cached favourites source built from the logger, the proximity store and a file-backed
     * persistence; the favourites use cases all share it.
     */
    public Provider<FavoritesCache> favoritesCacheProvider;

    /**
     * Not cached; combines the client, the resolver, the cached POI-in-route repository and the
     * environment URL resolver.
     */
    public Provider<GetPoisInRouteUseCase> getPoisInRouteUseCaseProvider;

    /**
     * Cached onboarding store built from persistenceModule and the proximity store; the local data
     * source holder wraps it.
     */
    public Provider<OnboardingStore> onboardingStoreProvider;

    /**
     * Cached card store shared by card use cases, the session clearer and the country change.
     */
    public Provider<CardsCache> cardsCacheProvider;

    public Provider<BillsCache> billsCacheProvider;

    public Provider<MapStore> mapStoreProvider;

    public Provider<ConsentCache> consentCacheProvider;

    /**
     * Cached helper built only from the session store; a large share of use cases and view models
     * read the session through it.
     */
    public Provider<SessionHelper> sessionHelperProvider;

    /**
     * Not cached. Built from the dismiss listener, the session clearer, the status extension store
     * and the analytics listener, so it needs all four assigned first.
     */
    public Provider<SessionLogOutUseCase> sessionLogOutUseCaseProvider;

    public Provider<Logger2> loggerProvider;

    /**
     * Cached store built from the proximity store; logout, login and the initial login check read
     * it.
     */
    public Provider<StatusExtensionStore> statusExtensionStoreProvider;

    /**
     * Not cached; takes httpClientProvider rather than clientProvider, plus the resolver and the
     * session store.
     */
    public Provider<UserProfileUseCase> userProfileUseCaseProvider;

    public Provider<ExpensesStore> expensesStoreProvider;

    /**
     * Not cached; built from the master data text source, the logger and the application.
     */
    public Provider<RegisterOnQuaviTroUseCase> registerOnQuaviTroUseCaseProvider;

    /**
     * One cached object from AppModule2. Raw casts of this same provider also fill
     * authGatewayProvider, dismissListenerProvider, authenticationPromptProvider and
     * providesNavigatorProvider, so the auth gateway, dismiss listener, authentication prompt and
     * biometric authenticator are all this one instance.
     */
    public Provider<AvailabilityChecker> availabilityCheckerProvider;

    public Provider<PoiFeaturesCache> poiFeaturesCacheProvider;

    public Provider<FacebookTracker> facebookTrackerProvider;

    /**
     * Cached master data text source; so many factories read texts through it that it is assigned
     * early, right after the logger and the proximity store it depends on.
     */
    public Provider<MasterDataTextSource> masterDataTextSourceProvider;

    /**
     * Not cached; built from the client and the resolver only.
     */
    public Provider<FidelityCardsUseCase> fidelityCardsUseCaseProvider;

    /**
     * Not cached; built from the client, the resolver and the cards cache.
     */
    public Provider<CarrefourTransactionsUseCase> partnerTransactionsUseCaseProvider;


    public Provider<FirstExecutionStore> firstExecutionStoreProvider;

    /**
     * Not cached; wraps the cached webview state source, so every use case it returns sees the
     * same webview state.
     */
    public Provider<WebviewUseCase> webviewUseCaseProvider;

    /**
     * Set by the MasterActivitySubcomponent constructor, not by this class. It stays null until
     * the first subcomponent is built, and each new subcomponent replaces it with a new
     * StartupViewModelFactory.
     */
    public Provider<MasterViewModel> masterViewModelProvider;

    public Provider<RegistrationStore> registrationStoreProvider;

    /**
     * Cached routing from DomainModule; masterRouting is a second name for it and the activity
     * injector sets it on MasterActivity.
     */
    public Provider<MasterRouting> masterRoutingProvider;

    /**
     * Cached icon cache; the POI bitmap use cases both read and fill it.
     */
    public Provider<MapIconCache> mapIconCacheProvider;

    public Provider<DiscountCache> discountCacheProvider;

    /**
     * Cached store of promotions from persistenceModule, the logger and the application; it is
     * distinct from promotionStoreProvider, the file-backed PromotionStore.
     */
    public Provider<PromotionsStore> promotionsStoreProvider;

    public Provider<PlacesStore> placesStoreProvider;

    public Provider<BitmapCache> bitmapCacheProvider;

    public Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider;

    /**
     * The availability checker provider again, raw-cast to AuthGateway; the HTTP client, the
     * Client, the initial login check and the logged-in webview fragment read it.
     */
    public Provider<AuthGateway> authGatewayProvider;

    /**
     * Cached cookie store from ServiceModuleHolder; both HTTP clients take it, so they share one
     * cookie store.
     */
    public Provider<CookieStore> cookieStoreProvider;

    /**
     * Cached resolver built from the encrypted values; the POI and route use cases take it.
     */
    public Provider<EnvironmentUrlResolver> environmentUrlResolverProvider;


    public Provider<SettingsRouting> settingsRoutingProvider;


    public Provider<SplashRoutingImpl> splashRoutingProvider;

    public Provider<OnboardingRouting> onboardingRoutingProvider;

    public Provider<HomeNavigation> homeNavigationProvider;


    /**
     * Cached product cache from persistenceModule, the logger and the application;
     * LoadBottledGasProductsUseCase reads it.
     */
    public Provider<BottledGasProductCache> bottledGasProductCacheProvider;

    /**
     * Cached repository of POIs along a route; the route POI use cases and the local POI
     * repository read it.
     */
    public Provider<PoisInRouteRepository> poisInRouteRepositoryProvider;


    public Provider<PoiMapNavigation> poiMapNavigationProvider;

    /**
     * Cached location client built from LocationModule and the context; the location monitoring
     * scope and the location provider share this one client.
     */
    public Provider<FusedLocationProviderClient> locationClientProvider;

    public Provider<SearchLocationRouter> searchLocationRouterProvider;

    /**
     * Cached repository built from the order state; most fuel order view models and the home view
     * models read it, so order data entered on one screen is visible to the next.
     */
    public Provider<FuelsOrderRepository> fuelsOrderRepositoryProvider;

    public Provider<SearchLocationSheet> searchLocationSheetProvider;

    public Provider<EditFavoriteRouting> editFavoriteRoutingProvider;

    public Provider<ModifyFavoriteRouting> modifyFavoriteRoutingProvider;

    public Provider<ExpensesRouting> expensesRoutingProvider;

    public Provider<BillsRouting> billsRoutingProvider;

    public Provider<PromoListRouter> promoListRouterProvider;


    public Provider<PlanRouteMainBehavior> planRouteMainBehaviorProvider;

    public Provider<PlanRouteMapBehavior> planRouteMapBehaviorProvider;

    public Provider<PlanRouteNavigator> planRouteNavigatorProvider;

    public Provider<PoiFiltersRouting> poiFiltersRoutingProvider;

    public Provider<PoiFiltersAppliedRouting> poiFiltersAppliedRoutingProvider;

    public Provider<PrivacySettingsRouting> privacySettingsRoutingProvider;

    public Provider<CountryRouting> countryRoutingProvider;

    /**
     * Cached store from appModule, the logger and the context. The session store, the analytics
     * listener, favourites, recent searches and directions, onboarding and first execution stores
     * all depend on it, so it is built before any of them.
     */
    public Provider<ProximityStore> proximityStoreProvider;

    public Provider<HomeOptionsRouting> homeOptionsRoutingProvider;

    public Provider<RegistrationRouter> registrationRouterProvider;

    /**
     * Cached store built from persistenceModule and the proximity store; the save, get and delete
     * recent direction use cases all take this one store.
     */
    public Provider<RecentDirectionsStore> recentDirectionsStoreProvider;

    public Provider<MineTroRouting> mineTroRoutingProvider;

    public Provider<LegalTermsRouting> legalTermsRoutingProvider;

    public Provider<CardsRouting> cardsRoutingProvider;

    public Provider<CardNominationRouting> cardNominationRoutingProvider;

    public Provider<CardNominationRouting> cardNominationResultRoutingProvider;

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

    public Provider<HeatingOilRouting> heatingOilConfirmationRoutingProvider;

    public Provider<ProductOrderRouting> productOrderRoutingProvider;


    public Provider<MobilityOptionsRouting> mobilityOptionsRoutingProvider;

    public Provider<StartupRouting> startupRoutingProvider;

    public Provider<CustomerCareRouter> customerCareRouterProvider;

    public Provider<GeoFenceLauncher> geoFenceLauncherProvider;

    public Provider<WebviewStateSource> webviewStateSourceProvider;

    public Provider<OrderState> orderStateProvider;

    /**
     * Cached store of recent searches; the save, get and delete use cases built below share it.
     */
    public Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;
    public Provider<app.favorites.presentation.EditFavoriteRouting> favoritesRoutingProvider;
    public Provider<app.map.poi.PoiMapNavigation> poiMapRoutingProvider;
    public Provider<app.registration.RegistrationRouter> registrationRoutingProvider;
    public Provider<app.registration.RegistrationRouter> registrationFinishRoutingProvider;
    public Provider<app.planroute.PlanRouteMainBehavior> planRouteRoutingProvider;
    /**
     * Cached LoginExecutorBase built from the local UiModule and the authentication prompt. The
     * login view model factory receives it and the login injector sets its cached object as the
     * fragment's loginRouting.
     */
    public Provider<app.login.ui.LoginExecutorBase> loginRoutingProvider;
    public Provider<app.customercare.CustomerCareRouter> customerCareRoutingProvider;
    public Provider<app.cards.flow.CardsNavigator> cardDetailRoutingProvider;
    public Provider<app.cards.flow.CardNavigationHost> cardBlockRoutingProvider;
    public Provider<app.cards.flow.CardsRouting> cardRequestRoutingProvider;
    public Provider<app.cards.flow.CardsNavigationHost> cardTransferRoutingProvider;
    public Provider<app.cards.flow.CardsBaseHelper> cardLinkRoutingProvider;
    /**
     * Second name for expensesRoutingProvider; the gas expenses injector reads the routing through
     * this field.
     */
    public Provider<app.expenses.ExpensesRouting> detailPresenter;
    public Provider<app.planroute.PlanRouteMapBehavior> planRouteMapRoutingProvider;
    /**
     * Second name for productOrderRoutingProvider; the heating oil order injector reads it, so
     * that screen and the how-to-receive heating oil screen get the same cached
     * ProductOrderRouting.
     */
    public Provider<app.melvolin.ui.ProductOrderRouting> heatingOilOrderRepository;

    /**
     * The activity injector factory. inject(Object) puts it in the application's injector map under
     * MasterActivity, and every fragment injector map repeats that entry.
     */
    public Provider<Object> masterActivitySubcomponentFactoryProvider;
    /**
     * Second names of the routing providers above, as the fragment injectors read them. Each holds
     * the same provider object as the field it is assigned from in the constructor.
     */
    public Provider<SplashRoutingImpl> adapterFactory;
    /**
     * Holds the same provider as startupRoutingProvider; the startup injector reads this name.
     */
    public Provider<StartupRouting> cameraController;
    /**
     * Holds the same provider as mainRoutingProvider; the main fragment injector reads this name
     * for mainRouting.
     */
    public Provider<MainRouting> cardsProvider;
    /**
     * Holds the same provider as searchLocationRouterProvider; the location map injector sets its
     * object as mapRouting.
     */
    public Provider<SearchLocationRouter> locationMapPresenter;
    public Provider<OnboardingRouting> onboardingRouting;
    /**
     * View model providers that the fragment injectors read from this component. The
     * subcomponent's view model map reads the same fields.
     */
    public Provider<CardDetailViewModel2> associateCollectiveViewModelProvider;
    /**
     * Not cached; its factory takes the context, the BrateLio navigator, the session helper,
     * master data, user data update, consent, webview, logout, logger and analytics providers.
     */
    public Provider<BrateLioViewModel> brateLioViewModelProvider;
    /**
     * Not cached; the change-station view model factory takes fourteen inputs, from the card
     * nomination routing and card use cases to province and town lookups.
     */
    public Provider<ChangeMineTroViewModel> changeCardMineTroViewModelProvider;
    /**
     * Not cached; the confirm view model factory takes the cached cards base view model and the
     * card, service station and logout use cases.
     */
    public Provider<CardListViewModel> changeMineTroConfirmViewModelProvider;
    /**
     * Not cached; built from the context, the app routing, webview state, file download, master
     * data texts and analytics.
     */
    public Provider<WebviewViewModel> webviewViewModelProvider;
    /**
     * Not cached; the login view model factory gets the login routing, session clearer,
     * authentication, webview, session helper, texts, status extension store, authentication
     * prompt and analytics.
     */
    public Provider<app.login.ui.LoginViewModel> loginViewModelProvider;
    public Provider<app.customercare.CustomerCareViewModel> customerCareViewModelProvider;
    public Provider<app.cards.flow.CardDetailViewModel> cardDetailViewModelProvider;
    public Provider<app.cards.flow.CardsViewModel> cardsViewModelProvider;
    /**
     * Read by the login injector, which null-checks the module and the manager it provides.
     */
    public AppModule2 authenticationModule;
    /**
     * Holds the same provider object as providesNavigatorProvider, which is the availability
     * checker raw-cast to BiometricAuthenticator.
     */
    public Provider<BiometricAuthenticator> continuousAuthenticationManagerProvider;

    /**
     * Cached Client built from the same three inputs as httpClientProvider; most network use cases
     * take this one.
     */
    public Provider<Client> clientProvider;
    /**
     * Cached fetcher built from the client and the resolver.
     */
    public Provider<CardsResponseFetcher> cardsResponseFetcherProvider;
    /**
     * The availability checker provider raw-cast to DismissListener; logout takes it.
     */
    public Provider<app.auth.biometric.DismissListener> dismissListenerProvider;
    public Provider<UiUserLoggedMapper> uiUserLoggedMapperProvider;
    /**
     * Cached PromotionStore backed by a file named promotions.json under promotion-store; the
     * promotions use cases and the start data use case share it.
     */
    public Provider<PromotionStore> promotionStoreProvider;
    public Provider<AcceptPrivacyPolicyUseCase> acceptPrivacyPolicyUseCaseProvider;
    public Provider<AcceptLegalBasesCollectivesUseCase> acceptLegalBasesCollectivesUseCaseProvider;
    public Provider<SendConsentAcceptationUseCase> sendConsentAcceptationUseCaseProvider;
    public Provider<AssociateCardUseCase> associateCardUseCaseProvider;
    /**
     * Not cached; client and resolver only.
     */
    public Provider<ChangeUserDataUseCase> changeUserDataUseCaseProvider;
    public Provider<ChangeUserBasicDataUseCase> changeUserBasicDataUseCaseProvider;
    /**
     * Not cached; combines both user data update use cases, user data retrieval, the session
     * helper, the session store and privacy policy acceptance.
     */
    public Provider<ChangeAndGetUserDataUseCase> changeAndGetUserDataUseCaseProvider;
    public Provider<GetPTVServiceStationsUseCase> getPTVServiceStationsUseCaseProvider;
    public Provider<ChangeUsualServiceStationUseCase> changeUsualServiceStationUseCaseProvider;
    public Provider<ChangeMultipleServiceStationUseCase> changeMultipleServiceStationUseCaseProvider;
    public Provider<GetTownsFromProvinceUseCase> getTownsFromProvinceUseCaseProvider;
    public Provider<ProvinceFetcher> provinceFetcherProvider;
    /**
     * Cached routing built from the local UiModule; both webview view model factories take it and
     * both webview injectors set it as appRouting.
     */
    public Provider<AppRouting> appRoutingProvider;
    /**
     * Cached downloader from the client and the logger; shared by the webview and bills view
     * models.
     */
    public Provider<DownloadFile> downloadFileProvider;
    /**
     * The availability checker provider raw-cast to AuthenticationPrompt; the login routing and
     * the login view model take it.
     */
    public Provider<AuthenticationPrompt> authenticationPromptProvider;
    public Provider<MasterDataFetcher> masterDataFetcherProvider;
    public Provider<GetRemoteSettingsUseCase> getRemoteSettingsUseCaseProvider;
    public Provider<GetPoisInProximityUseCase> getPoisInProximityUseCaseProvider;
    /**
     * Cached repository that joins the map store and the POI-in-route repository.
     */
    public Provider<PoiLocalRepository> poiLocalRepositoryProvider;
    public Provider<GetPoisInListUseCase> getPoisInListUseCaseProvider;
    public Provider<GetPoiFeaturesUseCase> getPoiFeaturesUseCaseProvider;
    public Provider<GetPoiFeatureKeyUseCase> getPoiFeatureKeyUseCaseProvider;
    public Provider<LoadDiscountsUseCase> loadDiscountsUseCaseProvider;
    public Provider<LoadBottledGasProductsUseCase> loadBottledGasProductsUseCaseProvider;
    public Provider<GetPoiDetailUseCase> getPoiDetailUseCaseProvider;
    public Provider<GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider;
    public Provider<SetPoiBitmapsUseCase> setPoiBitmapsUseCaseProvider;
    public Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;
    /**
     * Not cached; built from the route POI use case and read by map, route and distributor view
     * models.
     */
    public Provider<PoiToUiMapper> poiToUiMapperProvider;
    public Provider<NavigationViewModel> navigationViewModelProvider;
    public Provider<GetPoiBitmapDescriptorUseCase> getPoiBitmapDescriptorUseCaseProvider;
    /**
     * Cached scope built from the logger and the shared location client.
     */
    public Provider<MonitorLocationScope> monitorLocationScopeProvider;
    public Provider<SaveFavoritePoiUseCase> saveFavoritePoiUseCaseProvider;
    public Provider<RemoveFavoritePoiUseCase> removeFavoritePoiUseCaseProvider;
    public Provider<FavoriteUpdateUseCase> favoriteUpdateUseCaseProvider;
    public Provider<PlacesUseCase> placesUseCaseProvider;
    public Provider<GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider;
    /**
     * Not cached; a mapper factory with no inputs.
     */
    public Provider<RouteMapperFactory> routeMapperFactoryProvider;
    public Provider<ui.mapper.PoiMapperProvider> poiMapperProviderProvider;
    public Provider<GetFiltersCategoriesUseCase> getFiltersCategoriesUseCaseProvider;
    public Provider<GetPoiFeatureKeysUseCase> getPoiFeatureKeysUseCaseProvider;
    public Provider<GetFiltersByFeatureTypeUseCase> getFiltersByFeatureTypeUseCaseProvider;
    public Provider<DocumentTypeMapperFactory> documentTypeMapperFactoryProvider;
    public Provider<GetRegistrationConfigDataUseCase> getRegistrationConfigDataUseCaseProvider;
    public Provider<CardNominationRouting2> cardNominationRouting2Provider;
    public Provider<GetCardExpensesUseCase> getCardExpensesUseCaseProvider;
    public Provider<BarColorMapper> barColorMapperProvider;
    public Provider<YearChartMapper> yearChartMapperProvider;
    public Provider<PointsChartMapper> pointsChartMapperProvider;
    public Provider<ExpensesItemBitmapUseCase> expensesItemBitmapUseCaseProvider;
    public Provider<ConsumptionsUseCase> consumptionsUseCaseProvider;
    public Provider<ProductChartMapper> productChartMapperProvider;
    public Provider<ExpensesItemListMapper> expensesItemListMapperProvider;
    public Provider<StarressaCardExpensesUseCase> starressaCardExpensesUseCaseProvider;
    public Provider<GetBottledGasProductsUseCase> getBottledGasProductsUseCaseProvider;
    public Provider<BottledGasMapper> bottledGasMapperProvider;
    public Provider<GetBottledGasDistributorsUseCase> getBottledGasDistributorsUseCaseProvider;
    public Provider<PurchaseOrderBottledGasUseCase> purchaseOrderBottledGasUseCaseProvider;
    public Provider<CommercialContactRouting> commercialContactRoutingProvider;
    public Provider<ContactToDistributorUseCase> contactToDistributorUseCaseProvider;
    public Provider<BulkPropaneRouting> bulkPropaneRoutingProvider;
    public Provider<BulkPropaneDistributorsFromProvinceUseCase> bulkPropaneDistributorsFromProvinceUseCaseProvider;
    public Provider<HeatingFuelDistributorsFromProvinceUseCase> heatingFuelDistributorsFromProvinceUseCaseProvider;
    public Provider<HistoricOrdersUseCase> historicOrdersUseCaseProvider;
    public Provider<HistoricOrderMapper> historicOrderMapperProvider;
    public Provider<ChangeCountryUseCase> changeCountryUseCaseProvider;
    public Provider<GetBusinessesUseCase> getBusinessesUseCaseProvider;
    public Provider<GetBillsUseCase> getBillsUseCaseProvider;
    public Provider<BillMapperFactory> billMapperFactoryProvider;
    public Provider<BusinessMapperFactory> businessMapperFactoryProvider;
    public Provider<GetDuplicateUrlUseCase> getDuplicateUrlUseCaseProvider;
    public Provider<CardNominationUseCase> cardNominationUseCaseProvider;
    public Provider<GetPoiTypesUseCase> getPoiTypesUseCaseProvider;
    public Provider<GetStartDataUseCase> getStartDataUseCaseProvider;
    public Provider<InitialLoginCheckUseCase> initialLoginCheckUseCaseProvider;
    /**
     * Not cached; built from the resolver, start data, initial login check, session helper,
     * biometric authenticator and context providers.
     */
    public Provider<AppInitializationUseCase> appInitializationUseCaseProvider;
    public Provider<LocalDataSourceHolder> localDataSourceHolderProvider;
    public Provider<PrivacyPolicyVersionRetrievalUseCase> privacyPolicyVersionRetrievalUseCaseProvider;
    /**
     * Cached checker built from the proximity store and the preferences store.
     */
    public Provider<PrivacyPolicyVersionChecker> privacyPolicyVersionCheckerProvider;
    public Provider<AppFirstExecutionStore> appFirstExecutionStoreProvider;
    public Provider<VersionCheckUseCase> versionCheckUseCaseProvider;
    public Provider<CarrefourCardVinculationUseCase> carrefourCardVinculationUseCaseProvider;


    public Provider<FindCoordinatesFromAdministrativeAreaUseCase> findCoordinatesFromAdministrativeAreaUseCaseProvider;
    public Provider<RegisterUserUseCase> registerUserUseCaseProvider;

    public Provider<CollectiveFetcher> collectiveFetcherProvider;
    public Provider<FidelityCardDetailMapper> fidelityCardDetailMapperProvider;
    public Provider<TransactionsUseCase> transactionsUseCaseProvider;
    public Provider<GetSelectedFidelityCardUseCase> getSelectedFidelityCardUseCaseProvider;
    public Provider<TransactionMapper> transactionMapperProvider;
    public Provider<CarrefourTransactionMapper> carrefourTransactionMapperProvider;
    public Provider<GetFidelityCardQRUseCase> getFidelityCardQRUseCaseProvider;
    public Provider<StarresaCardQRUseCase> starresaCardQRUseCaseProvider;
    public Provider<StarresaCardMapper> starresaCardMapperProvider;
    public Provider<FidelityCardBasicMapper> fidelityCardBasicMapperProvider;
    public Provider<FidelityCardMapper> fidelityCardMapperProvider;
    public Provider<CardSummaryMapper> cardSummaryMapperProvider;
    /**
     * Cached location provider built from the logger and the shared location client; map, route
     * planning and route detail view models read it.
     */
    public Provider<LocationProvider> locationProviderProvider;
    public Provider<SaveRecentDirectionsUseCase> saveRecentDirectionsUseCaseProvider;
    public Provider<GetRecentDirectionsUseCase> getRecentDirectionsUseCaseProvider;
    public Provider<DeleteRecentDirectionUseCase> deleteRecentDirectionUseCaseProvider;
    public Provider<RecoverForbiddenWordsFromMasterDataUseCase> recoverForbiddenWordsFromMasterDataUseCaseProvider;
    public Provider<RecentRouteMapperFactory> recentRouteMapperFactoryProvider;
    public Provider<SetPoiAlertUseCase> setPoiAlertUseCaseProvider;
    public Provider<GetPoiInRouteDetailUseCase> getPoiInRouteDetailUseCaseProvider;
    public Provider<RequestPTVCardUseCase> requestPTVCardUseCaseProvider;
    public Provider<GetUserPromotionsUseCase> getUserPromotionsUseCaseProvider;
    public Provider<PromotionMapper> promotionMapperProvider;
    public Provider<GetBottledGasSellingPointsFromZipUseCase> getBottledGasSellingPointsFromZipUseCaseProvider;
    public Provider<GetBottledGasDistributorsFromZipUseCase> getBottledGasDistributorsFromZipUseCaseProvider;
    public Provider<PoiMapper> poiMapperProvider;
    public Provider<HeatingOilRouting2> heatingOilRouting2Provider;
    public Provider<PrivacyPermissionManager> privacyPermissionManagerProvider;
    public Provider<GetLastBillsUseCase> getLastBillsUseCaseProvider;
    public Provider<FindCoordinatesFromAddressUseCase> findCoordinatesFromAddressUseCaseProvider;
    public Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;
    public Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;
    public Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;
    public Provider<RecentSearchMapperProvider> recentSearchMapperProviderProvider;
    public Provider<GetPromotionsByIdUseCase> getPromotionsByIdUseCaseProvider;
    /**
     * A lambda provider, so each get() builds a new BlockCardUseCase from the current client,
     * resolver and cards use case.
     */
    public Provider<BlockCardUseCase> blockCardUseCaseProvider;
    public Provider<TransferPointsUseCase> transferPointsUseCaseProvider;


    /**
     * Called by AppComponentFactory.create with new module instances. Only application, appModule
     * and dataModule are kept in fields; the other modules are used while this constructor runs.
     * A provider must be assigned before any factory that takes it is built, because a factory
     * keeps the value the field held at that moment.
     */
    public AppComponent(AppModule appModule, ServiceModuleHolder serviceModuleHolder, AppModule2 appModule2,
            LocationModule locationModule, PersistenceModule persistenceModule, RepositoryModule repositoryModule,
            DomainModule domainModule, WelnevoApplication application, BaseInnerProvider marker) {
        // These three fields are set before the null check below, so they already hold their
        // values when a null application makes the constructor throw.
        this.application = application;
        this.appModule = appModule;
        this.dataModule = appModule2;
        // A null application ends construction here with NullPointerException and this message;
        // AppComponentFactory.create lets null through, so this is where it is caught.
        Preconditions.checkNotNull(application, "instance cannot be null");
        // Every get() returns this one application object, and the context factory on the next
        // line needs this field to be set first.
        applicationProvider = InstanceFactory.create(application);
        // Builds the context from appModule and the application provider; the field has no
        // DoubleCheck, so the component itself does not cache the Context.
        provideContextProvider = new ContextFactory(appModule, applicationProvider);
        // One factory object kept in an InstanceFactory, so every MasterActivity injected through
        // this component is served by this same factory; the null is the ignored marker.
        masterActivitySubcomponentFactoryProvider = InstanceFactory.<Object>create(new MasterActivitySubcomponentFactory((BaseInnerProvider) null));
        // Two more names for the provider object just stored. A later reassignment of
        // masterActivitySubcomponentFactoryProvider would not update them.
        masterActivityInjectorFactoryProvider = masterActivitySubcomponentFactoryProvider;
        activityInjectorFactoryProvider = masterActivitySubcomponentFactoryProvider;
        // One factory for TestActivity, kept the same way; createActivityInjector and every
        // fragment injector map list it under TestActivity.
        testActivitySubcomponentFactoryProvider = InstanceFactory.<Object>create(new TestActivityBuilder_TestActivity(null));
        // From here the persistence-backed stores take only a module, so their position among the
        // other assignments does not matter; DoubleCheck makes each one built on its first get()
        // and shared after that.
        preferencesStoreProvider = DoubleCheck.provider(new MapDataProvider(persistenceModule));
        cardsCacheProvider = DoubleCheck.provider(new CardsCacheProvider(persistenceModule));
        billsCacheProvider = DoubleCheck.provider(new BillsCacheProvider(persistenceModule));
        consentCacheProvider = DoubleCheck.provider(new GeoFactory(persistenceModule));
        expensesStoreProvider = DoubleCheck.provider(new ParserFactory(persistenceModule));
        // The one object that later also serves as auth gateway, dismiss listener, authentication
        // prompt and biometric authenticator; it must be assigned before the raw casts that copy
        // this provider.
        availabilityCheckerProvider = DoubleCheck.provider(new AuthBuilderProvider(appModule2));
        registrationStoreProvider = DoubleCheck.provider(new InMemoryRegistrationStoreFactory(persistenceModule));
        // Routing objects from DomainModule start here; each is cached, so every screen that reads
        // the same provider drives one shared instance.
        masterRoutingProvider = DoubleCheck.provider(new EntityFactory(domainModule));
        mapIconCacheProvider = DoubleCheck.provider(new ReportProvider(persistenceModule));
        discountCacheProvider = DoubleCheck.provider(new HandlerFactory(domainModule));
        bitmapCacheProvider = DoubleCheck.provider(new ExecutorFactory(persistenceModule));
        // A raw cast of the same provider; no object is built and no type is checked here. A
        // cached object that does not implement AuthGateway would fail with ClassCastException
        // only where a get() result is used as one.
        authGatewayProvider = (Provider) availabilityCheckerProvider;
        // Must come before both HTTP clients, which take this provider.
        cookieStoreProvider = DoubleCheck.provider(new WebkitCookieManagerProvider(serviceModuleHolder));
        settingsRoutingProvider = DoubleCheck.provider(new SettingsRoutingFactory(domainModule));
        splashRoutingProvider = DoubleCheck.provider(new SplashRoutingFactory(domainModule));
        homeNavigationProvider = DoubleCheck.provider(new HomeNavigationFactory(domainModule));
        // The location client depends on the context provider, which is already assigned; the
        // geofence launcher further down uses the same two inputs.
        locationClientProvider = DoubleCheck.provider(new LocationProviderFactory(locationModule, provideContextProvider));
        searchLocationRouterProvider = DoubleCheck.provider(new SearchLocationRouterFactory(domainModule));
        searchLocationSheetProvider = DoubleCheck.provider(new SearchLocationSheetFactory(domainModule));
        editFavoriteRoutingProvider = DoubleCheck.provider(new ColorHelperProvider(domainModule));
        modifyFavoriteRoutingProvider = DoubleCheck.provider(new HistoryFactory(domainModule));
        expensesRoutingProvider = DoubleCheck.provider(new RouterFactory(domainModule));
        billsRoutingProvider = DoubleCheck.provider(new RegistryFactory(domainModule));
        planRouteMainBehaviorProvider = DoubleCheck.provider(new IntentHelperProvider(domainModule));
        planRouteMapBehaviorProvider = DoubleCheck.provider(new SettingsHelperProvider(domainModule));
        planRouteNavigatorProvider = DoubleCheck.provider(new SettingsFactory(domainModule));
        poiFiltersRoutingProvider = DoubleCheck.provider(new ParserProvider(domainModule));
        poiFiltersAppliedRoutingProvider = DoubleCheck.provider(new FormatterProvider(domainModule));
        privacySettingsRoutingProvider = DoubleCheck.provider(new CacheHelperProvider(domainModule));
        countryRoutingProvider = DoubleCheck.provider(new CountryRoutingFactory(domainModule));
        homeOptionsRoutingProvider = DoubleCheck.provider(new HomeOptionsRoutingFactory(domainModule));
        registrationRouterProvider = DoubleCheck.provider(new RegistrationRouterFactory(domainModule));
        legalTermsRoutingProvider = DoubleCheck.provider(new LegalTermsRoutingFactory(domainModule));
        cardsRoutingProvider = DoubleCheck.provider(new CardsRoutingFactory(domainModule));
        cardNominationRoutingProvider = DoubleCheck.provider(new StorageHelperProvider(domainModule));
        cardsNavigatorProvider = DoubleCheck.provider(new BundleHelperProvider(domainModule));
        cardsBaseHelperProvider = DoubleCheck.provider(new ClockHelperProvider(domainModule));
        cardsBaseModuleProvider = DoubleCheck.provider(new TimeHelperProvider(domainModule));
        brateLioNavigatorProvider = DoubleCheck.provider(new SyncFactory(domainModule));
        privacyTermsRoutingProvider = DoubleCheck.provider(new DistanceHelperProvider(domainModule));
        rateAppRoutingProvider = DoubleCheck.provider(new ShapeHelperProvider(domainModule));
        melvoLinNavigatorProvider = DoubleCheck.provider(new RouteHelperProvider(domainModule));
        heatingOilRoutingProvider = DoubleCheck.provider(new HeatingOilRoutingFactory(domainModule));
        // The same cached ProductOrderRouting is later reached as heatingOilOrderRepository and by
        // the heating oil view model factories.
        productOrderRoutingProvider = DoubleCheck.provider(new ProductOrderRoutingFactory(domainModule));
        mobilityOptionsRoutingProvider = DoubleCheck.provider(new TrackerFactory(domainModule));
        startupRoutingProvider = DoubleCheck.provider(new StartupRoutingFactory(domainModule));
        customerCareRouterProvider = DoubleCheck.provider(new GeoHelperProvider(domainModule));
        geoFenceLauncherProvider = DoubleCheck.provider(new LocationFactory(locationModule, provideContextProvider));
        // Cached order state; the fuel order repository, product use cases, distributor lookups
        // and coordinate lookup all take it, so they share order data.
        orderStateProvider = DoubleCheck.provider(new MapFactory(persistenceModule));
        cardDetailRoutingProvider = DoubleCheck.provider(new SchedulerFactory(domainModule));
        // Second names copied from providers assigned above; both fields then hold one provider,
        // and so one cached object.
        detailPresenter = expensesRoutingProvider;
        heatingOilOrderRepository = productOrderRoutingProvider;
        // The cached Logger2. Every injector sets it as the fragment or activity logger,
        // inject(Object) gives it to the application, and many stores take it as a constructor
        // input, so it is assigned before all of them.
        provideSessionManagerProvider = DoubleCheck.provider(new NetworkFactory(appModule));
        provideAppContextProvider = provideContextProvider;
        // The availability checker again, raw-cast to BiometricAuthenticator; MasterActivity
        // receives it as continuousAuthenticationManager.
        providesNavigatorProvider = (Provider) availabilityCheckerProvider;
        // With AppComponentFactory.create this is always a new AppModule2, so the login injector's
        // null check on this field does not fire on that path.
        authenticationModule = appModule2;
        continuousAuthenticationManagerProvider = providesNavigatorProvider;
        // Each line below copies a provider into a second field; the fragment injectors read many
        // routing objects through these second names, so renaming either side needs both updated.
        sessionManager = provideSessionManagerProvider;
        // MasterActivity's injector reads masterRoutingProvider directly, not this name.
        masterRouting = masterRoutingProvider;
        billsRouting = billsRoutingProvider;
        cardsBaseHelper = cardsBaseHelperProvider;
        // The heating oil distributors injector reads the routing through this name.
        heatingOilRepository = heatingOilRoutingProvider;
        // The settings injector reads SettingsRouting through this name.
        animatorFactory = settingsRoutingProvider;
        // The privacy settings injector reads its routing through this name.
        clipboardHelper = privacySettingsRoutingProvider;
        // Both rate app injectors read this name, so the rate app screen and its confirmation
        // share one cached RateAppRouting.
        rateAppPresenter = rateAppRoutingProvider;
        // The legal terms injector reads its routing through this name.
        animator = legalTermsRoutingProvider;
        // The privacy terms injector reads its routing through this name.
        gpsHelper = privacyTermsRoutingProvider;
        countryRouting = countryRoutingProvider;
        // The favourites list injector reads editFavoriteRoutingProvider directly instead of this
        // name; both give the same cached object.
        favoriteListPresenter = editFavoriteRoutingProvider;
        // The home injector reads HomeNavigation through this name.
        baseline = homeNavigationProvider;
        // The home options injector reads its routing through this name.
        bridge = homeOptionsRoutingProvider;
        buffer = mobilityOptionsRoutingProvider;
        // The route planning main injector reads PlanRouteMainBehavior through this name.
        invoicesProvider = planRouteMainBehaviorProvider;
        // The route detail injector reads PlanRouteNavigator through this name.
        pagerAdapter = planRouteNavigatorProvider;
        // The POI filters injector reads its routing through this name.
        barcodeScanner = poiFiltersRoutingProvider;
        cameraHelper = poiFiltersAppliedRoutingProvider;
        // A new cached PromoDetailRouter from DomainModule, not a copy; the promo detail injector
        // and PromoDetailViewModelFactory both read it, so the screen and its view model share one
        // router.
        favouritesGateway = DoubleCheck.provider(new EncoderProvider(domainModule));
        // Needs the cookie store, the auth gateway and the context, all three assigned above.
        httpClientProvider = DoubleCheck.provider(new AuthenticationProvider(serviceModuleHolder, cookieStoreProvider, authGatewayProvider, provideContextProvider));
        // These persistence stores take the logger and the application, so they follow the logger
        // assignment; each one is cached.
        poiTypeStoreProvider = DoubleCheck.provider(new PoiTypesProvider(persistenceModule, provideSessionManagerProvider, applicationProvider));
        businessMasterDataCacheProvider = DoubleCheck.provider(new LoggingBusinessDataProvider(persistenceModule, provideSessionManagerProvider, applicationProvider));
        mapStoreProvider = DoubleCheck.provider(new PoiRepositoryProvider(persistenceModule, provideSessionManagerProvider, applicationProvider));
        poiFeaturesCacheProvider = DoubleCheck.provider(new PoiDataSourceProvider(persistenceModule, provideSessionManagerProvider, applicationProvider));
        placesStoreProvider = DoubleCheck.provider(new PlacesDataSourceProvider(persistenceModule, provideSessionManagerProvider, applicationProvider));
        bottledGasProductCacheProvider = DoubleCheck.provider(new LoggingApplicationProvider(persistenceModule, provideSessionManagerProvider, applicationProvider));
        poisInRouteRepositoryProvider = DoubleCheck.provider(new RoutePoiDataSourceProvider(persistenceModule, provideSessionManagerProvider, applicationProvider));
        // The splash injector reads SplashRoutingImpl through adapterFactory; the splash view
        // model factory takes splashRoutingProvider, the same provider.
        adapterFactory = splashRoutingProvider;
        cameraController = startupRoutingProvider;
        locationMapPresenter = searchLocationRouterProvider;
        // A local module, not kept in a field; the factories built from it below keep their own
        // reference, so it stays reachable through them.
        UiModule uiModule = new UiModule();
        // Built here because the analytics listener, the session store, the status extension store
        // and several other stores below take this provider.
        proximityStoreProvider = DoubleCheck.provider(new QueueFactory(appModule, provideSessionManagerProvider, provideContextProvider));
        // The lambda runs on the first get(), reading the context and the proximity store at that
        // moment; single() then returns that tracker on every later call, including every call
        // through provideRepository.
        analyticsListenerProvider = single(() -> new FirebaseTracker(provideContextProvider.get(), proximityStoreProvider.get()));
        // The text and bitmap sources both take the bitmap cache assigned earlier, plus the logger
        // and the application.
        masterDataTextSourceProvider = DoubleCheck.provider(new MasterDataTextSourceFactory(repositoryModule, applicationProvider, provideSessionManagerProvider, bitmapCacheProvider));
        masterDataBitmapSourceProvider = DoubleCheck.provider(new MasterDataBitmapSourceFactory(repositoryModule, applicationProvider, provideSessionManagerProvider, bitmapCacheProvider));
        // Needs proximityStoreProvider, which is why it is built after it; the session helper on
        // the next line wraps this provider.
        sessionStoreProvider = DoubleCheck.provider(new RequestCodeFactory(persistenceModule, provideSessionManagerProvider, proximityStoreProvider, applicationProvider));
        sessionHelperProvider = DoubleCheck.provider(new SessionHelperFactory(sessionStoreProvider));
        // Same three inputs as the HTTP client, but a separate cached object.
        clientProvider = DoubleCheck.provider(new CookieAuthenticationProvider(serviceModuleHolder, cookieStoreProvider, authGatewayProvider, provideContextProvider));
        // Assigned before the first use case because almost every network use case below takes
        // this resolver next to the client.
        resourceProvider = single(() -> new DefaultResolver(AppConfig.target));
        // Not cached, and taken by user data, cards, card expenses and usual station view models.
        fidelityCardsUseCaseProvider = new FidelityCardsUseCaseProvider(clientProvider, resourceProvider);
        cardsResponseFetcherProvider = DoubleCheck.provider(new CardsResponseFetcherFactory(clientProvider, resourceProvider));
        partnerTransactionsUseCaseProvider = new CarrefourTransactionsProvider(clientProvider, resourceProvider, cardsCacheProvider);
        // EnvironmentUrlResolver on the next line needs this provider, so the two stay in this
        // order.
        encryptedValuesProvider = DoubleCheck.provider(new ApiClientFactory(appModule, provideSessionManagerProvider));
        environmentUrlResolverProvider = DoubleCheck.provider(new EnvironmentUrlResolverFactory(encryptedValuesProvider));
        // Needs the environment URL resolver from the line above and the POI-in-route repository
        // from earlier.
        getPoisInRouteUseCaseProvider = new PoiRouteUseCaseFactory(clientProvider, resourceProvider, poisInRouteRepositoryProvider, environmentUrlResolverProvider);
        masterDataLoaderProvider = DoubleCheck.provider(new DataSourceFactory(clientProvider, resourceProvider));
        // The downloader takes the loader built on the previous line.
        masterDataDownloaderProvider = DoubleCheck.provider(new MasterDataDownloaderFactory(repositoryModule, applicationProvider, provideSessionManagerProvider, clientProvider, bitmapCacheProvider, masterDataLoaderProvider));
        registerOnQuaviTroUseCaseProvider = new ApplicationDependencyFactory(masterDataTextSourceProvider, provideSessionManagerProvider, applicationProvider);
        // Uses httpClientProvider, unlike the user data use case that follows, which uses
        // clientProvider.
        userProfileUseCaseProvider = new SessionRepositoryFactoryHelper(httpClientProvider, resourceProvider, sessionStoreProvider);
        getUserDataUseCaseProvider = new SessionInfoFactory(clientProvider, resourceProvider, fidelityCardsUseCaseProvider);
        getConsentInfoUseCaseProvider = new ConsentInfoFactory(clientProvider, resourceProvider, sessionHelperProvider, masterDataTextSourceProvider, consentCacheProvider);
        // A raw cast of the availability checker provider; logout on the following lines takes it.
        dismissListenerProvider = (Provider) availabilityCheckerProvider;
        // The session clearer on the next line and the country change later take this store, so it
        // is assigned before both.
        promotionsStoreProvider = DoubleCheck.provider(new PromoDataFactory(persistenceModule, provideSessionManagerProvider, applicationProvider));
        // Receives the HTTP client and six stores; changeCountryUseCaseProvider later receives the
        // same six providers, so both reach the same cached instances.
        sessionClearerProvider = DoubleCheck.provider(new AuthenticatedUseCaseFactory(httpClientProvider, sessionStoreProvider, cardsCacheProvider, expensesStoreProvider, promotionsStoreProvider, consentCacheProvider, billsCacheProvider));
        statusExtensionStoreProvider = DoubleCheck.provider(new StatusExtensionStoreFactory(proximityStoreProvider));
        // Needs the dismiss listener, the session clearer, the status extension store and the
        // analytics listener, all assigned above in that order.
        sessionLogOutUseCaseProvider = new SessionLogOutUseCaseFactory(dismissListenerProvider, sessionClearerProvider, statusExtensionStoreProvider, analyticsListenerProvider);
        // The five inputs, user profile, user data, session store, consent info and logout, are
        // all assigned above; moving this line earlier would hand the factory null providers.
        authenticationUseCaseProvider = new SessionUseCaseFactory(userProfileUseCaseProvider, getUserDataUseCaseProvider, sessionStoreProvider, getConsentInfoUseCaseProvider, sessionLogOutUseCaseProvider);
        uiUserLoggedMapperProvider = new UiUserLoggedMapperProvider();
        // Cached repository over the order state; every fuel order screen that takes it sees the
        // same order in progress.
        fuelsOrderRepositoryProvider = DoubleCheck.provider(new DistributorsFromZipFactory(orderStateProvider));
        recoverDeepLinksIDsFromMasterDataUseCaseProvider = new FirstAdapterProvider(masterDataTextSourceProvider);
        // The lambda builds the store on first get() with a persistence over the file
        // promotions.json in promotion-store; single() keeps that instance for every later reader.
        promotionStoreProvider = single(() -> new PromotionStoreImpl(new FileStatePersistence<>(provideSessionManagerProvider.get(), application, "promotion-store", "promotions.json")));
        getPromotionsUseCaseProvider = new PromotionsDetailFactory(clientProvider, resourceProvider, promotionStoreProvider);
        // Takes seven providers, all assigned above; the master view model and many card view
        // models read cards through it.
        getCardsUseCaseProvider = new PresenterFactory(masterDataTextSourceProvider, masterDataBitmapSourceProvider, sessionHelperProvider, cardsCacheProvider, fidelityCardsUseCaseProvider, cardsResponseFetcherProvider, partnerTransactionsUseCaseProvider);
        webviewStateSourceProvider = DoubleCheck.provider(new WebviewDataFactory(persistenceModule, provideSessionManagerProvider, applicationProvider));
        // Not cached, but every use case it builds reads the one cached webview state source.
        webviewUseCaseProvider = new WebviewUseCase_Factory(webviewStateSourceProvider);
        mainRoutingProvider = DoubleCheck.provider(new MainRoutingProvider(uiModule));
        // Built on the first get() with the no-argument constructor and kept; the onboarding
        // injector and its view model factory share it.
        onboardingRoutingProvider = single(OnboardingRouting::new);
        // Built once on first get() and kept; the associate collective fragment and its view model
        // factory receive the same object.
        cardViewModelBaseProvider = single(CardViewModelBase::new);
        // Privacy policy and legal bases acceptance both build on consent info, which is why
        // consent info is assigned before them.
        acceptPrivacyPolicyUseCaseProvider = new PrivacyPolicyFactory(clientProvider, resourceProvider, sessionHelperProvider, masterDataTextSourceProvider, getConsentInfoUseCaseProvider);
        acceptLegalBasesCollectivesUseCaseProvider = new LegalBasesCollectivesFactory(clientProvider, resourceProvider, sessionHelperProvider, masterDataTextSourceProvider, getConsentInfoUseCaseProvider);
        // Combines the two acceptance use cases above with consent info.
        sendConsentAcceptationUseCaseProvider = new ServiceStationsUseCaseProvider(clientProvider, resourceProvider, acceptPrivacyPolicyUseCaseProvider, acceptLegalBasesCollectivesUseCaseProvider, getConsentInfoUseCaseProvider);
        // Takes the consent acceptance use case from the line above and the analytics listener.
        associateCardUseCaseProvider = new CollectiveRepositoryProvider(clientProvider, resourceProvider, sessionHelperProvider, sendConsentAcceptationUseCaseProvider, analyticsListenerProvider);
        // Field name and factory name differ; createViewModelFactory puts this provider under
        // CardDetailViewModel2, and the associate collective injector also takes a view model
        // directly from it.
        associateCollectiveViewModelProvider = new app.cards.flow.CardDetailViewModelProvider(provideSessionManagerProvider, provideContextProvider, cardViewModelBaseProvider, getCardsUseCaseProvider, getConsentInfoUseCaseProvider, associateCardUseCaseProvider, webviewUseCaseProvider, sessionHelperProvider, sessionLogOutUseCaseProvider, analyticsListenerProvider);
        businessMasterDataLoaderProvider = DoubleCheck.provider(new MasterDataRepositoryFactory(repositoryModule, applicationProvider, clientProvider, resourceProvider, businessMasterDataCacheProvider, provideSessionManagerProvider));
        changeUserDataUseCaseProvider = new ChangeUserDataUseCaseFactory(clientProvider, resourceProvider);
        changeUserBasicDataUseCaseProvider = new SessionLoaderFactory(clientProvider, resourceProvider);
        // Needs both user data update use cases from the two lines above, plus user data, session
        // helper, session store and privacy policy acceptance.
        changeAndGetUserDataUseCaseProvider = new SessionRepositoryFactory(changeUserDataUseCaseProvider, changeUserBasicDataUseCaseProvider, getUserDataUseCaseProvider, sessionHelperProvider, sessionStoreProvider, acceptPrivacyPolicyUseCaseProvider);
        brateLioViewModelProvider = new BrateLioViewModelFactory(provideContextProvider, brateLioNavigatorProvider, sessionHelperProvider, businessMasterDataLoaderProvider, changeAndGetUserDataUseCaseProvider, getConsentInfoUseCaseProvider, webviewUseCaseProvider, sessionLogOutUseCaseProvider, provideSessionManagerProvider, analyticsListenerProvider);
        getPTVServiceStationsUseCaseProvider = new CardNominationUseCaseProvider(clientProvider, resourceProvider, cardsCacheProvider);
        changeUsualServiceStationUseCaseProvider = new CardsRequestFactory(clientProvider, resourceProvider, sessionHelperProvider);
        // Wraps the single-station use case from the line above, plus the session helper and the
        // cards cache.
        changeMultipleServiceStationUseCaseProvider = new UsualServiceRequestFactory(sessionHelperProvider, cardsCacheProvider, changeUsualServiceStationUseCaseProvider);
        getTownsFromProvinceUseCaseProvider = new ResourceServiceFactory(clientProvider, resourceProvider, businessMasterDataCacheProvider);
        // Cached, unlike the town lookup on the line above, though both take the same three
        // inputs.
        provinceFetcherProvider = DoubleCheck.provider(new app.chat.master.ServiceFactory(clientProvider, resourceProvider, businessMasterDataCacheProvider));
        // Not cached; it depends on fourteen providers, among them the card nomination routing,
        // the province fetcher and the town lookup built just above.
        changeCardMineTroViewModelProvider = new app.cards.flow.CardsPresenterFactory(provideSessionManagerProvider, provideContextProvider, cardNominationRoutingProvider, getCardsUseCaseProvider, sessionHelperProvider, sessionLogOutUseCaseProvider, businessMasterDataLoaderProvider, getPTVServiceStationsUseCaseProvider, changeUsualServiceStationUseCaseProvider, changeMultipleServiceStationUseCaseProvider, getTownsFromProvinceUseCaseProvider, provinceFetcherProvider, fidelityCardsUseCaseProvider, analyticsListenerProvider);
        appRoutingProvider = DoubleCheck.provider(new AppRoutingProvider(uiModule));
        // Cached downloader; the webview view model factory on the next line and the bills view
        // model take it.
        downloadFileProvider = DoubleCheck.provider(new FileDownloaderFactory(clientProvider, provideSessionManagerProvider));
        webviewViewModelProvider = new GasOrderViewModelProvider(provideContextProvider, appRoutingProvider, webviewUseCaseProvider, downloadFileProvider, masterDataTextSourceProvider, analyticsListenerProvider);
        authenticationPromptProvider = (Provider) availabilityCheckerProvider;
        // The login routing needs the authentication prompt from the line above and the local
        // UiModule.
        loginRoutingProvider = DoubleCheck.provider(new LoginExecutorProvider(uiModule, authenticationPromptProvider));
        // All ten inputs are assigned above, including the login routing from the previous line.
        loginViewModelProvider = new LoginViewModel_Factory(provideContextProvider, loginRoutingProvider, sessionClearerProvider, authenticationUseCaseProvider, webviewUseCaseProvider, sessionHelperProvider, masterDataTextSourceProvider, statusExtensionStoreProvider, authenticationPromptProvider, analyticsListenerProvider);
        customerCareViewModelProvider = new app.customercare.CustomerCareViewModelFactory(provideContextProvider, customerCareRouterProvider, masterDataTextSourceProvider, webviewUseCaseProvider, sessionHelperProvider, analyticsListenerProvider);
        masterDataFetcherProvider = DoubleCheck.provider(new ProviderFactory(clientProvider, resourceProvider));
        // Combines the text source with the cached master data fetcher from the line above.
        getRemoteSettingsUseCaseProvider = new app.di2.ServiceFactory(masterDataTextSourceProvider, masterDataFetcherProvider);
        getPoisInProximityUseCaseProvider = new DirectionsUseCaseFactory(clientProvider, resourceProvider, mapStoreProvider, placesStoreProvider, environmentUrlResolverProvider);
        // Cached; joins the map store with the POI-in-route repository.
        poiLocalRepositoryProvider = DoubleCheck.provider(new PoiRepositoryFactory(mapStoreProvider, poisInRouteRepositoryProvider));
        getPoisInListUseCaseProvider = new DirectionsUseCaseProvider(clientProvider, resourceProvider, mapStoreProvider, environmentUrlResolverProvider);
        getPoiFeaturesUseCaseProvider = new RequestFactory(clientProvider, resourceProvider, poiFeaturesCacheProvider, environmentUrlResolverProvider);
        // Takes the POI features use case from the line above, so the feature key lookup can fall
        // back to it.
        getPoiFeatureKeyUseCaseProvider = new GetDetailUseCase_Factory(clientProvider, poiFeaturesCacheProvider, getPoiFeaturesUseCaseProvider);
        loadDiscountsUseCaseProvider = new NearbyPlacesUseCase_Factory(discountCacheProvider, masterDataTextSourceProvider, masterDataBitmapSourceProvider);
        loadBottledGasProductsUseCaseProvider = new LocationUseCase_Factory(bottledGasProductCacheProvider, masterDataTextSourceProvider, masterDataBitmapSourceProvider);
        // Combines the feature key, discount and product loaders from the lines above with the
        // promotions use case.
        getPoiDetailUseCaseProvider = new SearchPoiUseCase_Factory(mapStoreProvider, getPoiFeatureKeyUseCaseProvider, masterDataBitmapSourceProvider, getPromotionsUseCaseProvider, loadDiscountsUseCaseProvider, loadBottledGasProductsUseCaseProvider);
        getPoiBitmapUseCaseProvider = new PoiBitmapUseCaseProvider(provideContextProvider, mapIconCacheProvider, masterDataBitmapSourceProvider);
        // Reads and fills the shared icon cache through the POI bitmap use case built on the line
        // above.
        setPoiBitmapsUseCaseProvider = new OrderUseCase_Factory(mapIconCacheProvider, getPoiBitmapUseCaseProvider);
        // The lambda reads the logger and the proximity store on first get() and builds a
        // persistence over favorites.json in favorites; single() keeps that one source for every
        // favourites use case.
        favoritesCacheProvider = single(() -> new FavoritesDataSource(provideSessionManagerProvider.get(), proximityStoreProvider.get(), new FileStatePersistence<>(provideSessionManagerProvider.get(), application, "favorites", "favorites.json")));
        // Cached, while the save, remove and update favourite use cases below are not; all of them
        // work on the same favourites source.
        getFavoritesUseCaseProvider = DoubleCheck.provider(new GetFavoritesUseCase_Factory(favoritesCacheProvider));
        poiToUiMapperProvider = new PoiToUiMapperFactory(getPoisInRouteUseCaseProvider);
        // A MineTroRoutingProvider without DoubleCheck; mineTroRoutingProvider further down is a
        // separate cached MineTroRoutingProvider, so objects from the two fields come from
        // different factory objects.
        navigationViewModelProvider = new MineTroRoutingProvider(uiModule);
        getPoiBitmapDescriptorUseCaseProvider = new PoiUseCaseProvider(mapIconCacheProvider, getPoiBitmapUseCaseProvider);
        monitorLocationScopeProvider = DoubleCheck.provider(new LocationClientFactory(provideSessionManagerProvider, locationClientProvider));
        saveFavoritePoiUseCaseProvider = new SaveFavoritePoiUseCaseProvider(favoritesCacheProvider);
        removeFavoritePoiUseCaseProvider = new RemoveFavoritePoiUseCaseProvider(favoritesCacheProvider);
        favoriteUpdateUseCaseProvider = new GetFavoriteUseCase_Factory(favoritesCacheProvider);
        placesUseCaseProvider = new PlacesUseCase_Factory(placesStoreProvider);
        // Cached directions store; the route use case on the next line and the start data use case
        // take it.
        directionsStoreProvider = DoubleCheck.provider(new RouteRepositoryFactory(persistenceModule, provideSessionManagerProvider, applicationProvider));
        getGoogleRouteUseCaseProvider = new DirectionsRequestFactory(clientProvider, resourceProvider, directionsStoreProvider);
        routeMapperFactoryProvider = new RouteMapperFactoryProvider();
        // Cached, while poiToUiMapperProvider, built from the same input, is not.
        poiMapperProviderProvider = DoubleCheck.provider(new PoiMapperProviderFactory(getPoisInRouteUseCaseProvider));
        getFiltersCategoriesUseCaseProvider = new ScreenUseCase_Factory(sessionHelperProvider, masterDataBitmapSourceProvider, masterDataTextSourceProvider);
        getPoiFeatureKeysUseCaseProvider = new LocationRepositoryFactory(clientProvider, poiFeaturesCacheProvider, getPoiFeaturesUseCaseProvider);
        // Takes the feature keys use case from the line above.
        getFiltersByFeatureTypeUseCaseProvider = new ProfileUseCase_Factory(getPoiFeatureKeysUseCaseProvider, masterDataBitmapSourceProvider, sessionHelperProvider);
        documentTypeMapperFactoryProvider = new DocumentTypeMapperProvider();
        getRegistrationConfigDataUseCaseProvider = new SessionDataFactory(clientProvider, resourceProvider, registrationStoreProvider);
        // Cached routing; both card nomination fragments and their view models read it, so they
        // share one object.
        cardNominationRouting2Provider = DoubleCheck.provider(new NetworkHelperProvider(domainModule));
        getCardExpensesUseCaseProvider = new CardExpensesPresenterFactory(clientProvider, resourceProvider, sessionHelperProvider, expensesStoreProvider, fidelityCardsUseCaseProvider);
        barColorMapperProvider = new BarColorMapper_Factory();
        yearChartMapperProvider = new YearChartMapper_Factory(barColorMapperProvider, provideContextProvider);
        pointsChartMapperProvider = new PointsChartMapper_Factory(barColorMapperProvider, provideContextProvider);
        expensesItemBitmapUseCaseProvider = new StarressaCardUseCaseFactory(masterDataBitmapSourceProvider, sessionHelperProvider);
        // Takes the bitmap use case from the line above and the expenses store.
        consumptionsUseCaseProvider = new ExpensesPresenterFactory(clientProvider, resourceProvider, sessionHelperProvider, expensesStoreProvider, expensesItemBitmapUseCaseProvider);
        productChartMapperProvider = new ProductChartMapper_Factory(barColorMapperProvider, provideContextProvider);
        // Takes the shared bar colour mapper factory, the logger and the context.
        expensesItemListMapperProvider = new ExpensesModelFactory(provideSessionManagerProvider, barColorMapperProvider, provideContextProvider);
        starressaCardExpensesUseCaseProvider = new ExpensesUseCaseFactory(clientProvider, resourceProvider, sessionHelperProvider, expensesStoreProvider);
        // Built on first get() and kept; accountManager becomes a second name for this provider,
        // so every bottled gas screen drives one BottledGasRouting.
        bottledGasRoutingProvider = single(BottledGasRouting::new);
        getBottledGasProductsUseCaseProvider = new BulkPropaneFactory(clientProvider, resourceProvider, sessionHelperProvider, orderStateProvider);
        bottledGasMapperProvider = new BottledGasMapperProvider();
        purchaseOrderBottledGasUseCaseProvider = new ContactToDistributorFactory(clientProvider, resourceProvider, sessionHelperProvider, acceptPrivacyPolicyUseCaseProvider);
        commercialContactRoutingProvider = single(CommercialContactRouting::new);
        contactToDistributorUseCaseProvider = new DistributorsFactory(clientProvider, resourceProvider, getConsentInfoUseCaseProvider, acceptPrivacyPolicyUseCaseProvider);
        bulkPropaneRoutingProvider = single(BulkPropaneRouting::new);
        // Takes the bottled gas products use case built a few lines above.
        historicOrdersUseCaseProvider = new BottledGasDistributorsFactory(clientProvider, resourceProvider, sessionHelperProvider, businessMasterDataLoaderProvider, getBottledGasProductsUseCaseProvider);
        historicOrderMapperProvider = new HistoricOrderMapperProvider();
        // Receives the same six store providers as the session clearer, plus context, user data
        // and business master data.
        changeCountryUseCaseProvider = new MapDependenciesProvider(provideContextProvider, getUserDataUseCaseProvider, businessMasterDataLoaderProvider, sessionStoreProvider, cardsCacheProvider, expensesStoreProvider, promotionsStoreProvider, consentCacheProvider, billsCacheProvider);
        // Cached MineTroRouting; phoneHelper is set to this provider on the lines below.
        mineTroRoutingProvider = DoubleCheck.provider(new MineTroRoutingProvider(uiModule));
        cardsProvider = mainRoutingProvider;
        accountManager = bottledGasRoutingProvider;
        phoneHelper = mineTroRoutingProvider;
        getBusinessesUseCaseProvider = new GetBusinessesUseCaseFactory(clientProvider, resourceProvider, sessionHelperProvider, billsCacheProvider);
        // Takes the businesses use case from the line above and the same bills cache.
        getBillsUseCaseProvider = new GetBillsUseCaseFactory(clientProvider, resourceProvider, sessionHelperProvider, billsCacheProvider, getBusinessesUseCaseProvider);
        billMapperFactoryProvider = new BillMapperFactoryProvider(provideSessionManagerProvider);
        businessMapperFactoryProvider = new BusinessMapperFactoryProvider();
        getDuplicateUrlUseCaseProvider = new UserDataFactory(clientProvider, resourceProvider);
        cardNominationUseCaseProvider = new SendConsentAcceptationUseCaseProvider(clientProvider, resourceProvider, sessionHelperProvider, acceptPrivacyPolicyUseCaseProvider);
        // Built with the same seven inputs that the subcomponent uses for
        // cardNominationFormViewModelProvider; the view model map reads the subcomponent's field.
        cardNominationViewModelProvider = new CardNominationViewModelProvider(provideContextProvider, sessionHelperProvider, getConsentInfoUseCaseProvider, webviewUseCaseProvider, cardNominationUseCaseProvider, cardNominationRouting2Provider, analyticsListenerProvider);
        // single() caches the MainRouter, so the main fragment's mainViewModel and the object from
        // the view model map under MainRouter are the same instance.
        mainViewModelProvider = single(new app.main.MainRouterFactory(provideContextProvider, mainRoutingProvider, analyticsListenerProvider));
        getPoiTypesUseCaseProvider = new RouteRequestFactory(clientProvider, resourceProvider, poiTypeStoreProvider, environmentUrlResolverProvider);
        // Start data reads fifteen providers, covering POI stores, directions, promotions, master
        // data, favourites and cards; all of them are assigned above, which is why it comes this
        // late.
        getStartDataUseCaseProvider = new ResourceFactory(provideSessionManagerProvider, poiTypeStoreProvider, poiFeaturesCacheProvider, mapStoreProvider, poisInRouteRepositoryProvider, directionsStoreProvider, promotionStoreProvider, getPoiTypesUseCaseProvider, getPoiFeaturesUseCaseProvider, getPromotionsUseCaseProvider, businessMasterDataLoaderProvider, businessMasterDataCacheProvider, favoritesCacheProvider, sessionHelperProvider, getCardsUseCaseProvider);
        // A lambda with no caching: each get() builds a new check and reads the six providers at
        // that moment, so it does not depend on their assignment order here.
        initialLoginCheckUseCaseProvider = () -> new InitialLoginCheckUseCase(statusExtensionStoreProvider.get(), authGatewayProvider.get(), authenticationUseCaseProvider.get(), sessionHelperProvider.get(), continuousAuthenticationManagerProvider.get(), provideContextProvider.get());
        // Needs the start data use case and the initial login check from the two lines above.
        appInitializationUseCaseProvider = new AppInitializationFactory(resourceProvider, getStartDataUseCaseProvider, initialLoginCheckUseCaseProvider, sessionHelperProvider, continuousAuthenticationManagerProvider, provideContextProvider);
        onboardingStoreProvider = DoubleCheck.provider(new PersistenceStoreProvider(persistenceModule, proximityStoreProvider));
        // Cached holder over the onboarding store built on the line above; onboarding, legal
        // terms, privacy terms and splash view models read it.
        localDataSourceHolderProvider = DoubleCheck.provider(new LocalDataSourceFactory(onboardingStoreProvider));
        privacyPolicyVersionRetrievalUseCaseProvider = new PrivacyPermissionStoreFactory(getRemoteSettingsUseCaseProvider, preferencesStoreProvider);
        privacyPolicyVersionCheckerProvider = DoubleCheck.provider(new PrivacyPolicyVersionCheckerFactory(proximityStoreProvider, preferencesStoreProvider));
        firstExecutionStoreProvider = DoubleCheck.provider(new FirstExecutionPersistenceFactory(persistenceModule, proximityStoreProvider));
        // Cached store built from the context and the first execution store from the line above.
        appFirstExecutionStoreProvider = DoubleCheck.provider(new AppFirstExecutionStoreFactory(provideContextProvider, firstExecutionStoreProvider));
        versionCheckUseCaseProvider = new VersionCheckingCallbackFactory(provideContextProvider, resourceProvider);
        facebookTrackerProvider = DoubleCheck.provider(new SettingsStoreFactory(appModule, provideContextProvider, proximityStoreProvider));
        // The splash view model depends on twelve providers assigned above, from start data and
        // app initialisation to the version check and splash routing.
        splashViewModelProvider = new SplashViewModelProvider(provideSessionManagerProvider, provideContextProvider, getStartDataUseCaseProvider, appInitializationUseCaseProvider, localDataSourceHolderProvider, privacyPolicyVersionRetrievalUseCaseProvider, privacyPolicyVersionCheckerProvider, appFirstExecutionStoreProvider, versionCheckUseCaseProvider, splashRoutingProvider, facebookTrackerProvider, analyticsListenerProvider);
        cardNavigationHostProvider = DoubleCheck.provider(new CardNavigationHostProvider(uiModule));
        carrefourCardVinculationUseCaseProvider = new TransferPointsUseCaseProvider(clientProvider, resourceProvider, sessionHelperProvider, acceptLegalBasesCollectivesUseCaseProvider, acceptPrivacyPolicyUseCaseProvider);
        // The form injector takes a view model straight from this provider, and the subcomponent
        // puts the same provider in its view model map.
        carrefourCardVinculationViewModelProvider = new app.cards.flow.CardVinculationViewModelFactory(provideContextProvider, sessionHelperProvider, getConsentInfoUseCaseProvider, webviewUseCaseProvider, carrefourCardVinculationUseCaseProvider, cardsBaseHelperProvider, analyticsListenerProvider);
        cardsNavigationHostProvider = DoubleCheck.provider(new CardsNavigationHostProvider(uiModule));
        cardsBaseViewModelProvider = DoubleCheck.provider(new CardsBaseViewModelProvider(uiModule));
        // Takes the cached cards base view model from the line above.
        changeMineTroConfirmViewModelProvider = new CardsViewModelFactory(provideSessionManagerProvider, provideContextProvider, cardsBaseViewModelProvider, sessionHelperProvider, getCardsUseCaseProvider, getPTVServiceStationsUseCaseProvider, sessionLogOutUseCaseProvider, analyticsListenerProvider);
        poiMapNavigationProvider = DoubleCheck.provider(new PoiMapNavigationProvider(uiModule));
        getBottledGasDistributorsUseCaseProvider = new ProvincialDistributorsFactory(clientProvider, resourceProvider, masterDataTextSourceProvider, orderStateProvider);
        findCoordinatesFromAdministrativeAreaUseCaseProvider = new FindCoordinatesFromAdministrativeAreaFactory(clientProvider, resourceProvider, orderStateProvider);
        // Combines the coordinate lookup from the line above with the proximity POI lookup, order
        // state, session helper and texts.
        bulkPropaneDistributorsFromProvinceUseCaseProvider = new HeatingFuelFactory(findCoordinatesFromAdministrativeAreaUseCaseProvider, getPoisInProximityUseCaseProvider, orderStateProvider, sessionHelperProvider, masterDataTextSourceProvider);
        heatingFuelDistributorsFromProvinceUseCaseProvider = new DistributorsFactory2(findCoordinatesFromAdministrativeAreaUseCaseProvider, getPoisInProximityUseCaseProvider, masterDataTextSourceProvider);
        registerUserUseCaseProvider = new SessionStoreFactory(clientProvider, resourceProvider, registrationStoreProvider);
        // Built on first get() and kept; card detail view models share this one fetcher.
        collectiveFetcherProvider = single(() -> new CollectiveFetcher(clientProvider.get(), resourceProvider.get(), cardsCacheProvider.get()));
        fidelityCardDetailMapperProvider = new FidelityCardDetailMapperFactory();
        transactionsUseCaseProvider = new TransactionsProvider(clientProvider, resourceProvider, cardsCacheProvider);
        getSelectedFidelityCardUseCaseProvider = new StationRequestFactory(getCardsUseCaseProvider, sessionHelperProvider, cardsCacheProvider);
        transactionMapperProvider = new TransactionMapperFactory(provideSessionManagerProvider);
        carrefourTransactionMapperProvider = new CarrefourTransactionMapperFactory(provideSessionManagerProvider);
        // The card detail view model needs fourteen providers, among them the fetcher, mappers and
        // transaction use cases built just above.
        cardDetailViewModelProvider = new CardDetailViewModelFactory(provideSessionManagerProvider, provideContextProvider, cardsNavigatorProvider, getCardsUseCaseProvider, collectiveFetcherProvider, fidelityCardDetailMapperProvider, sessionHelperProvider, sessionLogOutUseCaseProvider, transactionsUseCaseProvider, partnerTransactionsUseCaseProvider, getSelectedFidelityCardUseCaseProvider, transactionMapperProvider, carrefourTransactionMapperProvider, analyticsListenerProvider);
        // A lambda without caching: each get() builds a new QR use case from the current client,
        // resolver and cards cache.
        getFidelityCardQRUseCaseProvider = () -> new GetFidelityCardQRUseCase(clientProvider.get(), resourceProvider.get(), cardsCacheProvider.get());
        starresaCardQRUseCaseProvider = new CardQRUseCaseFactory(clientProvider, resourceProvider, cardsCacheProvider);
        starresaCardMapperProvider = new StarresaCardMapperFactory();
        fidelityCardBasicMapperProvider = new FidelityCardBasicMapperFactory();
        fidelityCardMapperProvider = new FidelityCardMapperFactory();
        cardSummaryMapperProvider = new CardSummaryMapperFactory();
        // The cards view model takes seventeen providers, including both QR use cases and the four
        // card mappers built on the lines above.
        cardsViewModelProvider = new CardNominationViewModelFactory(provideContextProvider, cardsBaseModuleProvider, getCardsUseCaseProvider, getFidelityCardQRUseCaseProvider, starresaCardQRUseCaseProvider, masterDataBitmapSourceProvider, masterDataTextSourceProvider, webviewUseCaseProvider, authenticationUseCaseProvider, sessionHelperProvider, starresaCardMapperProvider, fidelityCardBasicMapperProvider, fidelityCardMapperProvider, cardSummaryMapperProvider, uiUserLoggedMapperProvider, sessionLogOutUseCaseProvider, analyticsListenerProvider);
        locationProviderProvider = DoubleCheck.provider(new TaskRunnerProvider(provideSessionManagerProvider, locationClientProvider));
        recentDirectionsStoreProvider = DoubleCheck.provider(new PersistenceHelperFactory(persistenceModule, proximityStoreProvider));
        saveRecentDirectionsUseCaseProvider = new SaveRecentDirectionsUseCaseProvider(recentDirectionsStoreProvider);
        getRecentDirectionsUseCaseProvider = new GetRecentDirectionsUseCaseProvider(recentDirectionsStoreProvider);
        // The save, get and delete use cases on these three lines all take the same cached recent
        // directions store.
        deleteRecentDirectionUseCaseProvider = new DeleteRecentDirectionUseCaseProvider(recentDirectionsStoreProvider);
        recoverForbiddenWordsFromMasterDataUseCaseProvider = new SecondAdapterProvider(masterDataTextSourceProvider);
        recentRouteMapperFactoryProvider = new RecentRouteMapperFactoryProvider();
        // Takes the route POI use case, the route use case and the geofence launcher.
        setPoiAlertUseCaseProvider = new SetPoiAlertUseCaseFactory(getPoisInRouteUseCaseProvider, getGoogleRouteUseCaseProvider, geoFenceLauncherProvider);
        getPoiInRouteDetailUseCaseProvider = new PoisInRouteUseCaseFactory(poisInRouteRepositoryProvider, getPoiFeatureKeyUseCaseProvider, masterDataBitmapSourceProvider, getPromotionsUseCaseProvider, loadDiscountsUseCaseProvider, loadBottledGasProductsUseCaseProvider);
        // A lambda without caching: each get() builds a new use case from the current client,
        // resolver, session helper and privacy policy acceptance.
        requestPTVCardUseCaseProvider = () -> new RequestPTVCardUseCase(clientProvider.get(), resourceProvider.get(), sessionHelperProvider.get(), acceptPrivacyPolicyUseCaseProvider.get());
        // Reads both promotion stores: the cached promotions store and the file-backed promotion
        // store.
        getUserPromotionsUseCaseProvider = new PromotionsSyncFactory(clientProvider, resourceProvider, promotionsStoreProvider, getPromotionsUseCaseProvider, promotionStoreProvider);
        promotionMapperProvider = new PromoMapperProvider();
        // Cached router; the promotions list injector and its view model factory share it.
        promoListRouterProvider = DoubleCheck.provider(new PromoListRouterProvider(uiModule));
        getBottledGasSellingPointsFromZipUseCaseProvider = new ProvinceRequestFactory(findCoordinatesFromAdministrativeAreaUseCaseProvider, getPoisInProximityUseCaseProvider);
        getBottledGasDistributorsFromZipUseCaseProvider = new SellingPointsFactory(findCoordinatesFromAdministrativeAreaUseCaseProvider, getPoisInProximityUseCaseProvider, sessionHelperProvider, masterDataTextSourceProvider);
        poiMapperProvider = new app.mapper.PoiMapperProvider();
        // Built on first get() and kept; the bulk propane order injector and its view model
        // factory share it.
        heatingOilRouting2Provider = single(HeatingOilRouting2::new);
        // Cached manager built from the context, the proximity store, the analytics listener and
        // one more tracker.
        privacyPermissionManagerProvider = DoubleCheck.provider(new PrivacyPermissionManagerFactory(provideContextProvider, proximityStoreProvider, analyticsListenerProvider, facebookTrackerProvider));
        getLastBillsUseCaseProvider = new ProcessFactory(provideSessionManagerProvider, clientProvider, resourceProvider, sessionHelperProvider, masterDataTextSourceProvider, getBillsUseCaseProvider);
        findCoordinatesFromAddressUseCaseProvider = new FindCoordinatesFromAddressFactory(clientProvider, resourceProvider);
        recentSearchesRepositoryProvider = DoubleCheck.provider(new RecentSearchesStoreFactory(persistenceModule, proximityStoreProvider));
        saveRecentSearchUseCaseProvider = new SaveRecentSearchUseCase_Factory(recentSearchesRepositoryProvider);
        getRecentSearchesUseCaseProvider = new GetRecentSearchesUseCase_Factory(recentSearchesRepositoryProvider);
        // Despite its type name this provider is built over the recent searches store, like the
        // two use cases above it.
        deleteFavoriteUseCaseProvider = new DeleteFavoriteUseCaseProvider(recentSearchesRepositoryProvider);
        recentSearchMapperProviderProvider = DoubleCheck.provider(new RecentSearchMapperProviderFactory());
        // Combines the session helper with both promotion use cases.
        getPromotionsByIdUseCaseProvider = new PromotionsUseCaseFactory(sessionHelperProvider, getPromotionsUseCaseProvider, getUserPromotionsUseCaseProvider);
        blockCardUseCaseProvider = () -> new BlockCardUseCase(clientProvider.get(), resourceProvider.get(), getCardsUseCaseProvider.get());
        // Takes the block card lambda provider from the line above; the lock card injector also
        // gets a view model straight from this provider.
        lockCardViewModelProvider = new CardLockPresenterFactory(provideSessionManagerProvider, provideContextProvider, cardNavigationHostProvider, businessMasterDataLoaderProvider, blockCardUseCaseProvider, getCardsUseCaseProvider, masterDataTextSourceProvider, sessionHelperProvider, sessionLogOutUseCaseProvider, analyticsListenerProvider);
        transferPointsUseCaseProvider = new ServiceRequestFactory(clientProvider, resourceProvider, sessionHelperProvider);
        // Takes the transfer use case from the line above.
        transferPointsViewModelProvider = new CardDetailViewModelFactory2(provideSessionManagerProvider, provideContextProvider, cardsNavigationHostProvider, getCardsUseCaseProvider, transferPointsUseCaseProvider, masterDataTextSourceProvider, sessionHelperProvider, sessionLogOutUseCaseProvider, analyticsListenerProvider);

    }

    /** A provider that builds its value once and then returns that same value. */
    public static <T> Provider<T> single(Provider<T> provider) {
        // DoubleCheck.provider returns its argument unchanged when that argument is already a
        // DoubleCheck, so wrapping twice adds nothing; the first get() runs under a lock, so two
        // threads asking at once still get one instance.
        return DoubleCheck.provider(provider);
    }

    /**
     * Fills the application's activity injector. The cast throws ClassCastException for any other
     * type.
     */
    @Override
    public void inject(Object instance) {
        // Any instance other than the application throws ClassCastException here, before any field
        // is set.
        WelnevoApplication application = (WelnevoApplication) instance;
        // Stores a new dispatching injector on the application; later activity injections go
        // through that object, which holds the factory providers of this component.
        DaggerApplication_MembersInjector.injectAndroidInjector(application, createActivityInjector());
        // The application receives the same cached EncryptedValues that the URL resolver and map
        // view models use.
        application.setKeyObfuscator(encryptedValuesProvider.get());
        // The application receives the cached Logger2 that every injector also hands out.
        application.setLogger(provideSessionManagerProvider.get());
    }

    /**
     * The activity half of the injector map: MasterActivity and TestActivity, each with its factory
     * provider.
     */
    public final DispatchingAndroidInjector<Object> createActivityInjector() {
        // A LinkedHashMap sized for two entries, so insertion order is kept.
        HashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        // A MasterActivity being injected is looked up by its exact class name, so the factory is
        // found only for MasterActivity itself and not for a subclass.
        map.put(MasterActivity.class, masterActivitySubcomponentFactoryProvider);
        map.put(TestActivity.class, testActivitySubcomponentFactoryProvider);
        // The empty second map is the string-keyed map, so lookups use only the class keys above;
        // an activity with no entry makes the injector throw IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newInstance(Collections.unmodifiableMap(map), Collections.emptyMap());
    }

    /**
     * The analytics listener every injector writes to eventTracking; a new get() on each call.
     */
    public static AnalyticsListener provideRepository(AppComponent component) {
        // Each call calls get() on the cached analytics provider, so every injector receives the
        // same listener object.
        return component.analyticsListenerProvider.get();
    }

    /**
     * The name the card and login injectors use for provideRepository.
     */
    public static AnalyticsListener getScreenTracker(AppComponent component) {
        // Returns exactly what provideRepository returns; it adds no caching or checks.
        return provideRepository(component);
    }

    /**
     * Per-activity graph. Its constructor fills the fragment factory and view model providers,
     * createFragmentInjector maps fragment classes to their factories, and createViewModelFactory
     * maps view model classes to providers. Inner classes of it build the fragment injectors, so
     * those injectors call back into this subcomponent for their child injector and view model
     * factory, and into AppComponent for shared objects.
     */
    public final class MasterActivitySubcomponent implements AndroidInjector {
        /**
         * Fragment injector factories and view models named in createFragmentInjector and
         * createViewModelFactory. The constructor assigns the factory providers of the fragments
         * that have an injector here.
         */
        public Provider<Object> splashFragmentSubcomponentFactoryProvider;
        public Provider<Object> startupFragmentSubcomponentFactoryProvider;
        public Provider<Object> onboardingFragmentSubcomponentFactoryProvider;
        public Provider<Object> mainFragmentSubcomponentFactoryProvider;
        public Provider<Object> locationMapFragmentSubcomponentFactoryProvider;
        public Provider<Object> homeFragmentSubcomponentFactoryProvider;
        public Provider<Object> mobilityOptionsFragmentSubcomponentFactoryProvider;
        public Provider<Object> planRouteMainFragmentSubcomponentFactoryProvider;
        public Provider<Object> planRoutePoiDetailFragmentSubcomponentFactoryProvider;
        public Provider<Object> poiFiltersFragmentSubcomponentFactoryProvider;
        public Provider<Object> poiFiltersAppliedFragmentSubcomponentFactoryProvider;
        public Provider<Object> promoDetailFragmentSubcomponentFactoryProvider;
        public Provider<Object> customerCareFragmentSubcomponentFactoryProvider;
        public Provider<Object> loginFragmentSubcomponentFactoryProvider;
        public Provider<Object> registrationSecondStepFragmentSubcomponentFactoryProvider;
        public Provider<Object> registrationConfirmationFragmentSubcomponentFactoryProvider;
        public Provider<Object> webviewFragmentSubcomponentFactoryProvider;
        public Provider<Object> loggedWebviewFragmentSubcomponentFactoryProvider;
        public Provider<Object> brateLioFragmentSubcomponentFactoryProvider;
        public Provider<Object> cardsFragmentSubcomponentFactoryProvider;
        public Provider<Object> associateCollectiveFragmentSubcomponentFactoryProvider;
        public Provider<Object> cardDetailFragmentSubcomponentFactoryProvider;
        public Provider<Object> changeCardMineTroFragmentSubcomponentFactoryProvider;
        public Provider<Object> changeMineTroConfirmFragmentSubcomponentFactoryProvider;
        public Provider<Object> lockCardFragmentSubcomponentFactoryProvider;
        public Provider<Object> transferPointsFragmentSubcomponentFactoryProvider;
        public Provider<Object> cardNominationFormFragmentSubcomponentFactoryProvider;
        public Provider<Object> cardNominationResultFragmentSubcomponentFactoryProvider;
        public Provider<Object> carrefourCardVinculationFormFragmentSubcomponentFactoryProvider;
        public Provider<Object> carrefourCardVinculationResultFragmentSubcomponentFactoryProvider;
        public Provider<Object> requestPTVCardFormFragmentSubcomponentFactoryProvider;
        public Provider<Object> requestPTVCardResultFragmentSubcomponentFactoryProvider;
        public Provider<Object> myExpensesFragmentSubcomponentFactoryProvider;
        public Provider<Object> fuelsExpensesFragmentSubcomponentFactoryProvider;
        public Provider<Object> expensesHomeFragmentSubcomponentFactoryProvider;
        public Provider<Object> pointsExpensesFragmentSubcomponentFactoryProvider;
        public Provider<Object> starressaCardExpensesFragmentSubcomponentFactoryProvider;
        public Provider<Object> otherExpensesFragmentSubcomponentFactoryProvider;
        public Provider<Object> asphaltsExpensesFragmentSubcomponentFactoryProvider;
        public Provider<Object> expensesOilFragmentSubcomponentFactoryProvider;
        public Provider<Object> expensesGasFragmentSubcomponentFactoryProvider;
        public Provider<Object> lubricantsFragmentSubcomponentFactoryProvider;
        public Provider<Object> yourPromosFragmentSubcomponentFactoryProvider;
        public Provider<Object> billsFragmentSubcomponentFactoryProvider;
        public Provider<Object> requestFuelFragmentSubcomponentFactoryProvider;
        public Provider<Object> howToReceiveOrderFragmentSubcomponentFactoryProvider;
        public Provider<Object> howToReceiveHeatingOilOrderFragmentSubcomponentFactoryProvider;
        public Provider<Object> bottledGasDistributorsSalePointsFragmentSubcomponentFactoryProvider;
        public Provider<Object> bottledGasUserDataFragmentSubcomponentFactoryProvider;
        public Provider<Object> bottledGasUserFormFragmentSubcomponentFactoryProvider;
        public Provider<Object> bottledGasOrderFormFragmentSubcomponentFactoryProvider;
        public Provider<Object> bottledGasOrderResumeFragmentSubcomponentFactoryProvider;
        public Provider<Object> bottledGasOrderConfirmationFragmentSubcomponentFactoryProvider;
        public Provider<Object> commercialContactFragmentSubcomponentFactoryProvider;
        public Provider<Object> commercialContactConfirmationFragmentSubcomponentFactoryProvider;
        public Provider<Object> bulkPropaneOrderFragmentSubcomponentFactoryProvider;
        public Provider<Object> bulkPropaneDistributorsFragmentSubcomponentFactoryProvider;
        public Provider<Object> heatingOilOrderFragmentSubcomponentFactoryProvider;
        public Provider<Object> heatingOilDistributorsFragmentSubcomponentFactoryProvider;
        public Provider<Object> historyOrdersFragmentSubcomponentFactoryProvider;
        public Provider<Object> settingsFragmentSubcomponentFactoryProvider;
        public Provider<Object> privacySettingsFragmentSubcomponentFactoryProvider;
        public Provider<Object> rateAppFragmentSubcomponentFactoryProvider;
        public Provider<Object> rateAppConfirmationFragmentSubcomponentFactoryProvider;
        public Provider<Object> legalTermsFragmentSubcomponentFactoryProvider;
        public Provider<Object> privacyTermsFragmentSubcomponentFactoryProvider;
        public Provider<Object> languageFragmentSubcomponentFactoryProvider;
        public Provider<Object> mineTroFragmentSubcomponentFactoryProvider;
        /**
         * Built in the constructor from app-wide providers; createViewModelFactory lists it under
         * StartupViewModel.
         */
        public Provider<StartupViewModel> startupViewModelProvider;
        public Provider<MainMapViewModel> mapViewModelProvider;
        public Provider<PoiMapViewModel> locationMapViewModelProvider;
        public Provider<AddFavoriteViewModel> modifyFavoriteViewModelProvider;
        public Provider<EditFavoriteViewModel> favoriteListViewModelProvider;
        public Provider<PlanRouteMainViewModel> planRouteMainViewModelProvider;
        public Provider<PlanRouteViewModel> planRouteDetailViewModelProvider;
        public Provider<PlanRoutePoiDetailViewModel> planRoutePoiDetailViewModelProvider;
        public Provider<PoiFilterViewModel> poiFiltersViewModelProvider;
        public Provider<RegistrationSecondStepViewModel> registrationFirstStepViewModelProvider;
        public Provider<RegistrationFinishStep> registrationConfirmationViewModelProvider;
        public Provider<SessionWebviewViewModel> loggedWebviewViewModelProvider;
        public Provider<CardNominationViewModel> cardNominationFormViewModelProvider;
        public Provider<CardNominationPresenter> cardNominationResultViewModelProvider;
        public Provider<CarrefourCardVinculationViewModel> carrefourCardVinculationFormViewModelProvider;
        public Provider<CarrefourCardVinculationResultViewModel> carrefourCardVinculationResultViewModelProvider;
        public Provider<RequestPtvCardFormPresenter> requestPTVCardFormViewModelProvider;
        public Provider<RequestPtvCardPresenter> requestPTVCardResultViewModelProvider;
        public Provider<ExpensesViewModel> myExpensesViewModelProvider;
        public Provider<CardExpensesViewModel> pointsExpensesViewModelProvider;
        public Provider<StarressaCardsExpensesViewModel> starressaCardsExpensesViewModelProvider;
        public Provider<OtherExpensesViewModel> otherExpensesViewModelProvider;
        public Provider<AsphaltsExpensesViewModel> asphaltsExpensesViewModelProvider;
        public Provider<ExpensesOilViewModel> expensesOilViewModelProvider;
        public Provider<LubricantsViewModel> lubricantsViewModelProvider;
        public Provider<ExpensesGasViewModel> expensesGasViewModelProvider;
        public Provider<PromoListViewModel> yourPromosViewModelProvider;
        /**
         * Built with BulkPropaneOrderViewModelFactory and mapped under BottledGasViewModel2.
         */
        public Provider<BottledGasViewModel2> requestFuelViewModelProvider;
        public Provider<BottledGasRequestViewModel> howToReceiveOrderViewModelProvider;
        public Provider<HeatingOilViewModel> howToReceiveHeatingOilOrderViewModelProvider;
        public Provider<BottledGasMapViewModel> bottledGasDistributorsSalePointsViewModelProvider;
        /**
         * Both this field and bottledGasUserFormViewModelProvider are built from
         * FuelViewModelProvider with the same five inputs.
         */
        public Provider<BottledGasUserFormViewModel> bottledGasUserDataViewModelProvider;
        public Provider<BottledGasUserFormViewModel> bottledGasUserFormViewModelProvider;
        public Provider<BottledGasViewModel> bottledGasOrderFormViewModelProvider;
        public Provider<BottledGasOrderViewModel> bottledGasOrderResumeViewModelProvider;
        public Provider<FuelRequestFinishViewModel> bottledGasOrderConfirmationViewModelProvider;
        public Provider<CommercialContactViewModel> commercialContactViewModelProvider;
        public Provider<CommercialContactPresenter> commercialContactConfirmationViewModelProvider;
        public Provider<HeatingOilOrderViewModel> bulkPropaneOrderViewModelProvider;
        public Provider<BulkPropaneViewModel> bulkPropaneDistributorsViewModelProvider;
        public Provider<BulkPropanePresenter> heatingOilOrderViewModelProvider;
        public Provider<BulkPropaneViewModel2> heatingOilDistributorsViewModelProvider;
        public Provider<HistoricOrdersViewModel> historyOrdersViewModelProvider;
        public Provider<PrivacySettingsViewModel> privacySettingsViewModelProvider;
        public Provider<RateAppFlowStep> rateAppViewModelProvider;
        public Provider<RateAppFinishStep> rateAppConfirmationViewModelProvider;
        public Provider<LegalTermsViewModel> legalTermsViewModelProvider;
        public Provider<PrivacyTermsViewModel> privacyTermsViewModelProvider;
        /**
         * Mapped under ChangeCountryPresenter; the factory takes the country routing and the
         * country change use case.
         */
        public Provider<ChangeCountryPresenter> languageViewModelProvider;
        public Provider<MineTroViewModel> mineTroViewModelProvider;

        /**
         * Built by MasterActivitySubcomponentFactory for one MasterActivity. The activity and the
         * marker are not kept. Each factory provider holds one factory object, and each create call
         * on it returns a new injector.
         */
        public MasterActivitySubcomponent(MasterActivity activity, BaseInnerProvider marker) {
            // Each builder is an inner class of this subcomponent held in an InstanceFactory, so
            // one builder serves every fragment of its type while each create call returns a new
            // injector bound to this subcomponent.
            splashFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new SplashInjectorBuilder(null));
            startupFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new StartupInjectorBuilder(null));
            onboardingFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new OnboardingInjectorBuilder(null));
            mainFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new MainInjectorBuilder(null));
            locationMapFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new LocationMapInjectorBuilder(null));
            homeFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new HomeInjectorBuilder(null));
            mobilityOptionsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new MobilityOptionsInjectorBuilder(null));
            planRouteMainFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new PlanRouteMainInjectorBuilder(null));
            planRoutePoiDetailFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new PlanRoutePoiDetailBuilder(null));
            poiFiltersFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new PoiFiltersBuilder(null));
            poiFiltersAppliedFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new PoiFiltersAppliedBuilder(null));
            promoDetailFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new PromoDetailInjectorBuilder(null));
            // The provider for promotions list fragments holds
            // YourPromosFragmentSubcomponentFactory, which creates
            // YourPromosFragmentSubcomponentImpl.
            yourPromosFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new YourPromosFragmentSubcomponentFactory(null));
            customerCareFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new CustomerCareFragmentSubcomponentFactory(null));
            loginFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new LoginFragmentSubcomponentFactory(null));
            registrationSecondStepFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new RegistrationSecondStepFragmentSubcomponentFactory(null));
            registrationConfirmationFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new RegistrationConfirmationFragmentSubcomponentFactory(null));
            webviewFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new WebviewFragmentSubcomponentFactory(null));
            loggedWebviewFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new LoggedWebviewFragmentSubcomponentFactory(null));
            brateLioFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new BrateLioFragmentSubcomponentFactory(null));
            cardsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new CardsFragmentSubcomponentFactory(null));
            associateCollectiveFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new AssociateCollectiveFragmentSubcomponentFactory(null));
            cardDetailFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new CardDetailFragmentSubcomponentFactory(null));
            changeCardMineTroFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new ChangeCardMineTroFragmentSubcomponentFactory(null));
            changeMineTroConfirmFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new ChangeMineTroConfirmFragmentSubcomponentFactory(null));
            lockCardFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new LockCardFragmentSubcomponentFactory(null));
            transferPointsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new TransferPointsFragmentSubcomponentFactory(null));
            cardNominationFormFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new CardNominationFormFragmentSubcomponentFactory(null));
            cardNominationResultFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new CardNominationResultFragmentSubcomponentFactory(null));
            carrefourCardVinculationFormFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new CarrefourCardVinculationFormFragmentSubcomponentFactory(null));
            carrefourCardVinculationResultFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new CarrefourCardVinculationResultFragmentSubcomponentFactory(null));
            requestPTVCardFormFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new RequestPTVCardFormFragmentSubcomponentFactory(null));
            requestPTVCardResultFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new RequestPTVCardResultFragmentSubcomponentFactory(null));
            // The expense screens each get their own factory; their injectors set the same cached
            // expenses routing.
            asphaltsExpensesFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new AsphaltsExpensesFragmentSubcomponentFactory(null));
            myExpensesFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new MyExpensesFragmentSubcomponentFactory(null));
            fuelsExpensesFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new FuelsExpensesFragmentSubcomponentFactory(null));
            expensesHomeFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new ExpensesHomeFragmentSubcomponentFactory(null));
            pointsExpensesFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new PointsExpensesFragmentSubcomponentFactory(null));
            starressaCardExpensesFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new StarressaCardExpensesFragmentSubcomponentFactory(null));
            otherExpensesFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new OtherExpensesFragmentSubcomponentFactory(null));
            expensesOilFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new ExpensesOilFragmentSubcomponentFactory(null));
            lubricantsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new LubricantsFragmentSubcomponentFactory(null));
            billsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new BillsFragmentSubcomponentFactory(null));
            // The gas expenses fragment is served by FuelOrderFormSubcomponentFactory, which
            // creates FuelOrderFormSubcomponent.
            expensesGasFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new FuelOrderFormSubcomponentFactory(null));
            howToReceiveHeatingOilOrderFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new HowToReceiveHeatingOilOrderBuilder(null));
            bottledGasOrderFormFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new BottledGasOrderFormBuilder(null));
            bottledGasOrderResumeFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new BottledGasOrderResumeBuilder(null));
            bottledGasOrderConfirmationFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new BottledGasOrderConfirmationFragmentSubcomponentFactory(null));
            commercialContactFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new CommercialContactBuilder(null));
            commercialContactConfirmationFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new CommercialContactConfirmationBuilder(null));
            bulkPropaneOrderFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new BulkPropaneOrderBuilder(null));
            bulkPropaneDistributorsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new BulkPropaneDistributorsBuilder(null));
            // The heating oil order fragment is served by HeatingOilOrderFragmentInjectorFactory.
            heatingOilOrderFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new HeatingOilOrderFragmentInjectorFactory(null));
            howToReceiveOrderFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new HowToReceiveOrderBuilder(null));
            requestFuelFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new RequestFuelBuilder(null));
            bottledGasDistributorsSalePointsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new BottledGasDistributorsSalePointsBuilder(null));
            bottledGasUserFormFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new BottledGasUserFormBuilder(null));
            bottledGasUserDataFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new BottledGasUserDataBuilder(null));
            heatingOilDistributorsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new HeatingOilDistributorsBuilder(null));
            historyOrdersFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new HistoryOrdersBuilder(null));
            settingsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new SettingsBuilder(null));
            privacySettingsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new PrivacySettingsBuilder(null));
            rateAppFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new RateAppBuilder(null));
            rateAppConfirmationFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new RateAppConfirmationBuilder(null));
            legalTermsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new LegalTermsBuilder(null));
            privacyTermsFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new PrivacyTermsBuilder(null));
            languageFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new LanguageBuilder(null));
            mineTroFragmentSubcomponentFactoryProvider = InstanceFactory.<Object>create(new MineTroBuilder(null));
            // Copies of component providers; these fields then hold the very provider objects of
            // the component, with no new factories.
            getCardsUseCaseProvider = AppComponent.this.getCardsUseCaseProvider;
            acceptPrivacyPolicyUseCaseProvider = AppComponent.this.acceptPrivacyPolicyUseCaseProvider;
            acceptLegalBasesCollectivesUseCaseProvider = AppComponent.this.acceptLegalBasesCollectivesUseCaseProvider;
            sendConsentAcceptationUseCaseProvider = AppComponent.this.sendConsentAcceptationUseCaseProvider;
            associateCardUseCaseProvider = AppComponent.this.associateCardUseCaseProvider;
            changeUserDataUseCaseProvider = AppComponent.this.changeUserDataUseCaseProvider;
            changeUserBasicDataUseCaseProvider = AppComponent.this.changeUserBasicDataUseCaseProvider;
            changeAndGetUserDataUseCaseProvider = AppComponent.this.changeAndGetUserDataUseCaseProvider;
            getPTVServiceStationsUseCaseProvider = AppComponent.this.getPTVServiceStationsUseCaseProvider;
            changeUsualServiceStationUseCaseProvider = AppComponent.this.changeUsualServiceStationUseCaseProvider;
            changeMultipleServiceStationUseCaseProvider = AppComponent.this.changeMultipleServiceStationUseCaseProvider;
            getTownsFromProvinceUseCaseProvider = AppComponent.this.getTownsFromProvinceUseCaseProvider;
            getRemoteSettingsUseCaseProvider = AppComponent.this.getRemoteSettingsUseCaseProvider;
            getPoisInProximityUseCaseProvider = AppComponent.this.getPoisInProximityUseCaseProvider;
            getPoisInListUseCaseProvider = AppComponent.this.getPoisInListUseCaseProvider;
            getPoiFeatureKeyUseCaseProvider = AppComponent.this.getPoiFeatureKeyUseCaseProvider;
            loadDiscountsUseCaseProvider = AppComponent.this.loadDiscountsUseCaseProvider;
            loadBottledGasProductsUseCaseProvider = AppComponent.this.loadBottledGasProductsUseCaseProvider;
            getPoiDetailUseCaseProvider = AppComponent.this.getPoiDetailUseCaseProvider;
            getPoiBitmapUseCaseProvider = AppComponent.this.getPoiBitmapUseCaseProvider;
            setPoiBitmapsUseCaseProvider = AppComponent.this.setPoiBitmapsUseCaseProvider;
            getFavoritesUseCaseProvider = AppComponent.this.getFavoritesUseCaseProvider;
            getPoiBitmapDescriptorUseCaseProvider = AppComponent.this.getPoiBitmapDescriptorUseCaseProvider;
            saveFavoritePoiUseCaseProvider = AppComponent.this.saveFavoritePoiUseCaseProvider;
            favoriteUpdateUseCaseProvider = AppComponent.this.favoriteUpdateUseCaseProvider;
            placesUseCaseProvider = AppComponent.this.placesUseCaseProvider;
            getGoogleRouteUseCaseProvider = AppComponent.this.getGoogleRouteUseCaseProvider;
            getFiltersCategoriesUseCaseProvider = AppComponent.this.getFiltersCategoriesUseCaseProvider;
            getPoiFeatureKeysUseCaseProvider = AppComponent.this.getPoiFeatureKeysUseCaseProvider;
            getFiltersByFeatureTypeUseCaseProvider = AppComponent.this.getFiltersByFeatureTypeUseCaseProvider;
            getRegistrationConfigDataUseCaseProvider = AppComponent.this.getRegistrationConfigDataUseCaseProvider;
            getCardExpensesUseCaseProvider = AppComponent.this.getCardExpensesUseCaseProvider;
            expensesItemBitmapUseCaseProvider = AppComponent.this.expensesItemBitmapUseCaseProvider;
            consumptionsUseCaseProvider = AppComponent.this.consumptionsUseCaseProvider;
            changeCountryUseCaseProvider = AppComponent.this.changeCountryUseCaseProvider;
            getBillsUseCaseProvider = AppComponent.this.getBillsUseCaseProvider;
            cardNominationUseCaseProvider = AppComponent.this.cardNominationUseCaseProvider;
            versionCheckUseCaseProvider = AppComponent.this.versionCheckUseCaseProvider;
            // Replaces the copy made above with a new PresenterFactory built from the same seven
            // component providers; the factories built below read
            // AppComponent.this.getCardsUseCaseProvider instead of this field.
            getCardsUseCaseProvider = new PresenterFactory(AppComponent.this.masterDataTextSourceProvider, AppComponent.this.masterDataBitmapSourceProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.cardsCacheProvider, AppComponent.this.fidelityCardsUseCaseProvider, AppComponent.this.cardsResponseFetcherProvider, AppComponent.this.partnerTransactionsUseCaseProvider);
            // Writes the outer component's field, so each new subcomponent replaces the master
            // view model provider that createViewModelFactory will read for every activity.
            AppComponent.this.masterViewModelProvider = new StartupViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.provideSessionManagerProvider, AppComponent.this.getPoisInRouteUseCaseProvider, AppComponent.this.masterDataDownloaderProvider, AppComponent.this.masterRoutingProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.registerOnQuaviTroUseCaseProvider, AppComponent.this.authenticationUseCaseProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.uiUserLoggedMapperProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.recoverDeepLinksIDsFromMasterDataUseCaseProvider, AppComponent.this.getPromotionsUseCaseProvider, AppComponent.this.getCardsUseCaseProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.geoFenceLauncherProvider, AppComponent.this.preferencesStoreProvider, AppComponent.this.analyticsListenerProvider);
            // From here each view model provider is built from component providers, so all
            // activities share the underlying cached stores while each subcomponent has its own
            // factory objects.
            startupViewModelProvider = new StartupViewModel_Factory(AppComponent.this.provideContextProvider, AppComponent.this.startupRoutingProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.getRemoteSettingsUseCaseProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            // The map view model takes seventeen providers, among them the POI lookups, the icon
            // use cases, favourites, promotions and the location monitoring scope; the navigation
            // provider is passed through a raw cast.
            mapViewModelProvider = new MainMapViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.getPoisInProximityUseCaseProvider, AppComponent.this.poiLocalRepositoryProvider, AppComponent.this.getPoisInListUseCaseProvider, AppComponent.this.getPoiDetailUseCaseProvider, AppComponent.this.setPoiBitmapsUseCaseProvider, AppComponent.this.getFavoritesUseCaseProvider, AppComponent.this.getPromotionsUseCaseProvider, AppComponent.this.poiToUiMapperProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.webviewUseCaseProvider, (Provider) AppComponent.this.poiMapNavigationProvider, AppComponent.this.getPoiBitmapDescriptorUseCaseProvider, AppComponent.this.monitorLocationScopeProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.analyticsListenerProvider);
            // Takes the modify favourite routing and the get, save and remove favourite use cases,
            // all built over one favourites source.
            modifyFavoriteViewModelProvider = new AddFavoriteViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.modifyFavoriteRoutingProvider, AppComponent.this.getFavoritesUseCaseProvider, AppComponent.this.saveFavoritePoiUseCaseProvider, AppComponent.this.removeFavoritePoiUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.analyticsListenerProvider);
            // Takes the edit favourite routing, the favourites lookup, the update use case and the
            // places use case.
            favoriteListViewModelProvider = new EditFavoriteViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.editFavoriteRoutingProvider, AppComponent.this.getFavoritesUseCaseProvider, AppComponent.this.favoriteUpdateUseCaseProvider, AppComponent.this.placesUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.analyticsListenerProvider);
            // Takes the filter category and feature type use cases, the shared local POI
            // repository and the filters routing.
            poiFiltersViewModelProvider = new PoiFilterViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.getFiltersCategoriesUseCaseProvider, AppComponent.this.poiLocalRepositoryProvider, AppComponent.this.getFiltersByFeatureTypeUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.poiFiltersRoutingProvider, AppComponent.this.analyticsListenerProvider);
            // The logged-in webview view model takes the session helper, which WebviewViewModel's
            // factory in the component does not.
            loggedWebviewViewModelProvider = new SessionWebviewViewModelProvider(AppComponent.this.provideContextProvider, AppComponent.this.appRoutingProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.downloadFileProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.analyticsListenerProvider);
            // Reuses the component's provider rather than building another, so the form injector's
            // direct view model and the map entry come from the same provider.
            carrefourCardVinculationFormViewModelProvider = AppComponent.this.carrefourCardVinculationViewModelProvider;
            // A lambda without caching: each get() builds a new result view model from the current
            // context, cards use case and cards base helper, then sets its eventTracking to the
            // shared analytics listener before returning it.
            carrefourCardVinculationResultViewModelProvider = () -> {
                CarrefourCardVinculationResultViewModel viewModel = new CarrefourCardVinculationResultViewModel(AppComponent.this.provideContextProvider.get(), AppComponent.this.getCardsUseCaseProvider.get(), AppComponent.this.cardsBaseHelperProvider.get());
                viewModel.eventTracking = AppComponent.this.analyticsListenerProvider.get();
                return viewModel;
            };
            // Takes the card nomination routing, so the result view model and both nomination
            // fragments use one cached routing.
            cardNominationResultViewModelProvider = new CardNominationPresenterFactory(AppComponent.this.provideContextProvider, AppComponent.this.getCardsUseCaseProvider, AppComponent.this.cardNominationRouting2Provider, AppComponent.this.analyticsListenerProvider);
            // Takes the cached cards routing, the same one the PTV card form and result fragments
            // receive.
            requestPTVCardResultViewModelProvider = new CardPresenterProvider(AppComponent.this.provideContextProvider, AppComponent.this.getCardsUseCaseProvider, AppComponent.this.cardsRoutingProvider, AppComponent.this.analyticsListenerProvider);
            // The points expenses view model needs the card expenses use case and all three chart
            // mappers, which the other expense view models below do not.
            pointsExpensesViewModelProvider = new CardExpensesViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.getCardExpensesUseCaseProvider, AppComponent.this.yearChartMapperProvider, AppComponent.this.pointsChartMapperProvider, AppComponent.this.consumptionsUseCaseProvider, AppComponent.this.productChartMapperProvider, AppComponent.this.expensesItemListMapperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider, AppComponent.this.expensesRoutingProvider);
            // From here the expense view models take the consumptions use case, the product chart
            // mapper, the item list mapper and the shared expenses routing.
            starressaCardsExpensesViewModelProvider = new StarressaCardsExpensesViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.starressaCardExpensesUseCaseProvider, AppComponent.this.productChartMapperProvider, AppComponent.this.expensesItemListMapperProvider, AppComponent.this.consumptionsUseCaseProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider, AppComponent.this.expensesRoutingProvider);
            otherExpensesViewModelProvider = new OtherExpensesViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.consumptionsUseCaseProvider, AppComponent.this.productChartMapperProvider, AppComponent.this.expensesItemListMapperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider, AppComponent.this.expensesRoutingProvider);
            asphaltsExpensesViewModelProvider = new AsphaltsExpensesViewModel_Factory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.consumptionsUseCaseProvider, AppComponent.this.productChartMapperProvider, AppComponent.this.expensesItemListMapperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider, AppComponent.this.expensesRoutingProvider);
            expensesOilViewModelProvider = new ExpensesOilViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.consumptionsUseCaseProvider, AppComponent.this.productChartMapperProvider, AppComponent.this.expensesItemListMapperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider, AppComponent.this.expensesRoutingProvider);
            lubricantsViewModelProvider = new LubricantsViewModel_Factory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.consumptionsUseCaseProvider, AppComponent.this.productChartMapperProvider, AppComponent.this.expensesItemListMapperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider, AppComponent.this.expensesRoutingProvider);
            expensesGasViewModelProvider = new ExpensesGasViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.consumptionsUseCaseProvider, AppComponent.this.productChartMapperProvider, AppComponent.this.expensesItemListMapperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider, AppComponent.this.expensesRoutingProvider);
            // The request fuel view model takes the bottled gas routing, products, distributors,
            // mapper, order repository, texts, bitmaps and remote settings.
            requestFuelViewModelProvider = new BulkPropaneOrderViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.bottledGasRoutingProvider, AppComponent.this.getBottledGasProductsUseCaseProvider, AppComponent.this.bottledGasMapperProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.getBottledGasDistributorsUseCaseProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.masterDataBitmapSourceProvider, AppComponent.this.getRemoteSettingsUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            // Takes the cached product order routing, the same one the heating oil order screens
            // receive.
            howToReceiveHeatingOilOrderViewModelProvider = new HeatingOilViewModelProvider(AppComponent.this.provideContextProvider, AppComponent.this.productOrderRoutingProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.analyticsListenerProvider);
            // Both user data and user form view models come from separate FuelViewModelProvider
            // objects with identical inputs.
            bottledGasUserDataViewModelProvider = new FuelViewModelProvider(AppComponent.this.provideContextProvider, AppComponent.this.bottledGasRoutingProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.analyticsListenerProvider);
            bottledGasUserFormViewModelProvider = new FuelViewModelProvider(AppComponent.this.provideContextProvider, AppComponent.this.bottledGasRoutingProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.analyticsListenerProvider);
            // Takes the bottled gas purchase use case, which needs privacy policy acceptance.
            bottledGasOrderResumeViewModelProvider = new BottledGasOrderViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.bottledGasRoutingProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.purchaseOrderBottledGasUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            bottledGasOrderConfirmationViewModelProvider = new FuelRequestFinishViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.bottledGasRoutingProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.masterDataBitmapSourceProvider, AppComponent.this.getRemoteSettingsUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            commercialContactViewModelProvider = new CommercialContactViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.commercialContactRoutingProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.getConsentInfoUseCaseProvider, AppComponent.this.contactToDistributorUseCaseProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            // Uses the bulk propane routing; the next line builds the heating oil version with the
            // same inputs except its routing.
            bulkPropaneDistributorsViewModelProvider = new BulkPropaneViewModelProvider(AppComponent.this.provideContextProvider, AppComponent.this.bulkPropaneRoutingProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.bulkPropaneDistributorsFromProvinceUseCaseProvider, AppComponent.this.heatingFuelDistributorsFromProvinceUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.poiToUiMapperProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.encryptedValuesProvider, AppComponent.this.analyticsListenerProvider);
            heatingOilDistributorsViewModelProvider = new BulkPropaneViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.heatingOilRoutingProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.bulkPropaneDistributorsFromProvinceUseCaseProvider, AppComponent.this.heatingFuelDistributorsFromProvinceUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.poiToUiMapperProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.encryptedValuesProvider, AppComponent.this.analyticsListenerProvider);
            // The history orders view model takes the historic orders use case and mapper along
            // with the bottled gas routing.
            historyOrdersViewModelProvider = new HeatingOilOrderViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.bottledGasRoutingProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.historicOrdersUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.historicOrderMapperProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            languageViewModelProvider = new ChangeCountryPresenterFactory(AppComponent.this.provideContextProvider, AppComponent.this.countryRoutingProvider, AppComponent.this.changeCountryUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            // Reads the component's getCardsUseCaseProvider, not this subcomponent's replacement
            // above.
            mineTroViewModelProvider = new MineTroViewModel_Factory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.mineTroRoutingProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.getCardsUseCaseProvider, AppComponent.this.fidelityCardsUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.analyticsListenerProvider);
            homeOptionsPresenterProvider = new HomeOptionsPresenterFactory(AppComponent.this.provideContextProvider, AppComponent.this.homeOptionsRoutingProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.analyticsListenerProvider);
            // The bills view model takes fourteen providers, among them businesses, bills, both
            // mappers, duplicate URL and file download.
            billsViewModelProvider = new BillsViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.billsRoutingProvider, AppComponent.this.getBusinessesUseCaseProvider, AppComponent.this.getBillsUseCaseProvider, AppComponent.this.billMapperFactoryProvider, AppComponent.this.businessMapperFactoryProvider, AppComponent.this.getDuplicateUrlUseCaseProvider, AppComponent.this.downloadFileProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.provideSessionManagerProvider, AppComponent.this.analyticsListenerProvider);
            fuelsExpensesViewModelProvider = new FuelsExpensesViewModel_Factory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.consumptionsUseCaseProvider, AppComponent.this.productChartMapperProvider, AppComponent.this.expensesItemListMapperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider, AppComponent.this.expensesRoutingProvider);
            expensesHomeViewModelProvider = new ExpensesHomeViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.consumptionsUseCaseProvider, AppComponent.this.productChartMapperProvider, AppComponent.this.expensesItemListMapperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider, AppComponent.this.expensesRoutingProvider);

            // The two registration view model factories below read the component's field directly,
            // so this copy is not what they use.
            registerUserUseCaseProvider = AppComponent.this.registerUserUseCaseProvider;
            // The field name says first step but the factory and map key are
            // RegistrationSecondStepViewModel; it takes document type mapping and registration
            // config data.
            registrationFirstStepViewModelProvider = new RegistrationSecondStepViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.registrationRouterProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.businessMasterDataLoaderProvider, AppComponent.this.documentTypeMapperFactoryProvider, AppComponent.this.getRegistrationConfigDataUseCaseProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.registerUserUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            // Mapped under RegistrationStepViewModel; takes registration config data and user
            // registration.
            registrationStepViewModelProvider = new RegistrationStepViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.registrationRouterProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.getRegistrationConfigDataUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.registerUserUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            transactionsUseCaseProvider = AppComponent.this.transactionsUseCaseProvider;
            getSelectedFidelityCardUseCaseProvider = AppComponent.this.getSelectedFidelityCardUseCaseProvider;
            getFidelityCardQRUseCaseProvider = AppComponent.this.getFidelityCardQRUseCaseProvider;
            saveRecentDirectionsUseCaseProvider = AppComponent.this.saveRecentDirectionsUseCaseProvider;
            getRecentDirectionsUseCaseProvider = AppComponent.this.getRecentDirectionsUseCaseProvider;
            deleteRecentDirectionUseCaseProvider = AppComponent.this.deleteRecentDirectionUseCaseProvider;
            setPoiAlertUseCaseProvider = AppComponent.this.setPoiAlertUseCaseProvider;
            getPoiInRouteDetailUseCaseProvider = AppComponent.this.getPoiInRouteDetailUseCaseProvider;
            getUserPromotionsUseCaseProvider = AppComponent.this.getUserPromotionsUseCaseProvider;
            findCoordinatesFromAddressUseCaseProvider = AppComponent.this.findCoordinatesFromAddressUseCaseProvider;
            saveRecentSearchUseCaseProvider = AppComponent.this.saveRecentSearchUseCaseProvider;
            getRecentSearchesUseCaseProvider = AppComponent.this.getRecentSearchesUseCaseProvider;
            deleteFavoriteUseCaseProvider = AppComponent.this.deleteFavoriteUseCaseProvider;
            getPromotionsByIdUseCaseProvider = AppComponent.this.getPromotionsByIdUseCaseProvider;
            blockCardUseCaseProvider = AppComponent.this.blockCardUseCaseProvider;
            transferPointsUseCaseProvider = AppComponent.this.transferPointsUseCaseProvider;
            // The location map view model takes the search location router, the places use case
            // and the location provider in addition to the map inputs.
            locationMapViewModelProvider = new PoiMapViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.getPoisInProximityUseCaseProvider, AppComponent.this.poiLocalRepositoryProvider, AppComponent.this.getPoisInListUseCaseProvider, AppComponent.this.getPoiDetailUseCaseProvider, AppComponent.this.setPoiBitmapsUseCaseProvider, AppComponent.this.getFavoritesUseCaseProvider, AppComponent.this.getPromotionsUseCaseProvider, AppComponent.this.poiToUiMapperProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.searchLocationRouterProvider, AppComponent.this.getPoiBitmapDescriptorUseCaseProvider, AppComponent.this.placesUseCaseProvider, AppComponent.this.locationProviderProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.analyticsListenerProvider);
            // The route planning main view model takes the recent direction use cases, forbidden
            // words, the recent route mapper and the main behaviour routing.
            planRouteMainViewModelProvider = new PlanRouteMainViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.locationProviderProvider, AppComponent.this.getGoogleRouteUseCaseProvider, AppComponent.this.placesUseCaseProvider, AppComponent.this.saveRecentDirectionsUseCaseProvider, AppComponent.this.getRecentDirectionsUseCaseProvider, AppComponent.this.deleteRecentDirectionUseCaseProvider, AppComponent.this.recoverForbiddenWordsFromMasterDataUseCaseProvider, AppComponent.this.recentRouteMapperFactoryProvider, AppComponent.this.planRouteMainBehaviorProvider, AppComponent.this.encryptedValuesProvider, AppComponent.this.analyticsListenerProvider);
            // The route detail view model takes seventeen providers including the POI alert use
            // case and the route and POI mappers.
            planRouteDetailViewModelProvider = new PlanRouteViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.getGoogleRouteUseCaseProvider, AppComponent.this.getPoisInRouteUseCaseProvider, AppComponent.this.placesUseCaseProvider, AppComponent.this.routeMapperFactoryProvider, AppComponent.this.poiMapperProviderProvider, AppComponent.this.poiToUiMapperProvider, AppComponent.this.setPoiBitmapsUseCaseProvider, AppComponent.this.getPoiBitmapDescriptorUseCaseProvider, AppComponent.this.planRouteNavigatorProvider, AppComponent.this.geoFenceLauncherProvider, AppComponent.this.poiLocalRepositoryProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.getFavoritesUseCaseProvider, AppComponent.this.setPoiAlertUseCaseProvider, AppComponent.this.encryptedValuesProvider, AppComponent.this.analyticsListenerProvider);
            // The POI detail view model takes the POI-in-route detail use case and the map
            // behaviour routing.
            planRoutePoiDetailViewModelProvider = new PlanRouteViewModelFactory2(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.getPoiBitmapUseCaseProvider, AppComponent.this.getPoiInRouteDetailUseCaseProvider, AppComponent.this.getFavoritesUseCaseProvider, AppComponent.this.getPoisInRouteUseCaseProvider, AppComponent.this.getPromotionsUseCaseProvider, AppComponent.this.getGoogleRouteUseCaseProvider, AppComponent.this.planRouteMapBehaviorProvider, AppComponent.this.geoFenceLauncherProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.locationProviderProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.setPoiAlertUseCaseProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.analyticsListenerProvider);
            registrationConfirmationViewModelProvider = new RegistrationFinishStepFactory(AppComponent.this.provideContextProvider, AppComponent.this.registrationRouterProvider, AppComponent.this.analyticsListenerProvider);
            // Same seven inputs as the component's cardNominationViewModelProvider, but a separate
            // factory object.
            cardNominationFormViewModelProvider = new CardNominationViewModelProvider(AppComponent.this.provideContextProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.getConsentInfoUseCaseProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.cardNominationUseCaseProvider, AppComponent.this.cardNominationRouting2Provider, AppComponent.this.analyticsListenerProvider);
            // Takes the PTV card request lambda provider, so each get() on it builds a new request
            // use case.
            requestPTVCardFormViewModelProvider = new CardsPresenterFactory2(AppComponent.this.provideContextProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.getConsentInfoUseCaseProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.requestPTVCardUseCaseProvider, AppComponent.this.businessMasterDataCacheProvider, AppComponent.this.cardsRoutingProvider, AppComponent.this.analyticsListenerProvider);
            myExpensesViewModelProvider = new ExpensesViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.expensesRoutingProvider, AppComponent.this.consumptionsUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            yourPromosViewModelProvider = new PromoListViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.getUserPromotionsUseCaseProvider, AppComponent.this.getPromotionsUseCaseProvider, AppComponent.this.promotionMapperProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.promoListRouterProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            howToReceiveOrderViewModelProvider = new RequestFuelPresenterFactory(AppComponent.this.provideContextProvider, AppComponent.this.bottledGasRoutingProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.masterDataBitmapSourceProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.getRemoteSettingsUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            bottledGasDistributorsSalePointsViewModelProvider = new BottledGasUserDataFactory(AppComponent.this.provideContextProvider, AppComponent.this.bottledGasRoutingProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.getBottledGasSellingPointsFromZipUseCaseProvider, AppComponent.this.getBottledGasDistributorsFromZipUseCaseProvider, AppComponent.this.getBottledGasDistributorsUseCaseProvider, AppComponent.this.poiToUiMapperProvider, AppComponent.this.setPoiBitmapsUseCaseProvider, AppComponent.this.getPoisInProximityUseCaseProvider, AppComponent.this.poiMapperProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.encryptedValuesProvider, AppComponent.this.analyticsListenerProvider);
            bottledGasOrderFormViewModelProvider = new BottledGasViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.bottledGasRoutingProvider, AppComponent.this.getConsentInfoUseCaseProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.businessMasterDataLoaderProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.analyticsListenerProvider);
            commercialContactConfirmationViewModelProvider = new CommercialContactPresenterFactory(AppComponent.this.provideContextProvider, AppComponent.this.melvoLinNavigatorProvider, AppComponent.this.analyticsListenerProvider);
            // Reads heatingOilRouting2Provider, the same cached routing the bulk propane order
            // injector sets.
            bulkPropaneOrderViewModelProvider = new FuelOrderPresenterFactory(AppComponent.this.provideContextProvider, AppComponent.this.heatingOilRouting2Provider, AppComponent.this.businessMasterDataLoaderProvider, AppComponent.this.bulkPropaneDistributorsFromProvinceUseCaseProvider, AppComponent.this.getTownsFromProvinceUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.analyticsListenerProvider);
            // Reads the product order routing, not a heating oil routing.
            heatingOilOrderViewModelProvider = new BulkPropanePresenterFactory(AppComponent.this.provideContextProvider, AppComponent.this.productOrderRoutingProvider, AppComponent.this.businessMasterDataLoaderProvider, AppComponent.this.bulkPropaneDistributorsFromProvinceUseCaseProvider, AppComponent.this.getTownsFromProvinceUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.analyticsListenerProvider);
            // Raw cast of the factory to Provider to fit the field's declared type.
            privacySettingsViewModelProvider = (Provider) new PrivacySettingsViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.privacySettingsRoutingProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.privacyPermissionManagerProvider, AppComponent.this.preferencesStoreProvider, AppComponent.this.analyticsListenerProvider);
            rateAppViewModelProvider = new RateAppFlowStepFactory(AppComponent.this.provideContextProvider, AppComponent.this.rateAppRoutingProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            rateAppConfirmationViewModelProvider = new RateAppFinishStepFactory(AppComponent.this.provideContextProvider, AppComponent.this.rateAppRoutingProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            legalTermsViewModelProvider = new LegalTermsViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.legalTermsRoutingProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.localDataSourceHolderProvider, AppComponent.this.privacyPolicyVersionRetrievalUseCaseProvider, AppComponent.this.privacyPolicyVersionCheckerProvider, AppComponent.this.analyticsListenerProvider);
            // Raw cast to fit the field's declared type; takes both privacy policy checker and
            // permission manager.
            privacyTermsViewModelProvider = (Provider) new PrivacyTermsViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.privacyTermsRoutingProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.localDataSourceHolderProvider, AppComponent.this.privacyPolicyVersionCheckerProvider, AppComponent.this.privacyPermissionManagerProvider, AppComponent.this.preferencesStoreProvider, AppComponent.this.analyticsListenerProvider);
            mobilityOptionsViewModelProvider = new MobilityOptionsViewModelFactory(AppComponent.this.provideSessionManagerProvider, AppComponent.this.provideContextProvider, AppComponent.this.mobilityOptionsRoutingProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            // Takes both the bills and last bills use cases plus the home navigation routing.
            homeViewModelProvider = new HomeViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.getBillsUseCaseProvider, AppComponent.this.getLastBillsUseCaseProvider, AppComponent.this.masterDataTextSourceProvider, AppComponent.this.masterDataBitmapSourceProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.fuelsOrderRepositoryProvider, AppComponent.this.homeNavigationProvider, AppComponent.this.analyticsListenerProvider);
            // Takes the search location sheet routing and the three recent search use cases built
            // over one store.
            searchLocationViewModelProvider = new SearchLocationViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.searchLocationSheetProvider, AppComponent.this.getPoisInProximityUseCaseProvider, AppComponent.this.findCoordinatesFromAddressUseCaseProvider, AppComponent.this.recoverForbiddenWordsFromMasterDataUseCaseProvider, AppComponent.this.saveRecentSearchUseCaseProvider, AppComponent.this.getRecentSearchesUseCaseProvider, AppComponent.this.deleteFavoriteUseCaseProvider, AppComponent.this.recentSearchMapperProviderProvider, AppComponent.this.encryptedValuesProvider, AppComponent.this.analyticsListenerProvider);
            // Takes favouritesGateway, the cached PromoDetailRouter the promo detail injector also
            // hands its fragment.
            promoDetailViewModelProvider = new PromoDetailViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.getPromotionsUseCaseProvider, AppComponent.this.promotionMapperProvider, AppComponent.this.favouritesGateway, AppComponent.this.getPromotionsByIdUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.webviewUseCaseProvider, AppComponent.this.getPoisInProximityUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            poiFiltersAppliedViewModelProvider = new PoiFiltersAppliedViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.poiLocalRepositoryProvider, AppComponent.this.poiFiltersAppliedRoutingProvider, AppComponent.this.analyticsListenerProvider);
            // Takes the local data source holder, the onboarding routing and the country change
            // use case.
            onboardingViewModelProvider = new OnboardingViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.localDataSourceHolderProvider, AppComponent.this.onboardingRoutingProvider, AppComponent.this.changeCountryUseCaseProvider, AppComponent.this.analyticsListenerProvider);
            settingsViewModelProvider = new SettingsViewModelFactory(AppComponent.this.provideContextProvider, AppComponent.this.settingsRoutingProvider, AppComponent.this.changeCountryUseCaseProvider, AppComponent.this.sessionHelperProvider, AppComponent.this.sessionLogOutUseCaseProvider, AppComponent.this.analyticsListenerProvider);

        }

        /**
         * Injector for the heating oil order fragment. Fields are set in order, starting with the
         * fragment's own dispatching injector, so children of this fragment can be injected
         * through it.
         */
        public final class HeatingOilOrderFragmentInjector implements AndroidInjector {
            public HeatingOilOrderFragmentInjector(HeatingOilOrderFragment fragment) {}

            @Override
            public void inject(Object input) {
                // Any other type throws ClassCastException before a field is set.
                HeatingOilOrderFragment fragment = (HeatingOilOrderFragment) input;
                // A new dispatching injector is built for each fragment injection, holding this
                // subcomponent's factory providers.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                // sessionManager holds the same provider as provideSessionManagerProvider, so the
                // logger is the one cached Logger2.
                fragment.logger = AppComponent.this.sessionManager.get();
                // A new ViewModelFactory is built for each injection; its map holds the same
                // providers each time.
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // Reads productOrderRoutingProvider through its second name, giving the cached
                // ProductOrderRouting.
                fragment.productOrderRouting = AppComponent.this.heatingOilOrderRepository.get();
            }
        }

        /**
         * Registered for HeatingOilOrderFragment; each create returns a new injector and keeps
         * nothing.
         */
        public final class HeatingOilOrderFragmentInjectorFactory implements AndroidInjector.Factory {
            public HeatingOilOrderFragmentInjectorFactory(BaseInnerProvider provider) {}

            @Override
            public AndroidInjector create(Object input) {
                HeatingOilOrderFragment fragment = (HeatingOilOrderFragment) input;
                return new HeatingOilOrderFragmentInjector(fragment);
            }
        }

        /**
         * Injector for the gas expenses fragment despite its name;
         * FuelOrderFormSubcomponentFactory creates it.
         */
        public final class FuelOrderFormSubcomponent implements AndroidInjector {
            public FuelOrderFormSubcomponent(ExpensesGasFragment fragment) {}

            @Override
            public void inject(Object input) {
                ExpensesGasFragment fragment = (ExpensesGasFragment) input;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // detailPresenter is a second name for expensesRoutingProvider, so this is the
                // same cached routing the other expense screens get.
                fragment.expensesRouting = AppComponent.this.detailPresenter.get();
            }
        }

        /**
         * Registered for ExpensesGasFragment; the cast rejects any other type with
         * ClassCastException.
         */
        public final class FuelOrderFormSubcomponentFactory implements AndroidInjector.Factory {
            public FuelOrderFormSubcomponentFactory(BaseInnerProvider provider) {}

            @Override
            public AndroidInjector create(Object input) {
                ExpensesGasFragment fragment = (ExpensesGasFragment) input;
                return new FuelOrderFormSubcomponent(fragment);
            }
        }

        public Provider<app.domain.bills.download.GetBillsUseCase> getBillsUseCaseProvider;
        public Provider<app.domain.promotions.GetUserPromotionsUseCase> getUserPromotionsUseCaseProvider;
        public Provider<app.domain.promotions.GetPromotionsByIdUseCase> getPromotionsByIdUseCaseProvider;
        public Provider<app.version.VersionCheckUseCase> versionCheckUseCaseProvider;
        public Provider<app.di2.GetRemoteSettingsUseCase> getRemoteSettingsUseCaseProvider;
        public Provider<app.presentation.legalterms.internal.LegalTermsViewModel> legalViewModelProvider;
        public Provider<app.privacy.terms.PrivacyTermsViewModel> privacyViewModelProvider;
        public Provider<app.legal.collectives.AcceptPrivacyPolicyUseCase> acceptPrivacyPolicyUseCaseProvider;
        public Provider<app.mobility.options.MobilityOptionsViewModel> mobilityOptionsViewModelProvider;
        public Provider<app.poi.usecases.GetFavoritesUseCase> getFavoritesUseCaseProvider;
        public Provider<app.poi.usecases.SaveFavoritePoiUseCase> saveFavoritePoiUseCaseProvider;
        public Provider<app.poi.usecases.DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;
        public Provider<app.poi.usecases.FavoriteUpdateUseCase> favoriteUpdateUseCaseProvider;
        public Provider<app.poi.usecases.GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;
        public Provider<app.poi.usecases.SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;
        public Provider<app.poi.usecases.GetRecentDirectionsUseCase> getRecentDirectionsUseCaseProvider;
        public Provider<app.poi.usecases.SaveRecentDirectionsUseCase> saveRecentDirectionsUseCaseProvider;
        public Provider<app.poi.usecases.DeleteRecentDirectionUseCase> deleteRecentDirectionUseCaseProvider;
        public Provider<app.poi.usecases.ChangeCountryUseCase> changeCountryUseCaseProvider;
        public Provider<app.home.options.HomeOptionsPresenter> homeOptionsPresenterProvider;
        public Provider<app.poi.usecases.GetFiltersCategoriesUseCase> getFiltersCategoriesUseCaseProvider;
        public Provider<app.poi.usecases.GetFiltersByFeatureTypeUseCase> getFiltersByFeatureTypeUseCaseProvider;
        public Provider<app.home.HomeViewModel> homeViewModelProvider;
        public Provider<app.poi.usecases.GetPoiFeatureKeysUseCase> getPoiFeatureKeysUseCaseProvider;
        public Provider<app.poi.usecases.GetPoiFeatureKeyUseCase> getPoiFeatureKeyUseCaseProvider;
        public Provider<app.poi.usecases.GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider;
        public Provider<app.map.poi.MainMapViewModel> mainMapViewModelProvider;
        public Provider<app.poi.usecases.GetPoisInProximityUseCase> getPoisInProximityUseCaseProvider;
        public Provider<app.poi.usecases.GetPoisInListUseCase> getPoisInListUseCaseProvider;
        public Provider<app.map.poi.PoiMapViewModel> poiMapViewModelProvider;
        public Provider<app.poi.usecases.GetPoiDetailUseCase> getPoiDetailUseCaseProvider;
        public Provider<app.poi.usecases.SetPoiBitmapsUseCase> setPoiBitmapsUseCaseProvider;
        public Provider<app.map.poi.SearchLocationViewModel> searchLocationViewModelProvider;
        public Provider<app.poi.usecases.PlacesUseCase> placesUseCaseProvider;
        public Provider<app.poi.usecases.LoadDiscountsUseCase> loadDiscountsUseCaseProvider;
        public Provider<app.poi.usecases.LoadBottledGasProductsUseCase> loadBottledGasProductsUseCaseProvider;
        public Provider<app.route.poi.SetPoiAlertUseCase> setPoiAlertUseCaseProvider;
        public Provider<app.favorites.presentation.AddFavoriteViewModel> addFavoriteViewModelProvider;
        public Provider<app.bills.BillsViewModel> billsViewModelProvider;
        public Provider<app.promos.ui.PromoDetailViewModel> promoDetailViewModelProvider;
        public Provider<app.route.poi.GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider;
        public Provider<app.maps.geocode.FindCoordinatesFromAddressUseCase> findCoordinatesFromAddressUseCaseProvider;
        public Provider<app.route.poi.GetPoiInRouteDetailUseCase> getPoiInRouteDetailUseCaseProvider;
        public Provider<app.poi.usecases.GetPoiBitmapDescriptorUseCase> getPoiBitmapDescriptorUseCaseProvider;
        public Provider<app.poi.filters.PoiFilterViewModel> poiFilterViewModelProvider;
        public Provider<app.home.options.HomeOptionsPresenter> homeOptionsViewModelProvider;
        public Provider<app.poi.filters.PoiFiltersAppliedViewModel> poiFiltersAppliedViewModelProvider;
        public Provider<app.domain.usecases.authentication.RegisterUserUseCase> registerUserUseCaseProvider;
        public Provider<app.domain.usecases.authentication.GetRegistrationConfigDataUseCase> getRegistrationConfigDataUseCaseProvider;
        public Provider<app.domain.usecases.authentication.ChangeUserDataUseCase> changeUserDataUseCaseProvider;
        public Provider<app.registration.RegistrationStepViewModel> registrationStepViewModelProvider;
        public Provider<app.chat.master.GetTownsFromProvinceUseCase> getTownsFromProvinceUseCaseProvider;
        public Provider<app.planroute.PlanRouteViewModel> planRouteViewModelProvider;
        public Provider<app.onboarding.OnboardingViewModel> onboardingViewModelProvider;
        public Provider<app.domain.usecases.authentication.ChangeUserBasicDataUseCase> changeUserBasicDataUseCaseProvider;
        public Provider<app.domain.usecases.authentication.ChangeAndGetUserDataUseCase> changeAndGetUserDataUseCaseProvider;
        public Provider<app.settings.SettingsViewModel> settingsViewModelProvider;
        public Provider<app.domain.usecases.cards.GetPTVServiceStationsUseCase> getPTVServiceStationsUseCaseProvider;
        public Provider<app.domain.usecases.authentication.SessionLogOutUseCase> logoutUseCaseProvider;
        public Provider<app.domain.usecases.cards.GetSelectedFidelityCardUseCase> getSelectedFidelityCardUseCaseProvider;
        public Provider<app.domain.usecases.cards.GetFidelityCardQRUseCase> getFidelityCardQRUseCaseProvider;
        public Provider<ChangeUsualServiceStationUseCase> changeUsualServiceStationUseCaseProvider;
        public Provider<app.domain.usecases.cards.SendConsentAcceptationUseCase> sendConsentAcceptationUseCaseProvider;
        public Provider<app.domain.usecases.cards.AssociateCardUseCase> associateCardUseCaseProvider;
        public Provider<app.cards.flow.CardListViewModel> cardListViewModelProvider;
        public Provider<app.domain.usecases.cards.BlockCardUseCase> blockCardUseCaseProvider;
        public Provider<app.domain.usecases.cards.CardNominationUseCase> cardNominationUseCaseProvider;
        public Provider<app.cards.flow.CardNominationViewModel> cardNominationViewModelProvider;
        public Provider<app.domain.usecases.cards.TransactionsUseCase> transactionsUseCaseProvider;
        public Provider<app.domain.usecases.cards.TransferPointsUseCase> transferPointsUseCaseProvider;
        public Provider<app.legal.collectives.AcceptLegalBasesCollectivesUseCase> acceptLegalBasesCollectivesUseCaseProvider;
        public Provider<app.cards.flow.CardDetailViewModel> cardTransferViewModelProvider;
        public Provider<app.domain.usecases.cards.ChangeMultipleServiceStationUseCase> changeMultipleServiceStationUseCaseProvider;
        public Provider<app.cards.flow.ChangeMineTroViewModel> changeMineTroViewModelProvider;
        public Provider<app.cards.flow.CardLockPresenter> cardLockViewModelProvider;
        public Provider<app.domain.usecases.cards.GetCardsUseCase> getCardsUseCaseProvider;
        public Provider<app.cards.flow.CarrefourCardVinculationViewModel> cardLinkViewModelProvider;
        public Provider<app.domain.usecases.cards.CarrefourCardVinculationUseCase> linkCardUseCaseProvider;
        public Provider<app.domain.usecases.cards.TransactionsUseCase> getCardMovementsUseCaseProvider;
        public Provider<app.minetro.viewmodel.MineTroViewModel> cardStationViewModelProvider;
        public Provider<app.expenses.usecase.GetCardExpensesUseCase> getCardExpensesUseCaseProvider;
        public Provider<app.expenses.usecase.ConsumptionsUseCase> consumptionsUseCaseProvider;
        public Provider<app.expenses.ExpensesViewModel> expensesViewModelProvider;
        public Provider<app.expenses.fuels.FuelsExpensesViewModel> fuelsExpensesViewModelProvider;
        public Provider<v.a.a.a.h0.home.ExpensesHomeViewModel> expensesHomeViewModelProvider;
        public Provider<app.expenses.usecase.ExpensesItemBitmapUseCase> expensesItemBitmapUseCaseProvider;
        /**
         * Field initialisers run before the constructor body, so these seven factory providers
         * exist when createFragmentInjector first reads them.
         */
        public Provider<Object> mapFragmentSubcomponentFactoryProvider = new MapFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> searchLocationFragmentSubcomponentFactoryProvider = new SearchLocationFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> modifyFavoriteFragmentSubcomponentFactoryProvider = new ModifyFavoriteFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> favoriteListFragmentSubcomponentFactoryProvider = new FavoriteListFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> homeOptionsFragmentSubcomponentFactoryProvider = new HomeOptionsFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> planRouteDetailFragmentSubcomponentFactoryProvider = new PlanRouteDetailFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> registrationFirstStepFragmentSubcomponentFactoryProvider = new RegistrationFirstStepFragmentSubcomponentFactoryProvider(this);

        /**
         * Sets the confirmation fragment's bottledGasRouting from the cached bottled gas routing,
         * the same object its view model factory receives.
         */
        public final class BottledGasOrderConfirmationFragmentSubcomponent implements AndroidInjector {
            public BottledGasOrderConfirmationFragmentSubcomponent(BottledGasOrderConfirmationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasOrderConfirmationFragment fragment = (BottledGasOrderConfirmationFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // Same cached BottledGasRouting as every other bottled gas screen.
                fragment.bottledGasRouting = AppComponent.this.bottledGasRoutingProvider.get();
            }
        }

        public final class BottledGasOrderConfirmationFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public BottledGasOrderConfirmationFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                BottledGasOrderConfirmationFragment fragment = (BottledGasOrderConfirmationFragment) instance;
                return new BottledGasOrderConfirmationFragmentSubcomponent(fragment);
            }
        }

        /**
         * Injector for the asphalt expenses fragment; the routing comes from the cached expenses
         * routing.
         */
        public final class AsphaltsExpensesFragmentSubcomponent implements AndroidInjector {
            public AsphaltsExpensesFragmentSubcomponent(AsphaltsExpensesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AsphaltsExpensesFragment fragment = (AsphaltsExpensesFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.expensesRouting = AppComponent.this.expensesRoutingProvider.get();
                fragment.expensesRouting = AppComponent.this.expensesRoutingProvider.get();
                fragment.expensesRouting = AppComponent.this.expensesRoutingProvider.get();
            }
        }

        public final class AsphaltsExpensesFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public AsphaltsExpensesFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AsphaltsExpensesFragment fragment = (AsphaltsExpensesFragment) instance;
                return new AsphaltsExpensesFragmentSubcomponent(fragment);
            }
        }

        /**
         * MyExpensesFragment's routing field is named routing rather than expensesRouting, but it
         * receives the same cached expenses routing.
         */
        public final class MyExpensesFragmentSubcomponent implements AndroidInjector {
            public MyExpensesFragmentSubcomponent(MyExpensesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MyExpensesFragment fragment = (MyExpensesFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.expensesRoutingProvider.get();
            }
        }

        public final class MyExpensesFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public MyExpensesFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                MyExpensesFragment fragment = (MyExpensesFragment) instance;
                return new MyExpensesFragmentSubcomponent(fragment);
            }
        }

        public final class FuelsExpensesFragmentSubcomponent implements AndroidInjector {
            public FuelsExpensesFragmentSubcomponent(FuelsExpensesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                FuelsExpensesFragment fragment = (FuelsExpensesFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.expensesRouting = AppComponent.this.expensesRoutingProvider.get();
            }
        }

        public final class FuelsExpensesFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public FuelsExpensesFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                FuelsExpensesFragment fragment = (FuelsExpensesFragment) instance;
                return new FuelsExpensesFragmentSubcomponent(fragment);
            }
        }

        public final class ExpensesHomeFragmentSubcomponent implements AndroidInjector {
            public ExpensesHomeFragmentSubcomponent(ExpensesHomeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ExpensesHomeFragment fragment = (ExpensesHomeFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.expensesRouting = AppComponent.this.expensesRoutingProvider.get();
            }
        }

        public final class ExpensesHomeFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public ExpensesHomeFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ExpensesHomeFragment fragment = (ExpensesHomeFragment) instance;
                return new ExpensesHomeFragmentSubcomponent(fragment);
            }
        }

        /**
         * Sets two routing fields on the points expenses fragment.
         */
        public final class PointsExpensesFragmentSubcomponent implements AndroidInjector {
            public PointsExpensesFragmentSubcomponent(PointsExpensesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PointsExpensesFragment fragment = (PointsExpensesFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.expensesRouting = AppComponent.this.expensesRoutingProvider.get();
                // Both fields receive the same cached expenses routing object, since the provider
                // is a DoubleCheck.
                fragment.routing = AppComponent.this.expensesRoutingProvider.get();
            }
        }

        public final class PointsExpensesFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public PointsExpensesFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PointsExpensesFragment fragment = (PointsExpensesFragment) instance;
                return new PointsExpensesFragmentSubcomponent(fragment);
            }
        }

        public final class StarressaCardExpensesFragmentSubcomponent implements AndroidInjector {
            public StarressaCardExpensesFragmentSubcomponent(StarressaCardExpensesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                StarressaCardExpensesFragment fragment = (StarressaCardExpensesFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.expensesRouting = AppComponent.this.expensesRoutingProvider.get();
            }
        }

        public final class StarressaCardExpensesFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public StarressaCardExpensesFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                StarressaCardExpensesFragment fragment = (StarressaCardExpensesFragment) instance;
                return new StarressaCardExpensesFragmentSubcomponent(fragment);
            }
        }

        public final class OtherExpensesFragmentSubcomponent implements AndroidInjector {
            public OtherExpensesFragmentSubcomponent(OtherExpensesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                OtherExpensesFragment fragment = (OtherExpensesFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.expensesRouting = AppComponent.this.expensesRoutingProvider.get();
            }
        }

        public final class OtherExpensesFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public OtherExpensesFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                OtherExpensesFragment fragment = (OtherExpensesFragment) instance;
                return new OtherExpensesFragmentSubcomponent(fragment);
            }
        }

        public final class ExpensesOilFragmentSubcomponent implements AndroidInjector {
            public ExpensesOilFragmentSubcomponent(ExpensesOilFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ExpensesOilFragment fragment = (ExpensesOilFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.expensesRouting = AppComponent.this.expensesRoutingProvider.get();
            }
        }

        public final class ExpensesOilFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public ExpensesOilFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ExpensesOilFragment fragment = (ExpensesOilFragment) instance;
                return new ExpensesOilFragmentSubcomponent(fragment);
            }
        }

        public final class LubricantsFragmentSubcomponent implements AndroidInjector {
            public LubricantsFragmentSubcomponent(LubricantsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LubricantsFragment fragment = (LubricantsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.expensesRouting = AppComponent.this.expensesRoutingProvider.get();
            }
        }

        public final class LubricantsFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public LubricantsFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LubricantsFragment fragment = (LubricantsFragment) instance;
                return new LubricantsFragmentSubcomponent(fragment);
            }
        }

        /**
         * Sets the bills fragment's routing from billsRoutingProvider; billsRouting is a second
         * name for it.
         */
        public final class BillsFragmentSubcomponent implements AndroidInjector {
            public BillsFragmentSubcomponent(BillsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BillsFragment fragment = (BillsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.billsRoutingProvider.get();
            }
        }

        public final class BillsFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public BillsFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                BillsFragment fragment = (BillsFragment) instance;
                return new BillsFragmentSubcomponent(fragment);
            }
        }

        /**
         * Called through the application's injector once the MasterActivity factory has built this
         * subcomponent.
         */
        @Override
        public void inject(Object instance) {
            // Any other type throws ClassCastException; a MasterActivity passes.
            MasterActivity activity = (MasterActivity) instance;
            // The activity receives a new dispatching injector; its fragments are later injected
            // through that map.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, createFragmentInjector());
            activity.logger = AppComponent.this.provideSessionManagerProvider.get();
            // A new ViewModelFactory whose master view model provider is the one this
            // subcomponent's constructor wrote into the component.
            activity.viewModelFactory = createViewModelFactory();
            activity.eventTracking = AppComponent.provideRepository(AppComponent.this);
            activity.masterRouting = AppComponent.this.masterRoutingProvider.get();
            // The activity's continuousAuthenticationManager is the availability checker object,
            // reached through providesNavigatorProvider.
            activity.continuousAuthenticationManager = AppComponent.this.providesNavigatorProvider.get();
        }

        /**
         * Builds a new map and a new dispatching injector on each call; every fragment injector
         * calls this, so each injected fragment gets its own injector object over the same factory
         * providers.
         */
        public final DispatchingAndroidInjector<Object> createFragmentInjector() {
            // LinkedHashMap keeps the insertion order; the expected size only affects initial
            // capacity.
            HashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(77);
            // The two activity entries keep activity lookups working through a fragment's injector
            // too.
            map.put(MasterActivity.class, AppComponent.this.masterActivitySubcomponentFactoryProvider);
            map.put(TestActivity.class, AppComponent.this.testActivitySubcomponentFactoryProvider);
            // A fragment being injected is looked up by its exact class name; for example, a
            // HomeFragment finds homeFragmentSubcomponentFactoryProvider, whose
            // HomeInjectorBuilder creates a HomeInjectorFactory that fills the fragment.
            map.put(SplashFragment.class, splashFragmentSubcomponentFactoryProvider);
            map.put(StartupFragment.class, startupFragmentSubcomponentFactoryProvider);
            map.put(OnboardingFragment.class, onboardingFragmentSubcomponentFactoryProvider);
            map.put(MainFragment.class, mainFragmentSubcomponentFactoryProvider);
            map.put(MapFragment.class, mapFragmentSubcomponentFactoryProvider);
            map.put(SearchLocationFragment.class, searchLocationFragmentSubcomponentFactoryProvider);
            map.put(LocationMapFragment.class, locationMapFragmentSubcomponentFactoryProvider);
            map.put(ModifyFavoriteFragment.class, modifyFavoriteFragmentSubcomponentFactoryProvider);
            map.put(FavoriteListFragment.class, favoriteListFragmentSubcomponentFactoryProvider);
            map.put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider);
            map.put(HomeOptionsFragment.class, homeOptionsFragmentSubcomponentFactoryProvider);
            map.put(MobilityOptionsFragment.class, mobilityOptionsFragmentSubcomponentFactoryProvider);
            map.put(PlanRouteMainFragment.class, planRouteMainFragmentSubcomponentFactoryProvider);
            map.put(PlanRouteDetailFragment.class, planRouteDetailFragmentSubcomponentFactoryProvider);
            map.put(PlanRoutePoiDetailFragment.class, planRoutePoiDetailFragmentSubcomponentFactoryProvider);
            map.put(PoiFiltersFragment.class, poiFiltersFragmentSubcomponentFactoryProvider);
            map.put(PoiFiltersAppliedFragment.class, poiFiltersAppliedFragmentSubcomponentFactoryProvider);
            map.put(PromoDetailFragment.class, promoDetailFragmentSubcomponentFactoryProvider);
            map.put(CustomerCareFragment.class, customerCareFragmentSubcomponentFactoryProvider);
            map.put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider);
            map.put(RegistrationFirstStepFragment.class, registrationFirstStepFragmentSubcomponentFactoryProvider);
            map.put(RegistrationSecondStepFragment.class, registrationSecondStepFragmentSubcomponentFactoryProvider);
            map.put(RegistrationConfirmationFragment.class, registrationConfirmationFragmentSubcomponentFactoryProvider);
            map.put(WebviewFragment.class, webviewFragmentSubcomponentFactoryProvider);
            map.put(LoggedWebviewFragment.class, loggedWebviewFragmentSubcomponentFactoryProvider);
            map.put(BrateLioFragment.class, brateLioFragmentSubcomponentFactoryProvider);
            map.put(CardsFragment.class, cardsFragmentSubcomponentFactoryProvider);
            map.put(AssociateCollectiveFragment.class, associateCollectiveFragmentSubcomponentFactoryProvider);
            map.put(CardDetailFragment.class, cardDetailFragmentSubcomponentFactoryProvider);
            map.put(ChangeCardMineTroFragment.class, changeCardMineTroFragmentSubcomponentFactoryProvider);
            map.put(ChangeMineTroConfirmFragment.class, changeMineTroConfirmFragmentSubcomponentFactoryProvider);
            map.put(LockCardFragment.class, lockCardFragmentSubcomponentFactoryProvider);
            map.put(TransferPointsFragment.class, transferPointsFragmentSubcomponentFactoryProvider);
            map.put(CardNominationFormFragment.class, cardNominationFormFragmentSubcomponentFactoryProvider);
            map.put(CardNominationResultFragment.class, cardNominationResultFragmentSubcomponentFactoryProvider);
            map.put(CarrefourCardVinculationFormFragment.class, carrefourCardVinculationFormFragmentSubcomponentFactoryProvider);
            map.put(CarrefourCardVinculationResultFragment.class, carrefourCardVinculationResultFragmentSubcomponentFactoryProvider);
            map.put(RequestPTVCardFormFragment.class, requestPTVCardFormFragmentSubcomponentFactoryProvider);
            map.put(RequestPTVCardResultFragment.class, requestPTVCardResultFragmentSubcomponentFactoryProvider);
            map.put(MyExpensesFragment.class, myExpensesFragmentSubcomponentFactoryProvider);
            map.put(FuelsExpensesFragment.class, fuelsExpensesFragmentSubcomponentFactoryProvider);
            map.put(ExpensesHomeFragment.class, expensesHomeFragmentSubcomponentFactoryProvider);
            map.put(PointsExpensesFragment.class, pointsExpensesFragmentSubcomponentFactoryProvider);
            map.put(StarressaCardExpensesFragment.class, starressaCardExpensesFragmentSubcomponentFactoryProvider);
            map.put(OtherExpensesFragment.class, otherExpensesFragmentSubcomponentFactoryProvider);
            map.put(AsphaltsExpensesFragment.class, asphaltsExpensesFragmentSubcomponentFactoryProvider);
            map.put(ExpensesOilFragment.class, expensesOilFragmentSubcomponentFactoryProvider);
            map.put(ExpensesGasFragment.class, expensesGasFragmentSubcomponentFactoryProvider);
            map.put(LubricantsFragment.class, lubricantsFragmentSubcomponentFactoryProvider);
            map.put(YourPromosFragment.class, yourPromosFragmentSubcomponentFactoryProvider);
            map.put(BillsFragment.class, billsFragmentSubcomponentFactoryProvider);
            map.put(RequestFuelFragment.class, requestFuelFragmentSubcomponentFactoryProvider);
            map.put(HowToReceiveOrderFragment.class, howToReceiveOrderFragmentSubcomponentFactoryProvider);
            map.put(HowToReceiveHeatingOilOrderFragment.class, howToReceiveHeatingOilOrderFragmentSubcomponentFactoryProvider);
            map.put(BottledGasDistributorsSalePointsFragment.class, bottledGasDistributorsSalePointsFragmentSubcomponentFactoryProvider);
            map.put(BottledGasUserDataFragment.class, bottledGasUserDataFragmentSubcomponentFactoryProvider);
            map.put(BottledGasUserFormFragment.class, bottledGasUserFormFragmentSubcomponentFactoryProvider);
            map.put(BottledGasOrderFormFragment.class, bottledGasOrderFormFragmentSubcomponentFactoryProvider);
            map.put(BottledGasOrderResumeFragment.class, bottledGasOrderResumeFragmentSubcomponentFactoryProvider);
            map.put(BottledGasOrderConfirmationFragment.class, bottledGasOrderConfirmationFragmentSubcomponentFactoryProvider);
            map.put(CommercialContactFragment.class, commercialContactFragmentSubcomponentFactoryProvider);
            map.put(CommercialContactConfirmationFragment.class, commercialContactConfirmationFragmentSubcomponentFactoryProvider);
            map.put(BulkPropaneOrderFragment.class, bulkPropaneOrderFragmentSubcomponentFactoryProvider);
            map.put(BulkPropaneDistributorsFragment.class, bulkPropaneDistributorsFragmentSubcomponentFactoryProvider);
            map.put(HeatingOilOrderFragment.class, heatingOilOrderFragmentSubcomponentFactoryProvider);
            map.put(HeatingOilDistributorsFragment.class, heatingOilDistributorsFragmentSubcomponentFactoryProvider);
            map.put(HistoryOrdersFragment.class, historyOrdersFragmentSubcomponentFactoryProvider);
            map.put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider);
            map.put(PrivacySettingsFragment.class, privacySettingsFragmentSubcomponentFactoryProvider);
            map.put(RateAppFragment.class, rateAppFragmentSubcomponentFactoryProvider);
            map.put(RateAppConfirmationFragment.class, rateAppConfirmationFragmentSubcomponentFactoryProvider);
            map.put(LegalTermsFragment.class, legalTermsFragmentSubcomponentFactoryProvider);
            map.put(PrivacyTermsFragment.class, privacyTermsFragmentSubcomponentFactoryProvider);
            map.put(LanguageFragment.class, languageFragmentSubcomponentFactoryProvider);
            map.put(MineTroFragment.class, mineTroFragmentSubcomponentFactoryProvider);
            // The map is never empty here because the puts above run first, so the unmodifiable
            // wrapper is always chosen.
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            // No string keys, so only the class keys above are used; a fragment class missing from
            // the map makes injection throw IllegalArgumentException.
            Map map2 = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
        }

        /**
         * Builds a new map and ViewModelFactory on each call, keyed by view model class; entries
         * mix component-wide providers and providers built in this subcomponent's constructor.
         */
        public final ViewModelFactory createViewModelFactory() {
            HashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(76);
            // Reads the component's field, written by the most recently built subcomponent.
            map.put(MasterViewModel.class, AppComponent.this.masterViewModelProvider);
            map.put(SplashViewModel.class, splashViewModelProvider);
            map.put(StartupViewModel.class, startupViewModelProvider);
            map.put(OnboardingViewModel.class, onboardingViewModelProvider);
            // MainRouter is cached by single(), so every lookup under this key gets the same
            // object the main fragment receives directly.
            map.put(MainRouter.class, mainViewModelProvider);
            map.put(MainMapViewModel.class, mapViewModelProvider);
            map.put(SearchLocationViewModel.class, searchLocationViewModelProvider);
            map.put(PoiMapViewModel.class, locationMapViewModelProvider);
            map.put(AddFavoriteViewModel.class, modifyFavoriteViewModelProvider);
            map.put(EditFavoriteViewModel.class, favoriteListViewModelProvider);
            map.put(HomeViewModel.class, homeViewModelProvider);
            map.put(HomeOptionsPresenter.class, homeOptionsPresenterProvider);
            map.put(MobilityOptionsViewModel.class, mobilityOptionsViewModelProvider);
            map.put(PlanRouteMainViewModel.class, planRouteMainViewModelProvider);
            map.put(PlanRouteViewModel.class, planRouteDetailViewModelProvider);
            map.put(PlanRoutePoiDetailViewModel.class, planRoutePoiDetailViewModelProvider);
            map.put(PoiFilterViewModel.class, poiFiltersViewModelProvider);
            map.put(PoiFiltersAppliedViewModel.class, poiFiltersAppliedViewModelProvider);
            map.put(PromoDetailViewModel.class, promoDetailViewModelProvider);
            map.put(CustomerCareViewModel.class, customerCareViewModelProvider);
            map.put(LoginViewModel.class, loginViewModelProvider);
            map.put(RegistrationSecondStepViewModel.class, registrationFirstStepViewModelProvider);
            map.put(app.registration.RegistrationStepViewModel.class, registrationStepViewModelProvider);
            map.put(RegistrationFinishStep.class, registrationConfirmationViewModelProvider);
            map.put(WebviewViewModel.class, webviewViewModelProvider);
            map.put(SessionWebviewViewModel.class, loggedWebviewViewModelProvider);
            map.put(BrateLioViewModel.class, brateLioViewModelProvider);
            map.put(CardsViewModel.class, cardsViewModelProvider);
            // Component-wide provider from the component constructor, the same one the associate
            // collective injector reads for its direct view model.
            map.put(CardDetailViewModel2.class, associateCollectiveViewModelProvider);
            map.put(CardDetailViewModel.class, cardDetailViewModelProvider);
            map.put(ChangeMineTroViewModel.class, changeCardMineTroViewModelProvider);
            map.put(CardListViewModel.class, changeMineTroConfirmViewModelProvider);
            // Component-wide provider; the lock card injector also reads a view model straight
            // from it.
            map.put(CardLockPresenter.class, lockCardViewModelProvider);
            map.put(CardDetailViewModel3.class, transferPointsViewModelProvider);
            map.put(CardNominationViewModel.class, cardNominationFormViewModelProvider);
            map.put(CardNominationPresenter.class, cardNominationResultViewModelProvider);
            map.put(CarrefourCardVinculationViewModel.class, carrefourCardVinculationFormViewModelProvider);
            map.put(CarrefourCardVinculationResultViewModel.class, carrefourCardVinculationResultViewModelProvider);
            map.put(RequestPtvCardFormPresenter.class, requestPTVCardFormViewModelProvider);
            map.put(RequestPtvCardPresenter.class, requestPTVCardResultViewModelProvider);
            map.put(ExpensesViewModel.class, myExpensesViewModelProvider);
            map.put(FuelsExpensesViewModel.class, fuelsExpensesViewModelProvider);
            map.put(ExpensesHomeViewModel.class, expensesHomeViewModelProvider);
            map.put(CardExpensesViewModel.class, pointsExpensesViewModelProvider);
            map.put(StarressaCardsExpensesViewModel.class, starressaCardsExpensesViewModelProvider);
            map.put(OtherExpensesViewModel.class, otherExpensesViewModelProvider);
            map.put(AsphaltsExpensesViewModel.class, asphaltsExpensesViewModelProvider);
            map.put(ExpensesOilViewModel.class, expensesOilViewModelProvider);
            map.put(LubricantsViewModel.class, lubricantsViewModelProvider);
            map.put(ExpensesGasViewModel.class, expensesGasViewModelProvider);
            map.put(PromoListViewModel.class, yourPromosViewModelProvider);
            map.put(BillsViewModel.class, billsViewModelProvider);
            map.put(BottledGasViewModel2.class, requestFuelViewModelProvider);
            map.put(BottledGasRequestViewModel.class, howToReceiveOrderViewModelProvider);
            map.put(HeatingOilViewModel.class, howToReceiveHeatingOilOrderViewModelProvider);
            map.put(BottledGasMapViewModel.class, bottledGasDistributorsSalePointsViewModelProvider);
            map.put(BottledGasUserFormViewModel.class, bottledGasUserDataViewModelProvider);
            map.put(BottledGasUserFormViewModel.class, bottledGasUserFormViewModelProvider);
            map.put(BottledGasViewModel.class, bottledGasOrderFormViewModelProvider);
            map.put(BottledGasOrderViewModel.class, bottledGasOrderResumeViewModelProvider);
            map.put(FuelRequestFinishViewModel.class, bottledGasOrderConfirmationViewModelProvider);
            map.put(CommercialContactViewModel.class, commercialContactViewModelProvider);
            map.put(CommercialContactPresenter.class, commercialContactConfirmationViewModelProvider);
            map.put(HeatingOilOrderViewModel.class, bulkPropaneOrderViewModelProvider);
            map.put(BulkPropaneViewModel.class, bulkPropaneDistributorsViewModelProvider);
            map.put(BulkPropanePresenter.class, heatingOilOrderViewModelProvider);
            map.put(BulkPropaneViewModel2.class, heatingOilDistributorsViewModelProvider);
            map.put(HistoricOrdersViewModel.class, historyOrdersViewModelProvider);
            map.put(SettingsViewModel.class, settingsViewModelProvider);
            map.put(PrivacySettingsViewModel.class, privacySettingsViewModelProvider);
            map.put(RateAppFlowStep.class, rateAppViewModelProvider);
            map.put(RateAppFinishStep.class, rateAppConfirmationViewModelProvider);
            map.put(LegalTermsViewModel.class, legalTermsViewModelProvider);
            map.put(PrivacyTermsViewModel.class, privacyTermsViewModelProvider);
            map.put(ChangeCountryPresenter.class, languageViewModelProvider);
            map.put(MineTroViewModel.class, mineTroViewModelProvider);
            // Never empty here, so the unmodifiable view is always used.
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            return new ViewModelFactory(map1);
        }

        public Provider<GetBottledGasDistributorsUseCase> getBottledGasDistributorsUseCase;
        public Provider<GetBottledGasProductsUseCase> getBottledGasProductsUseCase;
        public Provider<BottledGasMapViewModel> bottledGasMapViewModel;
        public Provider<BottledGasRequestViewModel> bottledGasRequestViewModel;
        public Provider<GetBottledGasSellingPointsFromZipUseCase> getBottledGasSellingPointsFromZipUseCase;
        public Provider<BottledGasPresenter> bottledGasPresenter;
        public Provider<BottledGasViewModel2> bottledGasViewModel2;
        public Provider<DeleteFavoriteUseCase> deleteFavoriteUseCase;
        public Provider<SearchLocationViewModel> searchLocationViewModel;
        public Provider<FavoriteUpdateUseCase> favoriteUpdateUseCase;
        public Provider<PlacesUseCase> placesUseCase;
        public Provider<HomeViewModel> homeViewModel;
        public Provider<GetBillsUseCase> getBillsUseCase;
        public Provider<GetBusinessesUseCase> getBusinessesUseCase;
        public Provider<GetLastBillsUseCase> getLastBillsUseCase;
        public Provider<HomeOptionsPresenter> homeOptionsPresenter;
        public Provider<EditFavoriteViewModel> editFavoriteViewModel;

        /**
         * Injector for the bottled gas user data fragment; its routing comes through
         * accountManager, the second name of the cached bottled gas routing.
         */
        public final class BottledGasUserDataFragmentMembersInjector implements AndroidInjector {
            public BottledGasUserDataFragmentMembersInjector(BottledGasUserDataFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasUserDataFragment fragment = (BottledGasUserDataFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // accountManager holds bottledGasRoutingProvider, so this is the shared
                // BottledGasRouting.
                fragment.routing = AppComponent.this.accountManager.get();
            }
        }

        /**
         * Registered for HowToReceiveHeatingOilOrderFragment; creates
         * HowToReceiveHeatingOilOrderFragmentMembersInjector.
         */
        public final class HowToReceiveHeatingOilOrderBuilder implements AndroidInjector.Factory {
            public HowToReceiveHeatingOilOrderBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                HowToReceiveHeatingOilOrderFragment fragment = (HowToReceiveHeatingOilOrderFragment) instance;
                return new HowToReceiveHeatingOilOrderFragmentMembersInjector(fragment);
            }
        }

        /**
         * Injector for the how-to-receive order fragment; its bottledGasRouting is the shared
         * cached routing.
         */
        public final class HowToReceiveOrderFragmentMembersInjector implements AndroidInjector {
            public HowToReceiveOrderFragmentMembersInjector(HowToReceiveOrderFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HowToReceiveOrderFragment fragment = (HowToReceiveOrderFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.bottledGasRouting = AppComponent.this.bottledGasRoutingProvider.get();
            }
        }

        /**
         * Factory half of the pair for HowToReceiveOrderFragment.
         */
        public final class HowToReceiveOrderBuilder implements AndroidInjector.Factory {
            public HowToReceiveOrderBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                HowToReceiveOrderFragment fragment = (HowToReceiveOrderFragment) instance;
                return new HowToReceiveOrderFragmentMembersInjector(fragment);
            }
        }

        /**
         * Injector for the request fuel fragment; sets the shared bottled gas routing.
         */
        public final class RequestFuelFragmentMembersInjector implements AndroidInjector {
            public RequestFuelFragmentMembersInjector(RequestFuelFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RequestFuelFragment fragment = (RequestFuelFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.bottledGasRouting = AppComponent.this.bottledGasRoutingProvider.get();
            }
        }

        /**
         * Registered for RequestFuelFragment; the cast rejects other types with
         * ClassCastException.
         */
        public final class RequestFuelBuilder implements AndroidInjector.Factory {
            public RequestFuelBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                RequestFuelFragment fragment = (RequestFuelFragment) instance;
                return new RequestFuelFragmentMembersInjector(fragment);
            }
        }

        /**
         * Injector for the sale points fragment; sets the shared bottled gas routing.
         */
        public final class BottledGasDistributorsSalePointsFragmentMembersInjector implements AndroidInjector {
            public BottledGasDistributorsSalePointsFragmentMembersInjector(BottledGasDistributorsSalePointsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasDistributorsSalePointsFragment fragment = (BottledGasDistributorsSalePointsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.bottledGasRouting = AppComponent.this.bottledGasRoutingProvider.get();
            }
        }

        /**
         * Registered for BottledGasDistributorsSalePointsFragment.
         */
        public final class BottledGasDistributorsSalePointsBuilder implements AndroidInjector.Factory {
            public BottledGasDistributorsSalePointsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BottledGasDistributorsSalePointsFragment fragment = (BottledGasDistributorsSalePointsFragment) instance;
                return new BottledGasDistributorsSalePointsFragmentMembersInjector(fragment);
            }
        }

        /**
         * Injector for the user form fragment; sets the shared bottled gas routing.
         */
        public final class BottledGasUserFormFragmentMembersInjector implements AndroidInjector {
            public BottledGasUserFormFragmentMembersInjector(BottledGasUserFormFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasUserFormFragment fragment = (BottledGasUserFormFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.bottledGasRouting = AppComponent.this.bottledGasRoutingProvider.get();
            }
        }

        /**
         * Registered for BottledGasUserFormFragment.
         */
        public final class BottledGasUserFormBuilder implements AndroidInjector.Factory {
            public BottledGasUserFormBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BottledGasUserFormFragment fragment = (BottledGasUserFormFragment) instance;
                return new BottledGasUserFormFragmentMembersInjector(fragment);
            }
        }

        /**
         * Injector for HowToReceiveHeatingOilOrderFragment, the one HowToReceiveHeatingOilOrderBuilder
         * returns. The fragment's routing field is heatingOilOrderRouting, a ProductOrderRouting.
         */
        public final class HowToReceiveHeatingOilOrderFragmentMembersInjector implements AndroidInjector {
            public HowToReceiveHeatingOilOrderFragmentMembersInjector(HowToReceiveHeatingOilOrderFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HowToReceiveHeatingOilOrderFragment fragment = (HowToReceiveHeatingOilOrderFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The product order routing is the same cached object the heating oil order
                // fragment gets through heatingOilOrderRepository.
                fragment.heatingOilOrderRouting = AppComponent.this.productOrderRoutingProvider.get();
            }
        }

        /**
         * Factory half of the pair for BottledGasUserDataFragment.
         */
        public final class BottledGasUserDataBuilder implements AndroidInjector.Factory {
            public BottledGasUserDataBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BottledGasUserDataFragment fragment = (BottledGasUserDataFragment) instance;
                return new BottledGasUserDataFragmentMembersInjector(fragment);
            }
        }

        /**
         * Despite the Factory suffix, this is the injector. MineTroBuilder below is the
         * factory that creates it, and the same naming holds for the other SubcomponentFactory
         * classes.
         */
        public final class MineTroSubcomponentFactory implements AndroidInjector {
            public MineTroSubcomponentFactory(MineTroFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MineTroFragment fragment = (MineTroFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // phoneHelper holds the MineTroRouting provider despite its name.
                fragment.routing = AppComponent.this.phoneHelper.get();
            }
        }

        /**
         * Registered for MineTroFragment; each create returns a new MineTroSubcomponentFactory
         * injector.
         */
        public final class MineTroBuilder implements AndroidInjector.Factory {
            public MineTroBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                MineTroFragment fragment = (MineTroFragment) instance;
                return new MineTroSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the language fragment, despite the Factory suffix.
         */
        public final class LanguageSubcomponentFactory implements AndroidInjector {
            public LanguageSubcomponentFactory(LanguageFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LanguageFragment fragment = (LanguageFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // countryRouting is a second name for countryRoutingProvider, so the country
                // change view model and this fragment share one routing.
                fragment.routing = AppComponent.this.countryRouting.get();
            }
        }

        /**
         * Registered for LanguageFragment.
         */
        public final class LanguageBuilder implements AndroidInjector.Factory {
            public LanguageBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                LanguageFragment fragment = (LanguageFragment) instance;
                return new LanguageSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the privacy terms fragment.
         */
        public final class PrivacyTermsSubcomponentFactory implements AndroidInjector {
            public PrivacyTermsSubcomponentFactory(PrivacyTermsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PrivacyTermsFragment fragment = (PrivacyTermsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // gpsHelper holds privacyTermsRoutingProvider, so this is the cached
                // PrivacyTermsRouting.
                fragment.routing = AppComponent.this.gpsHelper.get();
            }
        }

        /**
         * Registered for PrivacyTermsFragment.
         */
        public final class PrivacyTermsBuilder implements AndroidInjector.Factory {
            public PrivacyTermsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                PrivacyTermsFragment fragment = (PrivacyTermsFragment) instance;
                return new PrivacyTermsSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the legal terms fragment.
         */
        public final class LegalTermsSubcomponentFactory implements AndroidInjector {
            public LegalTermsSubcomponentFactory(LegalTermsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LegalTermsFragment fragment = (LegalTermsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // animator holds legalTermsRoutingProvider, so this is the cached
                // LegalTermsRouting.
                fragment.routing = AppComponent.this.animator.get();
            }
        }

        /**
         * Registered for LegalTermsFragment.
         */
        public final class LegalTermsBuilder implements AndroidInjector.Factory {
            public LegalTermsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                LegalTermsFragment fragment = (LegalTermsFragment) instance;
                return new LegalTermsSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the rate app confirmation fragment.
         */
        public final class RateAppConfirmationSubcomponentFactory implements AndroidInjector {
            public RateAppConfirmationSubcomponentFactory(RateAppConfirmationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RateAppConfirmationFragment fragment = (RateAppConfirmationFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // rateAppPresenter holds rateAppRoutingProvider; the rate app fragment reads the
                // same name, so both screens share one routing.
                fragment.routing = AppComponent.this.rateAppPresenter.get();
            }
        }

        /**
         * Registered for RateAppConfirmationFragment.
         */
        public final class RateAppConfirmationBuilder implements AndroidInjector.Factory {
            public RateAppConfirmationBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                RateAppConfirmationFragment fragment = (RateAppConfirmationFragment) instance;
                return new RateAppConfirmationSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the rate app fragment; its routing is the same cached RateAppRouting as the
         * confirmation screen.
         */
        public final class RateAppSubcomponentFactory implements AndroidInjector {
            public RateAppSubcomponentFactory(RateAppFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RateAppFragment fragment = (RateAppFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.rateAppPresenter.get();
            }
        }

        /**
         * Registered for RateAppFragment.
         */
        public final class RateAppBuilder implements AndroidInjector.Factory {
            public RateAppBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                RateAppFragment fragment = (RateAppFragment) instance;
                return new RateAppSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the privacy settings fragment.
         */
        public final class PrivacySettingsSubcomponentFactory implements AndroidInjector {
            public PrivacySettingsSubcomponentFactory(PrivacySettingsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PrivacySettingsFragment fragment = (PrivacySettingsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // clipboardHelper holds privacySettingsRoutingProvider, so this is the cached
                // PrivacySettingsRouting.
                fragment.routing = AppComponent.this.clipboardHelper.get();
            }
        }

        /**
         * Registered for PrivacySettingsFragment.
         */
        public final class PrivacySettingsBuilder implements AndroidInjector.Factory {
            public PrivacySettingsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                PrivacySettingsFragment fragment = (PrivacySettingsFragment) instance;
                return new PrivacySettingsSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the settings fragment.
         */
        public final class SettingsSubcomponentFactory implements AndroidInjector {
            public SettingsSubcomponentFactory(SettingsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SettingsFragment fragment = (SettingsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // animatorFactory holds settingsRoutingProvider, so this is the cached
                // SettingsRouting the settings view model also receives.
                fragment.routing = AppComponent.this.animatorFactory.get();
            }
        }

        /**
         * Registered for SettingsFragment.
         */
        public final class SettingsBuilder implements AndroidInjector.Factory {
            public SettingsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                SettingsFragment fragment = (SettingsFragment) instance;
                return new SettingsSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the order history fragment; sets the shared bottled gas routing.
         */
        public final class HistoryOrdersFragmentMembersInjector implements AndroidInjector {
            public HistoryOrdersFragmentMembersInjector(HistoryOrdersFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HistoryOrdersFragment fragment = (HistoryOrdersFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.bottledGasRouting = AppComponent.this.bottledGasRoutingProvider.get();
            }
        }

        /**
         * Registered for HistoryOrdersFragment.
         */
        public final class HistoryOrdersBuilder implements AndroidInjector.Factory {
            public HistoryOrdersBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                HistoryOrdersFragment fragment = (HistoryOrdersFragment) instance;
                return new HistoryOrdersFragmentMembersInjector(fragment);
            }
        }

        /**
         * Injector for the heating oil distributors fragment.
         */
        public final class HeatingOilDistributorsSubcomponentFacotry implements AndroidInjector {
            public HeatingOilDistributorsSubcomponentFacotry(HeatingOilDistributorsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HeatingOilDistributorsFragment fragment = (HeatingOilDistributorsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // heatingOilRepository holds heatingOilRoutingProvider, the cached
                // HeatingOilRouting the distributors view model also receives.
                fragment.routing = AppComponent.this.heatingOilRepository.get();
            }
        }

        /**
         * Registered for HeatingOilDistributorsFragment.
         */
        public final class HeatingOilDistributorsBuilder implements AndroidInjector.Factory {
            public HeatingOilDistributorsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                HeatingOilDistributorsFragment fragment = (HeatingOilDistributorsFragment) instance;
                return new HeatingOilDistributorsSubcomponentFacotry(fragment);
            }
        }

        /**
         * Injector for the bulk propane distributors fragment; its routing is the cached
         * BulkPropaneRouting.
         */
        public final class BulkPropaneDistributorsSubcomponentFactory implements AndroidInjector {
            public BulkPropaneDistributorsSubcomponentFactory(BulkPropaneDistributorsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BulkPropaneDistributorsFragment fragment = (BulkPropaneDistributorsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.bulkPropaneRoutingProvider.get();
            }
        }

        /**
         * Registered for BulkPropaneDistributorsFragment.
         */
        public final class BulkPropaneDistributorsBuilder implements AndroidInjector.Factory {
            public BulkPropaneDistributorsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BulkPropaneDistributorsFragment fragment = (BulkPropaneDistributorsFragment) instance;
                return new BulkPropaneDistributorsSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the bulk propane order fragment.
         */
        public final class BulkPropaneOrderSubcomponentFactory implements AndroidInjector {
            public BulkPropaneOrderSubcomponentFactory(BulkPropaneOrderFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BulkPropaneOrderFragment fragment = (BulkPropaneOrderFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The fragment's heatingOilRouting field receives the cached HeatingOilRouting2,
                // the same object the order view model factory takes.
                fragment.heatingOilRouting = AppComponent.this.heatingOilRouting2Provider.get();
            }
        }

        /**
         * Registered for BulkPropaneOrderFragment.
         */
        public final class BulkPropaneOrderBuilder implements AndroidInjector.Factory {
            public BulkPropaneOrderBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BulkPropaneOrderFragment fragment = (BulkPropaneOrderFragment) instance;
                return new BulkPropaneOrderSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the commercial contact confirmation fragment.
         */
        public final class CommercialContactConfirmationSubcomponentFactory implements AndroidInjector {
            public CommercialContactConfirmationSubcomponentFactory(CommercialContactConfirmationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CommercialContactConfirmationFragment fragment = (CommercialContactConfirmationFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The fragment's commercialContactRouting receives the cached MelvoLin navigator,
                // the same one its view model factory takes.
                fragment.commercialContactRouting = AppComponent.this.melvoLinNavigatorProvider.get();
            }
        }

        /**
         * Registered for CommercialContactConfirmationFragment.
         */
        public final class CommercialContactConfirmationBuilder implements AndroidInjector.Factory {
            public CommercialContactConfirmationBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                CommercialContactConfirmationFragment fragment = (CommercialContactConfirmationFragment) instance;
                return new CommercialContactConfirmationSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the commercial contact fragment; its routing is the cached
         * CommercialContactRouting.
         */
        public final class CommercialContactSubcomponentFactory implements AndroidInjector {
            public CommercialContactSubcomponentFactory(CommercialContactFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CommercialContactFragment fragment = (CommercialContactFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.commercialContactRouting = AppComponent.this.commercialContactRoutingProvider.get();
            }
        }

        /**
         * Registered for CommercialContactFragment.
         */
        public final class CommercialContactBuilder implements AndroidInjector.Factory {
            public CommercialContactBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                CommercialContactFragment fragment = (CommercialContactFragment) instance;
                return new CommercialContactSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the order summary fragment; the routing comes through accountManager, the
         * shared bottled gas routing.
         */
        public final class BottledGasOrderResumeFragmentSubcomponentFactory implements AndroidInjector {
            public BottledGasOrderResumeFragmentSubcomponentFactory(BottledGasOrderResumeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasOrderResumeFragment fragment = (BottledGasOrderResumeFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.accountManager.get();
            }
        }

        /**
         * Registered for BottledGasOrderResumeFragment.
         */
        public final class BottledGasOrderResumeBuilder implements AndroidInjector.Factory {
            public BottledGasOrderResumeBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BottledGasOrderResumeFragment fragment = (BottledGasOrderResumeFragment) instance;
                return new BottledGasOrderResumeFragmentSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for the bottled gas order form fragment; sets the shared bottled gas routing.
         */
        public final class BottledGasOrderFormSubcomponentFactory implements AndroidInjector {
            public BottledGasOrderFormSubcomponentFactory(BottledGasOrderFormFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasOrderFormFragment fragment = (BottledGasOrderFormFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.bottledGasRouting = AppComponent.this.bottledGasRoutingProvider.get();
            }
        }

        /**
         * Registered for BottledGasOrderFormFragment.
         */
        public final class BottledGasOrderFormBuilder implements AndroidInjector.Factory {
            public BottledGasOrderFormBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BottledGasOrderFormFragment fragment = (BottledGasOrderFormFragment) instance;
                return new BottledGasOrderFormSubcomponentFactory(fragment);
            }
        }

        /**
         * This subcomponent's own field; createViewModelFactory reads the component's
         * masterViewModelProvider instead, which the constructor fills.
         */
        public Provider<MasterViewModel> masterViewModelProvider;

        /**
         * Injector for the card link form fragment; it uses getScreenTracker, which returns the
         * same listener as provideRepository.
         */
        public final class CarrefourCardVinculationFormFragmentSubcomponentImpl implements AndroidInjector {
            public CarrefourCardVinculationFormFragmentSubcomponentImpl(CarrefourCardVinculationFormFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CarrefourCardVinculationFormFragment fragment = (CarrefourCardVinculationFormFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                // A view model taken straight from the component's provider, outside the view
                // model map.
                fragment.viewModel = AppComponent.this.carrefourCardVinculationViewModelProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // Cached CardsBaseHelper; the result fragment and the form view model factory
                // share it.
                fragment.routing = AppComponent.this.cardsBaseHelperProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for the card link form fragment.
         */
        public final class CarrefourCardVinculationFormFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CarrefourCardVinculationFormFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CarrefourCardVinculationFormFragment fragment = (CarrefourCardVinculationFormFragment) instance;
                return new CarrefourCardVinculationFormFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the card link result fragment; the routing is the same cached
         * CardsBaseHelper as the form.
         */
        public final class CarrefourCardVinculationResultFragmentSubcomponentImpl implements AndroidInjector {
            public CarrefourCardVinculationResultFragmentSubcomponentImpl(CarrefourCardVinculationResultFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CarrefourCardVinculationResultFragment fragment = (CarrefourCardVinculationResultFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.cardsBaseHelperProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for the card link result fragment.
         */
        public final class CarrefourCardVinculationResultFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CarrefourCardVinculationResultFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CarrefourCardVinculationResultFragment fragment = (CarrefourCardVinculationResultFragment) instance;
                return new CarrefourCardVinculationResultFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the PTV card form fragment; its routing is the cached cards routing shared
         * with the result fragment.
         */
        public final class RequestPTVCardFormFragmentSubcomponentImpl implements AndroidInjector {
            public RequestPTVCardFormFragmentSubcomponentImpl(RequestPTVCardFormFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RequestPTVCardFormFragment fragment = (RequestPTVCardFormFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.cardsRoutingProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for RequestPTVCardFormFragment.
         */
        public final class RequestPTVCardFormFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public RequestPTVCardFormFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                RequestPTVCardFormFragment fragment = (RequestPTVCardFormFragment) instance;
                return new RequestPTVCardFormFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the PTV card result fragment; the routing is the same cached cards routing
         * as the form.
         */
        public final class RequestPTVCardResultFragmentSubcomponentImpl implements AndroidInjector {
            public RequestPTVCardResultFragmentSubcomponentImpl(RequestPTVCardResultFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RequestPTVCardResultFragment fragment = (RequestPTVCardResultFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.cardsRoutingProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for RequestPTVCardResultFragment.
         */
        public final class RequestPTVCardResultFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public RequestPTVCardResultFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                RequestPTVCardResultFragment fragment = (RequestPTVCardResultFragment) instance;
                return new RequestPTVCardResultFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the card nomination result fragment; routing comes from
         * cardNominationRouting2Provider.
         */
        public final class CardNominationResultFragmentSubcomponentImpl implements AndroidInjector {
            public CardNominationResultFragmentSubcomponentImpl(CardNominationResultFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CardNominationResultFragment fragment = (CardNominationResultFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.cardNominationRouting2Provider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for CardNominationResultFragment.
         */
        public final class CardNominationResultFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CardNominationResultFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CardNominationResultFragment fragment = (CardNominationResultFragment) instance;
                return new CardNominationResultFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the card nomination form fragment; same cached nomination routing as the
         * result fragment.
         */
        public final class CardNominationFormFragmentSubcomponentImpl implements AndroidInjector {
            public CardNominationFormFragmentSubcomponentImpl(CardNominationFormFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CardNominationFormFragment fragment = (CardNominationFormFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.cardNominationRouting2Provider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for CardNominationFormFragment.
         */
        public final class CardNominationFormFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CardNominationFormFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CardNominationFormFragment fragment = (CardNominationFormFragment) instance;
                return new CardNominationFormFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the transfer points fragment; its routing is the cached
         * CardsNavigationHost.
         */
        public final class TransferPointsFragmentSubcomponentImpl implements AndroidInjector {
            public TransferPointsFragmentSubcomponentImpl(TransferPointsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                TransferPointsFragment fragment = (TransferPointsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.cardsNavigationHostProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for TransferPointsFragment.
         */
        public final class TransferPointsFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public TransferPointsFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                TransferPointsFragment fragment = (TransferPointsFragment) instance;
                return new TransferPointsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the lock card fragment; it sets both a direct view model and a
         * ViewModelFactory.
         */
        public final class LockCardFragmentSubcomponentImpl implements AndroidInjector {
            public LockCardFragmentSubcomponentImpl(LockCardFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LockCardFragment fragment = (LockCardFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                // The component's lock card provider is not cached here, so this is whatever its
                // factory returns on this get().
                fragment.viewModel = AppComponent.this.lockCardViewModelProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // Cached CardNavigationHost, built from the local UiModule.
                fragment.routing = AppComponent.this.cardNavigationHostProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for LockCardFragment.
         */
        public final class LockCardFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public LockCardFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LockCardFragment fragment = (LockCardFragment) instance;
                return new LockCardFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the station change confirmation fragment.
         */
        public final class ChangeMineTroConfirmFragmentSubcomponentImpl implements AndroidInjector {
            public ChangeMineTroConfirmFragmentSubcomponentImpl(ChangeMineTroConfirmFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChangeMineTroConfirmFragment fragment = (ChangeMineTroConfirmFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                // A view model taken straight from the component's provider.
                fragment.viewModel = AppComponent.this.changeMineTroConfirmViewModelProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The routing field receives the cached CardsBaseViewModel from UiModule.
                fragment.routing = AppComponent.this.cardsBaseViewModelProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for ChangeMineTroConfirmFragment.
         */
        public final class ChangeMineTroConfirmFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public ChangeMineTroConfirmFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangeMineTroConfirmFragment fragment = (ChangeMineTroConfirmFragment) instance;
                return new ChangeMineTroConfirmFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the card station change fragment; it sets the android injector, tracking, a
         * direct view model and the logger only.
         */
        public final class ChangeCardMineTroFragmentSubcomponentImpl implements AndroidInjector {
            public ChangeCardMineTroFragmentSubcomponentImpl(ChangeCardMineTroFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChangeCardMineTroFragment fragment = (ChangeCardMineTroFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                // A view model taken straight from the component's change-station provider.
                fragment.viewModel = AppComponent.this.changeCardMineTroViewModelProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for ChangeCardMineTroFragment.
         */
        public final class ChangeCardMineTroFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public ChangeCardMineTroFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangeCardMineTroFragment fragment = (ChangeCardMineTroFragment) instance;
                return new ChangeCardMineTroFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the card detail fragment.
         */
        public final class CardDetailFragmentSubcomponentImpl implements AndroidInjector {
            public CardDetailFragmentSubcomponentImpl(CardDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CardDetailFragment fragment = (CardDetailFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                // A view model taken straight from the component's card detail provider; the same
                // provider sits in the view model map under CardDetailViewModel.
                fragment.viewModel = AppComponent.this.cardDetailViewModelProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The fragment's carDetailRouting field receives the cached CardsNavigator.
                fragment.carDetailRouting = AppComponent.this.cardsNavigatorProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for CardDetailFragment.
         */
        public final class CardDetailFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CardDetailFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CardDetailFragment fragment = (CardDetailFragment) instance;
                return new CardDetailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the associate collective fragment.
         */
        public final class AssociateCollectiveFragmentSubcomponentImpl implements AndroidInjector {
            public AssociateCollectiveFragmentSubcomponentImpl(AssociateCollectiveFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AssociateCollectiveFragment fragment = (AssociateCollectiveFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModel = AppComponent.this.associateCollectiveViewModelProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The routing field receives the cached CardViewModelBase, the same object the
                // view model factory takes.
                fragment.routing = AppComponent.this.cardViewModelBaseProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for AssociateCollectiveFragment.
         */
        public final class AssociateCollectiveFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public AssociateCollectiveFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AssociateCollectiveFragment fragment = (AssociateCollectiveFragment) instance;
                return new AssociateCollectiveFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the cards fragment.
         */
        public final class CardsFragmentSubcomponentImpl implements AndroidInjector {
            public CardsFragmentSubcomponentImpl(CardsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CardsFragment fragment = (CardsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                // A view model taken straight from the component's cards provider.
                fragment.viewModel = AppComponent.this.cardsViewModelProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The routing field receives the cached CardsBaseModule from DomainModule.
                fragment.routing = AppComponent.this.cardsBaseModuleProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for CardsFragment.
         */
        public final class CardsFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CardsFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CardsFragment fragment = (CardsFragment) instance;
                return new CardsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the BrateLio fragment.
         */
        public final class BrateLioFragmentSubcomponentImpl implements AndroidInjector {
            public BrateLioFragmentSubcomponentImpl(BrateLioFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BrateLioFragment fragment = (BrateLioFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                // A view model taken straight from the component's BrateLio provider.
                fragment.viewModel = AppComponent.this.brateLioViewModelProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The cached BrateLio navigator, which the view model factory also takes.
                fragment.routing = AppComponent.this.brateLioNavigatorProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for BrateLioFragment.
         */
        public final class BrateLioFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public BrateLioFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                BrateLioFragment fragment = (BrateLioFragment) instance;
                return new BrateLioFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the logged-in webview fragment.
         */
        public final class LoggedWebviewFragmentSubcomponentImpl implements AndroidInjector {
            public LoggedWebviewFragmentSubcomponentImpl(LoggedWebviewFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LoggedWebviewFragment fragment = (LoggedWebviewFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                // Only this webview fragment receives the session's token source, for the bearer
                // header of the logged-in pages.
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The cached app routing, shared with the plain webview fragment.
                fragment.appRouting = AppComponent.this.appRoutingProvider.get();
                // The auth gateway is the availability checker object reached through a raw-cast
                // provider.
                fragment.continuousAuthenticationSupporter = AppComponent.this.authGatewayProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for LoggedWebviewFragment.
         */
        public final class LoggedWebviewFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public LoggedWebviewFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LoggedWebviewFragment fragment = (LoggedWebviewFragment) instance;
                return new LoggedWebviewFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the plain webview fragment; it sets no auth gateway.
         */
        public final class WebviewFragmentSubcomponentImpl implements AndroidInjector {
            public WebviewFragmentSubcomponentImpl(WebviewFragment fragment) {}

            @Override
            public void inject(Object instance) {
                WebviewFragment fragment = (WebviewFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                // Same handler source and the same view model provider as LoggedWebviewFragment,
                // so both webview screens are wired identically.
                // Both webview screens call webviewViewModelProvider.get() separately. They share
                // a view model only if that provider is scoped.
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.appRouting = AppComponent.this.appRoutingProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for WebviewFragment.
         */
        public final class WebviewFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public WebviewFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                WebviewFragment fragment = (WebviewFragment) instance;
                return new WebviewFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the registration confirmation fragment; all three registration screens get
         * the same cached RegistrationRouter.
         */
        public final class RegistrationConfirmationFragmentSubcomponentImpl implements AndroidInjector {
            public RegistrationConfirmationFragmentSubcomponentImpl(RegistrationConfirmationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RegistrationConfirmationFragment fragment = (RegistrationConfirmationFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.registrationRouterProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for RegistrationConfirmationFragment.
         */
        public final class RegistrationConfirmationFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public RegistrationConfirmationFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                RegistrationConfirmationFragment fragment = (RegistrationConfirmationFragment) instance;
                return new RegistrationConfirmationFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the second registration step fragment.
         */
        public final class RegistrationSecondStepFragmentSubcomponentImpl implements AndroidInjector {
            public RegistrationSecondStepFragmentSubcomponentImpl(RegistrationSecondStepFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RegistrationSecondStepFragment fragment = (RegistrationSecondStepFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.registrationRouterProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for RegistrationSecondStepFragment.
         */
        public final class RegistrationSecondStepFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public RegistrationSecondStepFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                RegistrationSecondStepFragment fragment = (RegistrationSecondStepFragment) instance;
                return new RegistrationSecondStepFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the first registration step fragment.
         */
        public final class RegistrationFirstStepFragmentSubcomponentImpl implements AndroidInjector {
            public RegistrationFirstStepFragmentSubcomponentImpl(RegistrationFirstStepFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RegistrationFirstStepFragment fragment = (RegistrationFirstStepFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.registrationRouterProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * The registration first step entry in the fragment map holds a
         * RegistrationFirstStepFragmentSubcomponentFactoryProvider built from this subcomponent.
         */
        public final class RegistrationFirstStepFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public RegistrationFirstStepFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                RegistrationFirstStepFragment fragment = (RegistrationFirstStepFragment) instance;
                return new RegistrationFirstStepFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the login fragment; it checks the authentication module and the biometric
         * authenticator before setting loginRouting.
         */
        public final class LoginFragmentSubcomponentImpl implements AndroidInjector {
            public LoginFragmentSubcomponentImpl(LoginFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LoginFragment fragment = (LoginFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                // Local copies so the module and the manager are each read once.
                AppComponent component = AppComponent.this;
                AppModule2 authenticationModule = component.authenticationModule;
                // get() on the raw-cast availability checker provider, giving the shared cached
                // object.
                BiometricAuthenticator continuousAuthenticationManager = component.continuousAuthenticationManagerProvider.get();
                // throw null raises NullPointerException, so a component with no authentication
                // module stops here, before loginRouting is set.
                if (authenticationModule == null) {
                    throw null;
                }
                // A null manager throws here, before the dagger check on the next line; with that,
                // both checks must pass before the routing field is written.
                Intrinsics.checkNotNullParameter(continuousAuthenticationManager, "continuousAuthenticationManager");
                Preconditions.checkNotNull(continuousAuthenticationManager, "Cannot return null from a non-@Nullable @Provides method");
                // The cached login routing built from UiModule and the authentication prompt.
                fragment.loginRouting = component.loginRoutingProvider.get();
            }
        }

        /**
         * Registered for LoginFragment.
         */
        public final class LoginFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public LoginFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LoginFragment fragment = (LoginFragment) instance;
                return new LoginFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the customer care fragment.
         */
        public final class CustomerCareFragmentSubcomponentImpl implements AndroidInjector {
            public CustomerCareFragmentSubcomponentImpl(CustomerCareFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CustomerCareFragment fragment = (CustomerCareFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.getScreenTracker(AppComponent.this);
                // A view model taken straight from the component's customer care provider.
                fragment.viewModel = AppComponent.this.customerCareViewModelProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The cached CustomerCareRouter, which the view model factory also takes.
                fragment.routing = AppComponent.this.customerCareRouterProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for CustomerCareFragment.
         */
        public final class CustomerCareFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CustomerCareFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CustomerCareFragment fragment = (CustomerCareFragment) instance;
                return new CustomerCareFragmentSubcomponentImpl(fragment);
            }
        }

        public Provider<PromoListViewModel> promosViewModel;
        public Provider<SettingsViewModel> settingsViewModel;
        public Provider<StartupViewModel> startupPresenter;
        public Provider<MainMapViewModel> mapViewModel;
        public Provider<MainRouter> mainViewModel;
        public Provider<LoginViewModel> authViewModel;
        public Provider<EditFavoriteViewModel> favoritesViewModel;
        public Provider<HomeOptionsPresenter> homeOptionsViewModel;
        public Provider<BillsViewModel> billsViewModel;

        /**
         * Injector for the promo detail fragment, despite the Factory suffix.
         */
        public final class PromoDetailInjectorFactory implements AndroidInjector {
            public PromoDetailInjectorFactory(PromoDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PromoDetailFragment fragment = (PromoDetailFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // favouritesGateway is the cached PromoDetailRouter, also passed to the promo
                // detail view model factory.
                fragment.promoDetailRouting = AppComponent.this.favouritesGateway.get();
            }
        }

        /**
         * Registered for PromoDetailFragment.
         */
        public final class PromoDetailInjectorBuilder implements AndroidInjector.Factory {
            public PromoDetailInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PromoDetailFragment fragment = (PromoDetailFragment) instance;
                return new PromoDetailInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the promotions list fragment.
         */
        public final class YourPromosFragmentSubcomponentImpl implements AndroidInjector {
            public YourPromosFragmentSubcomponentImpl(YourPromosFragment fragment) {}

            @Override
            public void inject(Object instance) {
                YourPromosFragment fragment = (YourPromosFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The cached promotions list router, which the list view model factory also
                // receives.
                fragment.yourPromosRouting = AppComponent.this.promoListRouterProvider.get();
            }
        }

        /**
         * Registered for YourPromosFragment.
         */
        public final class YourPromosFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public YourPromosFragmentSubcomponentFactory(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                YourPromosFragment fragment = (YourPromosFragment) instance;
                return new YourPromosFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injector for the applied filters fragment.
         */
        public final class PoiFiltersAppliedInjectorFactory implements AndroidInjector {
            public PoiFiltersAppliedInjectorFactory(PoiFiltersAppliedFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PoiFiltersAppliedFragment fragment = (PoiFiltersAppliedFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // Reads poiFiltersAppliedRoutingProvider directly; cameraHelper holds the same
                // provider.
                fragment.filtersRouting = AppComponent.this.poiFiltersAppliedRoutingProvider.get();
            }
        }

        /**
         * Registered for PoiFiltersAppliedFragment.
         */
        public final class PoiFiltersAppliedBuilder implements AndroidInjector.Factory {
            public PoiFiltersAppliedBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PoiFiltersAppliedFragment fragment = (PoiFiltersAppliedFragment) instance;
                return new PoiFiltersAppliedInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the POI filters fragment.
         */
        public final class PoiFiltersInjectorFactory implements AndroidInjector {
            public PoiFiltersInjectorFactory(PoiFiltersFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PoiFiltersFragment fragment = (PoiFiltersFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // barcodeScanner holds poiFiltersRoutingProvider, the cached routing the filter
                // view model also takes.
                fragment.routing = AppComponent.this.barcodeScanner.get();
            }
        }

        /**
         * Registered for PoiFiltersFragment.
         */
        public final class PoiFiltersBuilder implements AndroidInjector.Factory {
            public PoiFiltersBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PoiFiltersFragment fragment = (PoiFiltersFragment) instance;
                return new PoiFiltersInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the route POI detail fragment.
         */
        public final class PlanRoutePoiDetailInjectorFactory implements AndroidInjector {
            public PlanRoutePoiDetailInjectorFactory(PlanRoutePoiDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PlanRoutePoiDetailFragment fragment = (PlanRoutePoiDetailFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The cached map behaviour routing, also passed to the POI detail view model
                // factory.
                fragment.planRoutePoiDetailRouting = AppComponent.this.planRouteMapBehaviorProvider.get();
            }
        }

        /**
         * Registered for PlanRoutePoiDetailFragment.
         */
        public final class PlanRoutePoiDetailBuilder implements AndroidInjector.Factory {
            public PlanRoutePoiDetailBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PlanRoutePoiDetailFragment fragment = (PlanRoutePoiDetailFragment) instance;
                return new PlanRoutePoiDetailInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the route detail fragment.
         */
        public final class PlanRouteDetailInjectorFactory implements AndroidInjector {
            public PlanRouteDetailInjectorFactory(PlanRouteDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PlanRouteDetailFragment fragment = (PlanRouteDetailFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // pagerAdapter holds planRouteNavigatorProvider, the cached PlanRouteNavigator the
                // detail view model also takes.
                fragment.planRouteDetailRouting = AppComponent.this.pagerAdapter.get();
            }
        }

        /**
         * Creates PlanRouteDetailInjectorFactory for a PlanRouteDetailFragment; the cast rejects
         * any other type.
         */
        public final class PlanRouteDetailInjectorBuilder implements AndroidInjector.Factory {
            public PlanRouteDetailInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PlanRouteDetailFragment fragment = (PlanRouteDetailFragment) instance;
                return new PlanRouteDetailInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the route planning main fragment.
         */
        public final class PlanRouteMainInjectorFactory implements AndroidInjector {
            public PlanRouteMainInjectorFactory(PlanRouteMainFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PlanRouteMainFragment fragment = (PlanRouteMainFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // invoicesProvider holds planRouteMainBehaviorProvider, the cached behaviour the
                // main view model also takes.
                fragment.planRouteMainRouting = AppComponent.this.invoicesProvider.get();
            }
        }

        /**
         * Registered for PlanRouteMainFragment.
         */
        public final class PlanRouteMainInjectorBuilder implements AndroidInjector.Factory {
            public PlanRouteMainInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PlanRouteMainFragment fragment = (PlanRouteMainFragment) instance;
                return new PlanRouteMainInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the mobility options fragment.
         */
        public final class MobilityOptionsInjectorFactory implements AndroidInjector {
            public MobilityOptionsInjectorFactory(MobilityOptionsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MobilityOptionsFragment fragment = (MobilityOptionsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // Reads mobilityOptionsRoutingProvider directly; buffer holds the same provider.
                fragment.mobilityOptionsRouting = AppComponent.this.mobilityOptionsRoutingProvider.get();
            }
        }

        /**
         * Registered for MobilityOptionsFragment.
         */
        public final class MobilityOptionsInjectorBuilder implements AndroidInjector.Factory {
            public MobilityOptionsInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                MobilityOptionsFragment fragment = (MobilityOptionsFragment) instance;
                return new MobilityOptionsInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the home options fragment.
         */
        public final class HomeOptionsInjectorFactory implements AndroidInjector {
            public HomeOptionsInjectorFactory(HomeOptionsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HomeOptionsFragment fragment = (HomeOptionsFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // bridge holds homeOptionsRoutingProvider, the cached routing the home options
                // presenter also takes.
                fragment.routing = AppComponent.this.bridge.get();
            }
        }

        /**
         * Creates HomeOptionsInjectorFactory for a HomeOptionsFragment.
         */
        public final class HomeOptionsInjectorBuilder implements AndroidInjector.Factory {
            public HomeOptionsInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                HomeOptionsFragment fragment = (HomeOptionsFragment) instance;
                return new HomeOptionsInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the home fragment.
         */
        public final class HomeInjectorFactory implements AndroidInjector {
            public HomeInjectorFactory(HomeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // baseline holds homeNavigationProvider, the cached HomeNavigation the home view
                // model also takes.
                fragment.routing = AppComponent.this.baseline.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for HomeFragment.
         */
        public final class HomeInjectorBuilder implements AndroidInjector.Factory {
            public HomeInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                return new HomeInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the favourites list fragment.
         */
        public final class FavoriteListInjectorFactory implements AndroidInjector {
            public FavoriteListInjectorFactory(FavoriteListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                FavoriteListFragment fragment = (FavoriteListFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The cached edit favourite routing; favoriteListPresenter holds the same
                // provider.
                fragment.routing = AppComponent.this.editFavoriteRoutingProvider.get();
            }
        }

        /**
         * Creates FavoriteListInjectorFactory for a FavoriteListFragment.
         */
        public final class FavoriteListInjectorBuilder implements AndroidInjector.Factory {
            public FavoriteListInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                FavoriteListFragment fragment = (FavoriteListFragment) instance;
                return new FavoriteListInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the modify favourite fragment.
         */
        public final class ModifyFavoriteInjectorFactory implements AndroidInjector {
            public ModifyFavoriteInjectorFactory(ModifyFavoriteFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ModifyFavoriteFragment fragment = (ModifyFavoriteFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The cached modify favourite routing, also passed to its view model factory.
                fragment.modifyFavoriteRouting = AppComponent.this.modifyFavoriteRoutingProvider.get();
            }
        }

        /**
         * Creates ModifyFavoriteInjectorFactory for a ModifyFavoriteFragment.
         */
        public final class ModifyFavoriteInjectorBuilder implements AndroidInjector.Factory {
            public ModifyFavoriteInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ModifyFavoriteFragment fragment = (ModifyFavoriteFragment) instance;
                return new ModifyFavoriteInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the location map fragment.
         */
        public final class LocationMapInjectorFactory implements AndroidInjector {
            public LocationMapInjectorFactory(LocationMapFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LocationMapFragment fragment = (LocationMapFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // locationMapPresenter holds searchLocationRouterProvider, the cached router the
                // location map view model also takes.
                fragment.mapRouting = AppComponent.this.locationMapPresenter.get();
            }
        }

        /**
         * Registered for LocationMapFragment.
         */
        public final class LocationMapInjectorBuilder implements AndroidInjector.Factory {
            public LocationMapInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LocationMapFragment fragment = (LocationMapFragment) instance;
                return new LocationMapInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the search location fragment.
         */
        public final class SearchLocationInjectorFactory implements AndroidInjector {
            public SearchLocationInjectorFactory(SearchLocationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SearchLocationFragment fragment = (SearchLocationFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The cached search location sheet routing, shared with its view model factory.
                fragment.routing = AppComponent.this.searchLocationSheetProvider.get();
            }
        }

        /**
         * Creates SearchLocationInjectorFactory for a SearchLocationFragment.
         */
        public final class SearchLocationInjectorBuilder implements AndroidInjector.Factory {
            public SearchLocationInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SearchLocationFragment fragment = (SearchLocationFragment) instance;
                return new SearchLocationInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the map fragment.
         */
        public final class MapInjectorFactory implements AndroidInjector {
            public MapInjectorFactory(MapFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MapFragment fragment = (MapFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The cached POI map navigation, which the map view model receives through a raw
                // cast.
                fragment.mapRouting = AppComponent.this.poiMapNavigationProvider.get();
            }
        }

        /**
         * Creates MapInjectorFactory for a MapFragment.
         */
        public final class MapInjectorBuilder implements AndroidInjector.Factory {
            public MapInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                MapFragment fragment = (MapFragment) instance;
                return new MapInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the main fragment; it sets both a direct MainRouter and the view model
         * factory.
         */
        public final class MainInjectorFactory implements AndroidInjector {
            public MainInjectorFactory(MainFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MainFragment fragment = (MainFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // cardsProvider holds mainRoutingProvider, the cached MainRouting also passed to
                // MainRouterFactory.
                fragment.mainRouting = AppComponent.this.cardsProvider.get();
                // The cached MainRouter from single(), the same object the map returns under
                // MainRouter.
                fragment.mainViewModel = AppComponent.this.mainViewModelProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for MainFragment.
         */
        public final class MainInjectorBuilder implements AndroidInjector.Factory {
            public MainInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                MainFragment fragment = (MainFragment) instance;
                return new MainInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the onboarding fragment.
         */
        public final class OnboardingInjectorFactory implements AndroidInjector {
            public OnboardingInjectorFactory(OnboardingFragment fragment) {}

            @Override
            public void inject(Object instance) {
                OnboardingFragment fragment = (OnboardingFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The onboarding routing built once by single() and shared with the onboarding
                // view model.
                fragment.onboardingRouting = AppComponent.this.onboardingRoutingProvider.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for OnboardingFragment.
         */
        public final class OnboardingInjectorBuilder implements AndroidInjector.Factory {
            public OnboardingInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                OnboardingFragment fragment = (OnboardingFragment) instance;
                return new OnboardingInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the startup fragment.
         */
        public final class StartupInjectorFactory implements AndroidInjector {
            public StartupInjectorFactory(StartupFragment fragment) {}

            @Override
            public void inject(Object instance) {
                StartupFragment fragment = (StartupFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // cameraController holds startupRoutingProvider, the cached routing the startup
                // view model also takes.
                fragment.startupRouting = AppComponent.this.cameraController.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for StartupFragment.
         */
        public final class StartupInjectorBuilder implements AndroidInjector.Factory {
            public StartupInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                StartupFragment fragment = (StartupFragment) instance;
                return new StartupInjectorFactory(fragment);
            }
        }

        /**
         * Injector for the splash fragment.
         */
        public final class SplashInjectorFactory implements AndroidInjector {
            public SplashInjectorFactory(SplashFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SplashFragment fragment = (SplashFragment) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MasterActivitySubcomponent.this.createFragmentInjector());
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // adapterFactory holds splashRoutingProvider, the cached routing the splash view
                // model also takes.
                fragment.splashRouting = AppComponent.this.adapterFactory.get();
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
            }
        }

        /**
         * Registered for SplashFragment.
         */
        public final class SplashInjectorBuilder implements AndroidInjector.Factory {
            public SplashInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SplashFragment fragment = (SplashFragment) instance;
                return new SplashInjectorFactory(fragment);
            }
        }
    }

    /**
     * Holds one TestActivityBuilder_TestActivity in an InstanceFactory; both activity maps list it
     * under TestActivity.
     */
    public Provider<Object> testActivitySubcomponentFactoryProvider;
    /**
     * The cached Logger2 from NetworkFactory; sessionManager is a second name, and stores take it
     * as an input.
     */
    public Provider<Logger2> provideSessionManagerProvider;
    /**
     * Same provider as provideContextProvider.
     */
    public Provider<Context> provideAppContextProvider;
    /**
     * The availability checker provider raw-cast to BiometricAuthenticator; MasterActivity and the
     * initial login check read it.
     */
    public Provider<BiometricAuthenticator> providesNavigatorProvider;

    /**
     * Inner factory for TestActivity; each create returns a new TestActivitySubcomponent and keeps
     * neither the activity nor the marker.
     */
    public final class TestActivityBuilder_TestActivity implements AndroidInjector.Factory {
        public TestActivityBuilder_TestActivity(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // A non-TestActivity throws ClassCastException; null passes the cast.
            TestActivity activity = (TestActivity) instance;
            return new TestActivitySubcomponent(activity, null);
        }
    }

    /**
     * The injector of TestActivity. TestActivity has no injected members, so inject only checks
     * the type of what it is handed.
     */
    public final class TestActivitySubcomponent implements AndroidInjector {
        public TestActivitySubcomponent(TestActivity activity, BaseInnerProvider marker) {}

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException if the injector is handed any other type.
            TestActivity activity = (TestActivity) instance;
        }
    }

    public Provider<Object> activityInjectorFactoryProvider;
    /**
     * Same provider as provideSessionManagerProvider; many fragment injectors set the logger
     * through this name.
     */
    public Provider<Logger2> sessionManager;
    public Provider<MasterRouting> masterRouting;
    public Provider<BillsRouting> billsRouting;
    public Provider<PromoListRouter> promoListRouter;
    public Provider<CardsBaseHelper> cardsBaseHelper;
    /**
     * Same provider as bottledGasRoutingProvider; the user data and order summary injectors read
     * this name.
     */
    public Provider<BottledGasRouting> accountManager;
    /**
     * Same provider as heatingOilRoutingProvider; the heating oil distributors injector reads this
     * name.
     */
    public Provider<HeatingOilRouting> heatingOilRepository;
    public Provider<SettingsRouting> animatorFactory;
    public Provider<PrivacySettingsRouting> clipboardHelper;
    public Provider<RateAppRouting> rateAppPresenter;
    public Provider<LegalTermsRouting> animator;
    public Provider<PrivacyTermsRouting> gpsHelper;
    public Provider<CountryRouting> countryRouting;
    /**
     * Holds the MineTroRouting provider, read only by the usual station screen.
     */
    public Provider<MineTroRouting> phoneHelper;
    public Provider<Object> masterActivityInjectorFactoryProvider;
    /**
     * Cached by single(); the main fragment reads it directly and the view model map lists it
     * under MainRouter.
     */
    public Provider<MainRouter> mainViewModelProvider;
    /**
     * Built in the component constructor and listed under SplashViewModel in every subcomponent's
     * map.
     */
    public Provider<SplashViewModel> splashViewModelProvider;
    /**
     * Built in the component constructor; the lock card injector and the view model map both read
     * it.
     */
    public Provider<CardLockPresenter> lockCardViewModelProvider;
    /**
     * Built in the component constructor and listed under CardDetailViewModel3.
     */
    public Provider<CardDetailViewModel3> transferPointsViewModelProvider;
    public Provider<CardNominationViewModel> cardNominationViewModelProvider;
    /**
     * Built in the component constructor; the card link form injector reads it and the
     * subcomponent copies it into its own field.
     */
    public Provider<CarrefourCardVinculationViewModel> carrefourCardVinculationViewModelProvider;
    public Provider<EditFavoriteRouting> favoriteListPresenter;
    public Provider<HomeNavigation> baseline;
    public Provider<HomeOptionsRouting> bridge;
    public Provider<MobilityOptionsRouting> buffer;
    public Provider<PlanRouteMainBehavior> invoicesProvider;
    public Provider<PlanRouteNavigator> pagerAdapter;
    public Provider<PoiFiltersRouting> barcodeScanner;
    public Provider<PoiFiltersAppliedRouting> cameraHelper;
    /**
     * Cached PromoDetailRouter from DomainModule; the promo detail injector and the promo detail
     * view model factory read it.
     */
    public Provider<PromoDetailRouter> favouritesGateway;
}
