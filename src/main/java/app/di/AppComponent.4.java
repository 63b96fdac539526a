/*
 * Holds the app-wide dependency providers and, through the inner activity subcomponent, turns them
 * into factories for the use cases, mappers and view models of the screens MasterActivity hosts.
 * The outer component exposes one javax.inject Provider per shared service, repository, router and
 * tracker as a public field. The inner class reads those fields through AppComponent.this while it
 * is being constructed. Its constructor builds factories in dependency order: outer providers feed
 * use-case factories, some use-case factories feed other use cases, and both feed view-model
 * factories. Each factory captures the provider references that exist when it is created, so the
 * order of the assignments matters.
 */
package app.di;

import android.content.Context;
import app.common.core.executor.ThreadExecutor;
import app.common.core.thread.main.PostExecutionThread;
import app.mobile.base.analytics.AnalyticsTracker;
import app.mobile.base.analytics.ScreenTracker;
import app.mobile.base.config.AppConfig;
import app.mobile.base.config.RemoteConfig;
import app.mobile.base.data.repository.cards.CardsRepository;
import app.mobile.base.data.repository.catalog.AmenitiesRepository;
import app.mobile.base.data.repository.catalog.BrandsRepository;
import app.mobile.base.data.repository.catalog.FavoritesRepository;
import app.mobile.base.data.repository.catalog.FiltersRepository;
import app.mobile.base.data.repository.catalog.PricesRepository;
import app.mobile.base.data.repository.catalog.ProductsRepository;
import app.mobile.base.data.repository.catalog.RoutesRepository;
import app.mobile.base.data.repository.catalog.ServicesRepository;
import app.mobile.base.data.repository.catalog.StationsRepository;
import app.mobile.base.data.repository.content.BannersRepository;
import app.mobile.base.data.repository.content.ContentRepository;
import app.mobile.base.data.repository.coupons.CouponsRepository;
import app.mobile.base.data.repository.help.HelpRepository;
import app.mobile.base.data.repository.legal.LegalRepository;
import app.mobile.base.data.repository.media.MediaRepository;
import app.mobile.base.data.repository.notifications.AlertsRepository;
import app.mobile.base.data.repository.notifications.MessagesRepository;
import app.mobile.base.data.repository.notifications.NotificationsRepository;
import app.mobile.base.data.repository.orders.OrdersRepository;
import app.mobile.base.data.repository.settings.SettingsRepository;
import app.mobile.base.data.repository.user.UserRepository;
import app.mobile.base.data.repository.vouchers.VouchersRepository;
import app.mobile.base.data.repository.wallet.WalletRepository;
import app.mobile.base.domain.usecase.CheckLocationUseCase_Factory;
import app.mobile.base.domain.usecase.ClearUserDataUseCase_Factory;
import app.mobile.base.domain.usecase.ComparePricesUseCase_Factory;
import app.mobile.base.domain.usecase.ConfigurationUseCase;
import app.mobile.base.domain.usecase.DeleteAlertUseCase_Factory;
import app.mobile.base.domain.usecase.DownloadImageUseCase_Factory;
import app.mobile.base.domain.usecase.FilterStationsUseCase_Factory;
import app.mobile.base.domain.usecase.GetAlertsUseCase_Factory;
import app.mobile.base.domain.usecase.GetAmenitiesUseCase_Factory;
import app.mobile.base.domain.usecase.GetBrandsUseCase_Factory;
import app.mobile.base.domain.usecase.GetCheapestPriceUseCase_Factory;
import app.mobile.base.domain.usecase.GetCurrentLocationUseCase_Factory;
import app.mobile.base.domain.usecase.GetFavoriteStationsUseCase_Factory;
import app.mobile.base.domain.usecase.GetImagesUseCase_Factory;
import app.mobile.base.domain.usecase.GetLastLocationUseCase_Factory;
import app.mobile.base.domain.usecase.GetLegalTextsUseCase_Factory;
import app.mobile.base.domain.usecase.GetMediaUseCase_Factory;
import app.mobile.base.domain.usecase.GetMessagesUseCase_Factory;
import app.mobile.base.domain.usecase.GetPricesUseCase_Factory;
import app.mobile.base.domain.usecase.GetProductsUseCase_Factory;
import app.mobile.base.domain.usecase.GetRouteStationsUseCase_Factory;
import app.mobile.base.domain.usecase.GetRoutesUseCase_Factory;
import app.mobile.base.domain.usecase.GetStationDetailUseCase_Factory;
import app.mobile.base.domain.usecase.GetStationPricesUseCase_Factory;
import app.mobile.base.domain.usecase.GetStationsUseCase_Factory;
import app.mobile.base.domain.usecase.GetVoucherDetailUseCase_Factory;
import app.mobile.base.domain.usecase.GetVouchersUseCase_Factory;
import app.mobile.base.domain.usecase.MarkAlertReadUseCase_Factory;
import app.mobile.base.domain.usecase.PlanRouteUseCase_Factory;
import app.mobile.base.domain.usecase.RedeemVoucherUseCase_Factory;
import app.mobile.base.domain.usecase.SessionChecker;
import app.mobile.base.domain.usecase.UploadImageUseCase_Factory;
import app.mobile.base.domain.usecase.account.AccountManager;
import app.mobile.base.domain.usecase.account.AccountStore;
import app.mobile.base.domain.usecase.account.AccountValidator;
import app.mobile.base.domain.usecase.account.ConsentStore;
import app.mobile.base.domain.usecase.account.CredentialsStore;
import app.mobile.base.domain.usecase.account.GetProfileUseCase_Factory;
import app.mobile.base.domain.usecase.account.LoginUseCase_Factory;
import app.mobile.base.domain.usecase.account.ProfileStore;
import app.mobile.base.domain.usecase.account.RefreshSessionUseCase_Factory;
import app.mobile.base.domain.usecase.account.RegisterUseCase_Factory;
import app.mobile.base.domain.usecase.account.SignInUseCase_Factory;
import app.mobile.base.domain.usecase.account.TokenStore;
import app.mobile.base.domain.usecase.account.UpdateProfileUseCase_Factory;
import app.mobile.base.domain.usecase.errors.ErrorHandler;
import app.mobile.base.domain.usecase.fuel.FuelTypeStore;
import app.mobile.base.domain.usecase.fuel.GetFuelTypesUseCase_Factory;
import app.mobile.base.domain.usecase.fuel.SelectFuelTypeUseCase_Factory;
import app.mobile.base.domain.usecase.help.GetHelpUseCase_Factory;
import app.mobile.base.domain.usecase.legal.GetTermsUseCase_Factory;
import app.mobile.base.domain.usecase.location.DistanceCalculator;
import app.mobile.base.domain.usecase.location.GeofenceManager;
import app.mobile.base.domain.usecase.location.GetAddressUseCase_Factory;
import app.mobile.base.domain.usecase.location.GetPlaceDetailUseCase_Factory;
import app.mobile.base.domain.usecase.location.GetStationsAroundUseCase_Factory;
import app.mobile.base.domain.usecase.location.LocationManager;
import app.mobile.base.domain.usecase.location.SearchPlacesUseCase_Factory;
import app.mobile.base.domain.usecase.login.StartSessionUseCase_Factory;
import app.mobile.base.domain.usecase.notifications.GetNotificationsUseCase_Factory;
import app.mobile.base.domain.usecase.orders.CancelOrderUseCase_Factory;
import app.mobile.base.domain.usecase.orders.ConfirmOrderUseCase_Factory;
import app.mobile.base.domain.usecase.orders.CreateOrderUseCase_Factory;
import app.mobile.base.domain.usecase.orders.GetDeliveryAddressesUseCase_Factory;
import app.mobile.base.domain.usecase.orders.GetDeliverySlotsUseCase_Factory;
import app.mobile.base.domain.usecase.orders.GetOrderDetailUseCase_Factory;
import app.mobile.base.domain.usecase.orders.GetOrderInvoiceUseCase_Factory;
import app.mobile.base.domain.usecase.orders.GetOrderPaymentMethodsUseCase_Factory;
import app.mobile.base.domain.usecase.orders.GetOrderProductsUseCase_Factory;
import app.mobile.base.domain.usecase.orders.GetOrderStatusUseCase_Factory;
import app.mobile.base.domain.usecase.orders.GetOrderSummaryUseCase_Factory;
import app.mobile.base.domain.usecase.orders.GetOrdersUseCase_Factory;
import app.mobile.base.domain.usecase.orders.OrderManager;
import app.mobile.base.domain.usecase.orders.OrderStore;
import app.mobile.base.domain.usecase.orders.RateOrderUseCase_Factory;
import app.mobile.base.domain.usecase.orders.RepeatOrderUseCase_Factory;
import app.mobile.base.domain.usecase.orders.SaveDeliveryAddressUseCase_Factory;
import app.mobile.base.domain.usecase.payments.GetPaymentHistoryUseCase_Factory;
import app.mobile.base.domain.usecase.payments.GetPaymentMethodsUseCase_Factory;
import app.mobile.base.domain.usecase.payments.PayUseCase_Factory;
import app.mobile.base.domain.usecase.profile.GetLevelUseCase_Factory;
import app.mobile.base.domain.usecase.profile.GetPointsHistoryUseCase_Factory;
import app.mobile.base.domain.usecase.profile.GetPointsUseCase_Factory;
import app.mobile.base.domain.usecase.profile.RedeemPointsUseCase_Factory;
import app.mobile.base.domain.usecase.promotions.GetPromotionsUseCase_Factory;
import app.mobile.base.domain.usecase.search.SearchUseCase_Factory;
import app.mobile.base.domain.usecase.settings.GetSettingsUseCase_Factory;
import app.mobile.base.domain.usecase.settings.SaveSettingsUseCase_Factory;
import app.mobile.base.domain.usecase.validation.InputValidator;
import app.mobile.base.domain.usecase.vehicles.GetVehicleDetailUseCase_Factory;
import app.mobile.base.domain.usecase.vehicles.GetVehiclesUseCase_Factory;
import app.mobile.base.domain.usecase.vehicles.VehicleStore;
import app.mobile.base.domain.usecase.wallet.GetWalletCardsUseCase_Factory;
import app.mobile.base.domain.usecase.wallet.GetWalletStationsUseCase_Factory;
import app.mobile.base.domain.usecase.wallet.GetWalletUseCase_Factory;
import app.mobile.base.domain.usecase.wallet.WalletManager;
import app.mobile.base.format.ValueFormatter;
import app.mobile.base.permissions.PermissionChecker;
import app.preferences.PreferencesStore;
import app.mobile.base.presentation.ErrorMessageMapper_Factory;
import app.mobile.base.presentation.Navigator;
import app.mobile.base.presentation.account.AccountRouter;
import app.mobile.base.presentation.account.AccountViewModel_Factory;
import app.mobile.base.presentation.fuel.FuelRouter;
import app.mobile.base.presentation.fuel.FuelTypeMapper_Factory;
import app.mobile.base.presentation.fuel.FuelViewModel_Factory;
import app.mobile.base.presentation.help.HelpRouter;
import app.mobile.base.presentation.help.HelpViewModel_Factory;
import app.mobile.base.presentation.home.HomeRouter;
import app.mobile.base.presentation.home.HomeViewModel_Factory;
import app.login.ui.LoginViewModel_Factory;
import app.mobile.base.presentation.loyalty.LevelHistoryViewModel_Factory;
import app.mobile.base.presentation.loyalty.LevelViewModel_Factory;
import app.mobile.base.presentation.media.GalleryRouter;
import app.mobile.base.presentation.media.GalleryViewModel_Factory;
import app.mobile.base.presentation.media.ImageDetailRouter;
import app.mobile.base.presentation.media.ImageDetailViewModel_Factory;
import app.mobile.base.presentation.onboarding.OnboardingRouter;
import app.mobile.base.presentation.onboarding.OnboardingViewModel_Factory;
import app.mobile.base.presentation.orders.DeliverySlotsViewModel_Factory;
import app.mobile.base.presentation.orders.DeliveryViewModel_Factory;
import app.mobile.base.presentation.orders.NewOrderViewModel_Factory;
import app.mobile.base.presentation.orders.OrderDetailViewModel_Factory;
import app.mobile.base.presentation.orders.OrderInvoiceDetailViewModel_Factory;
import app.mobile.base.presentation.orders.OrderInvoiceViewModel_Factory;
import app.mobile.base.presentation.orders.OrderPaymentViewModel_Factory;
import app.mobile.base.presentation.orders.OrderProductsViewModel_Factory;
import app.mobile.base.presentation.orders.OrderRatingDetailViewModel_Factory;
import app.mobile.base.presentation.orders.OrderRatingViewModel_Factory;
import app.mobile.base.presentation.orders.OrderSummaryDetailViewModel_Factory;
import app.mobile.base.presentation.orders.OrderSummaryViewModel_Factory;
import app.mobile.base.presentation.orders.OrdersViewModel_Factory;
import app.mobile.base.presentation.orders.mapper.OrderAddressMapper_Factory;
import app.mobile.base.presentation.orders.mapper.OrderDateMapper_Factory;
import app.mobile.base.presentation.orders.mapper.OrderItemMapper_Factory;
import app.mobile.base.presentation.orders.mapper.OrderPriceMapper_Factory;
import app.mobile.base.presentation.orders.mapper.OrderProductMapper_Factory;
import app.mobile.base.presentation.orders.mapper.OrderSlotMapper_Factory;
import app.mobile.base.presentation.orders.mapper.OrderStatusMapper_Factory;
import app.mobile.base.presentation.payments.PaymentViewModel_Factory;
import app.mobile.base.presentation.payments.addcard.AddCardViewModel_Factory;
import app.mobile.base.presentation.payments.editcard.EditCardViewModel_Factory;
import app.mobile.base.presentation.payments.validation.CardExpiryValidator_Factory;
import app.mobile.base.presentation.payments.validation.CardFormatter_Factory;
import app.mobile.base.presentation.payments.validation.CardNumberValidator_Factory;
import app.mobile.base.presentation.personaldata.DeleteAccountViewModel_Factory;
import app.mobile.base.presentation.personaldata.EditPersonalDataViewModel_Factory;
import app.mobile.base.presentation.personaldata.PersonalDataViewModel_Factory;
import app.mobile.base.presentation.personaldata.mapper.PersonalDataMapper_Factory;
import app.mobile.base.presentation.profile.ProfileRouter;
import app.mobile.base.presentation.profile.ProfileViewModel_Factory;
import app.mobile.base.presentation.promotions.PromotionsRouter;
import app.mobile.base.presentation.promotions.PromotionsViewModel_Factory;
import app.mobile.base.presentation.routes.RouteDetailRouter;
import app.mobile.base.presentation.routes.RouteDetailViewModel_Factory;
import app.mobile.base.presentation.routes.RoutePlannerRouter;
import app.mobile.base.presentation.routes.RoutePlannerViewModel_Factory;
import app.mobile.base.presentation.search.SearchRouter;
import app.mobile.base.presentation.search.SearchViewModel_Factory;
import app.mobile.base.presentation.settings.SettingsRouter;
import app.mobile.base.presentation.settings.SettingsViewModel_Factory;
import app.mobile.base.presentation.stations.FavoriteStationsRouter;
import app.mobile.base.presentation.stations.FavoriteStationsViewModel_Factory;
import app.mobile.base.presentation.stations.StationDetailRouter;
import app.mobile.base.presentation.stations.StationDetailViewModel_Factory;
import app.mobile.base.presentation.stations.StationsRouter;
import app.mobile.base.presentation.stations.StationsViewModel_Factory;
import app.mobile.base.presentation.stations.mapper.StationFilterMapper_Factory;
import app.mobile.base.presentation.stations.mapper.StationFormatter_Factory;
import app.mobile.base.presentation.stations.mapper.StationMapper_Factory;
import app.mobile.base.presentation.vehicles.VehiclesViewModel_Factory;
import app.mobile.base.presentation.wallet.VouchersRouter;
import app.mobile.base.presentation.wallet.VouchersViewModel_Factory;
import app.mobile.base.presentation.wallet.WalletRouter;
import app.mobile.base.presentation.wallet.WalletStationsRouter;
import app.mobile.base.presentation.wallet.WalletStationsViewModel_Factory;
import app.mobile.base.presentation.wallet.WalletViewModel_Factory;
import app.mobile.base.presentation.wallet.mapper.VoucherMapper_Factory;
import app.mobile.base.presentation.wallet.mapper.WalletMapper_Factory;
import app.mobile.base.resources.ResourceProvider;
import app.mobile.base.session.SessionManager;
import com.welnevo.app.presentation.MasterActivity;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Every provider field is public and mutable, so any holder of the component can read or replace
 * it. A replacement reaches a MasterActivitySubcomponent only if it is made before that
 * subcomponent is constructed, because its constructor passes the current field values straight
 * into its factories.
 */
public final class AppComponent implements AndroidInjector {
  /**
   * Session state provider. The subcomponent passes it to the stations-around use case, the
   * onboarding, stations, favorite-stations, home, wallet-stations, vehicles and order-detail view
   * models, the location use cases, points redemption and the level use case.
   */
  public Provider<SessionManager> sessionManagerProvider;
  /**
   * Resource lookup provider. The station-detail, vouchers and wallet view-model factories all
   * receive this one Provider object.
   */
  public Provider<ResourceProvider> resourceProviderProvider;
  /**
   * Android Context provider, the most widely passed dependency here. Nearly every view-model
   * factory takes it, as do the session, help, terms, routes and user-data clearing use cases.
   */
  public Provider<Context> contextProvider;
  /**
   * App configuration provider. The session refresh and session start use cases read it, each
   * alongside the context provider.
   */
  public Provider<AppConfig> appConfigProvider;
  /**
   * Background executor provider for most asynchronous use cases. The station-price,
   * cheapest-price and level use cases take it without a post-execution thread provider.
   */
  public Provider<ThreadExecutor> threadExecutorProvider;
  /**
   * Provider of the thread that results are delivered on. Most asynchronous use cases pair it with
   * the executor provider; session start and terms receive it without the executor.
   */
  public Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Favorites data source for the stations-around, favorite-stations and wallet-stations use
   * cases.
   */
  public Provider<FavoritesRepository> favoritesRepositoryProvider;
  /**
   * Error handler shared by the product, price, station list and station detail use cases, so
   * these four report failures through one provider.
   */
  public Provider<ErrorHandler> errorHandlerProvider;
  /**
   * Wallet state provider. The station and station-filter mappers, the wallet-card use case and
   * both wallet view models take it, so mapping and display read from the same source.
   */
  public Provider<WalletManager> walletManagerProvider;
  public Provider<ContentRepository> contentRepositoryProvider;
  public Provider<Navigator> navigatorProvider;
  /**
   * Preference storage, passed to the save-settings use case together with the settings
   * repository.
   */
  public Provider<PreferencesStore> preferencesStoreProvider;
  /**
   * User data source. Both the user-data clearing use case and the sign-in use case receive it, so
   * a sign-in and a later clear act on the same provider.
   */
  public Provider<UserRepository> userRepositoryProvider;
  /**
   * Account state provider, shared by most view models. The session refresh and start, points,
   * location check, price comparison, fuel selection, vehicle and order confirmation use cases
   * also take it.
   */
  public Provider<AccountManager> accountManagerProvider;
  /**
   * Location state provider. The search, brand, amenity, notification, points redemption and
   * vehicle use cases take it, as do most screen view models.
   */
  public Provider<LocationManager> locationManagerProvider;
  public Provider<ConfigurationUseCase> configurationUseCaseProvider;
  public Provider<PermissionChecker> permissionCheckerProvider;
  public Provider<AccountValidator> accountValidatorProvider;
  public Provider<OrderManager> orderManagerProvider;
  /**
   * Account persistence, passed to the user-data clearing and sign-in use cases.
   */
  public Provider<AccountStore> accountStoreProvider;
  /**
   * Wallet data source, one of the repositories the user-data clearing use case receives.
   */
  public Provider<WalletRepository> walletRepositoryProvider;
  /**
   * Vehicle storage. The vehicle list and detail use cases, order creation, the vehicles view
   * model and the order detail view model all take it.
   */
  public Provider<VehicleStore> vehicleStoreProvider;
  /**
   * Order data source for the user-data clearing, order list and order detail use cases. Later
   * order-flow factories get an orders repository through a static accessor on the component
   * instead of this field.
   */
  public Provider<OrdersRepository> ordersRepositoryProvider;
  /**
   * Coupon data source, passed to the user-data clearing use case.
   */
  public Provider<CouponsRepository> couponsRepositoryProvider;
  /**
   * Services data source, read by the fuel-type use case and included in user-data clearing.
   */
  public Provider<ServicesRepository> servicesRepositoryProvider;
  /**
   * Card data source behind the points and points-history use cases; it is also cleared by the
   * user-data clearing use case.
   */
  public Provider<CardsRepository> cardsRepositoryProvider;
  /**
   * Profile storage, handed to the login view model.
   */
  public Provider<ProfileStore> profileStoreProvider;
  /**
   * Stored credentials, used by the session refresh use case and the login view model.
   */
  public Provider<CredentialsStore> credentialsStoreProvider;
  /**
   * Analytics provider. Most view-model factories that read outer fields directly take it as their
   * last argument, and order confirmation takes it too.
   */
  public Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * Consent storage, given to the vehicles and orders view models.
   */
  public Provider<ConsentStore> consentStoreProvider;
  /**
   * Token storage, read by session refresh, the login view model and the orders view model.
   */
  public Provider<TokenStore> tokenStoreProvider;
  /**
   * Input validation provider for the profile and settings view models.
   */
  public Provider<InputValidator> inputValidatorProvider;
  /**
   * Filter data source for the stations-around and fuel-type use cases.
   */
  public Provider<FiltersRepository> filtersRepositoryProvider;
  /**
   * Selected fuel type storage. Station listing, filtering, wallet stations, fuel-type loading and
   * selection, and the fuel view model all receive this same Provider object.
   */
  public Provider<FuelTypeStore> fuelTypeStoreProvider;
  /**
   * Distance provider. Brand and amenity lookups, filtering, routes, wallet stations, location
   * checks, price comparison, and the profile and orders view models all use it.
   */
  public Provider<DistanceCalculator> distanceCalculatorProvider;
  /**
   * Order storage, shared by the stations-around use case and the orders and order detail view
   * models.
   */
  public Provider<OrderStore> orderStoreProvider;
  /**
   * Session check provider, passed to most screen view models from search through levels, vehicles
   * and orders.
   */
  public Provider<SessionChecker> sessionCheckerProvider;
  /**
   * Value formatting provider for the wallet-card use case and the two wallet view models.
   */
  public Provider<ValueFormatter> valueFormatterProvider;
  /**
   * Settings data source, read by both the get-settings and save-settings use cases.
   */
  public Provider<SettingsRepository> settingsRepositoryProvider;
  /**
   * Product data source for the product use case. Stations-around also receives it directly,
   * besides the product use-case provider.
   */
  public Provider<ProductsRepository> productsRepositoryProvider;
  /**
   * Price data source used by the price, station-price and cheapest-price use cases, and directly
   * by stations-around.
   */
  public Provider<PricesRepository> pricesRepositoryProvider;
  /**
   * Station data source for the stations-around, station list, favorites, station detail and
   * filtering use cases.
   */
  public Provider<StationsRepository> stationsRepositoryProvider;
  /**
   * Notifications data source for the stations-around and wallet use cases.
   */
  public Provider<NotificationsRepository> notificationsRepositoryProvider;
  /**
   * Banner data source, passed to the stations-around use case.
   */
  public Provider<BannersRepository> bannersRepositoryProvider;
  /**
   * Geofence provider. Stations-around, user-data clearing, the personal-data view model and the
   * vehicles view model take it.
   */
  public Provider<GeofenceManager> geofenceManagerProvider;
  /**
   * Media data source behind the stations-around, media, image list, download and upload use
   * cases.
   */
  public Provider<MediaRepository> mediaRepositoryProvider;
  /**
   * Remote configuration, read by the session refresh use case.
   */
  public Provider<RemoteConfig> remoteConfigProvider;
  /**
   * Legal data source for the legal-texts use case.
   */
  public Provider<LegalRepository> legalRepositoryProvider;
  /**
   * Help data source for the help use case.
   */
  public Provider<HelpRepository> helpRepositoryProvider;
  /**
   * Router for the onboarding view model.
   */
  public Provider<OnboardingRouter> onboardingRouterProvider;
  /**
   * Screen tracker, passed to the onboarding view model in addition to the analytics tracker.
   */
  public Provider<ScreenTracker> screenTrackerProvider;
  public Provider<SearchRouter> searchRouterProvider;
  public Provider<AccountRouter> accountRouterProvider;
  public Provider<HelpRouter> helpRouterProvider;
  /**
   * Messages data source for the station list use case and the messages use case.
   */
  public Provider<MessagesRepository> messagesRepositoryProvider;
  public Provider<BrandsRepository> brandsRepositoryProvider;
  public Provider<AmenitiesRepository> amenitiesRepositoryProvider;
  /**
   * Routes data source. The route list, route planning and route-station use cases each take it.
   */
  public Provider<RoutesRepository> routesRepositoryProvider;
  /**
   * Router for the stations list. The favorite-stations screen uses its own router field, even
   * though its view model takes a nearly identical list of providers.
   */
  public Provider<StationsRouter> stationsRouterProvider;
  /**
   * Google Play services fused location client. The current-location and last-location use cases
   * each receive it together with the session provider.
   */
  public Provider<FusedLocationProviderClient> locationClientProvider;
  public Provider<StationDetailRouter> stationDetailRouterProvider;
  /**
   * Voucher data source for the voucher list, voucher detail and redeem use cases.
   */
  public Provider<VouchersRepository> vouchersRepositoryProvider;
  public Provider<FavoriteStationsRouter> favoriteStationsRouterProvider;
  public Provider<GalleryRouter> galleryRouterProvider;
  public Provider<ImageDetailRouter> imageDetailRouterProvider;
  public Provider<ProfileRouter> profileRouterProvider;
  public Provider<SettingsRouter> settingsRouterProvider;
  public Provider<HomeRouter> homeRouterProvider;
  /**
   * Alerts data source for the get, mark-read and delete alert use cases.
   */
  public Provider<AlertsRepository> alertsRepositoryProvider;
  public Provider<VouchersRouter> vouchersRouterProvider;
  /**
   * Router for the wallet view model. The wallet-stations screen has a separate router field.
   */
  public Provider<WalletRouter> walletRouterProvider;
  public Provider<WalletStationsRouter> walletStationsRouterProvider;
  public Provider<RoutePlannerRouter> routePlannerRouterProvider;
  public Provider<RouteDetailRouter> routeDetailRouterProvider;
  public Provider<FuelRouter> fuelRouterProvider;
  public Provider<PromotionsRouter> promotionsRouterProvider;

  /**
   * Non-static inner class, so it can only be created from an AppComponent instance; it reaches
   * the outer providers through AppComponent.this. The fields it sets through this hold the
   * factories built for this activity's screens.
   */
  public final class MasterActivitySubcomponent implements AndroidInjector {

    // Wires the providers of the screens hosted by MasterActivity.
    public MasterActivitySubcomponent(MasterActivity activity, MasterActivitySubcomponentBuilder builder) {
      // Fields reached through this belong to the subcomponent and are built here; fields reached
      // through AppComponent.this are the shared outer providers. The product use case comes first
      // because stations-around takes this field further down, and it would receive null if the
      // field were not yet assigned.
      this.getProductsUseCaseProvider = new GetProductsUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.productsRepositoryProvider,
          AppComponent.this.errorHandlerProvider);
      // Price use case. Like the product one, it must be assigned before the stations-around,
      // station-price and cheapest-price factories that take it as input.
      this.getPricesUseCaseProvider = new GetPricesUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.pricesRepositoryProvider,
          AppComponent.this.errorHandlerProvider);
      // Takes 15 providers: 13 outer ones plus the two use-case providers just built. Through them
      // it combines product and price loading with stations, favorites, filters, fuel type,
      // geofences, banners, media, account and order state. It must come before the session start
      // and onboarding factories that receive it.
      this.getStationsAroundUseCaseProvider = new GetStationsAroundUseCase_Factory(AppComponent.this.sessionManagerProvider,
          AppComponent.this.productsRepositoryProvider, AppComponent.this.pricesRepositoryProvider,
          AppComponent.this.stationsRepositoryProvider, AppComponent.this.favoritesRepositoryProvider,
          AppComponent.this.notificationsRepositoryProvider, AppComponent.this.filtersRepositoryProvider,
          this.getProductsUseCaseProvider, this.getPricesUseCaseProvider, AppComponent.this.fuelTypeStoreProvider,
          AppComponent.this.geofenceManagerProvider, AppComponent.this.bannersRepositoryProvider,
          AppComponent.this.mediaRepositoryProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.orderStoreProvider);
      // Session refresh is built from credentials, remote config, tokens, account state, app
      // config and context. It is assigned before session start, which takes it as input.
      this.refreshSessionUseCaseProvider = new RefreshSessionUseCase_Factory(AppComponent.this.credentialsStoreProvider,
          AppComponent.this.remoteConfigProvider, AppComponent.this.tokenStoreProvider,
          AppComponent.this.accountManagerProvider, AppComponent.this.appConfigProvider, AppComponent.this.contextProvider);
      // Session start depends on both stations-around and session refresh, so it comes after both.
      // The chain from products and prices through stations-around and session start to onboarding
      // fixes the relative order of these lines.
      this.startSessionUseCaseProvider = new StartSessionUseCase_Factory(AppComponent.this.postExecutionThreadProvider,
          this.getStationsAroundUseCaseProvider, this.refreshSessionUseCaseProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.appConfigProvider, AppComponent.this.contextProvider);
      // Legal-texts use case, shared by the onboarding and account view models.
      this.getLegalTextsUseCaseProvider = new GetLegalTextsUseCase_Factory(AppComponent.this.legalRepositoryProvider);
      // Address use case, built from the two thread providers. It must come before the search use
      // case that consumes it.
      this.getAddressUseCaseProvider = new GetAddressUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider);
      // Search combines location state with the address use case. The settings use case below
      // takes it as input, so search has to be assigned first.
      this.searchUseCaseProvider = new SearchUseCase_Factory(AppComponent.this.locationManagerProvider,
          this.getAddressUseCaseProvider);
      // Settings loading depends on search as well as the settings repository. Moving this above
      // the search assignment would hand it a null provider.
      this.getSettingsUseCaseProvider = new GetSettingsUseCase_Factory(this.searchUseCaseProvider,
          AppComponent.this.settingsRepositoryProvider);
      // Save-settings takes the preference store and the settings repository and no subcomponent
      // provider, so it only has to stay above onboarding.
      this.saveSettingsUseCaseProvider = new SaveSettingsUseCase_Factory(AppComponent.this.preferencesStoreProvider,
          AppComponent.this.settingsRepositoryProvider);
      // Help content use case, built from context and the help repository.
      this.getHelpUseCaseProvider = new GetHelpUseCase_Factory(AppComponent.this.contextProvider,
          AppComponent.this.helpRepositoryProvider);
      // Terms use case. It takes the context and the post-execution thread provider but no
      // executor.
      this.getTermsUseCaseProvider = new GetTermsUseCase_Factory(AppComponent.this.contextProvider,
          AppComponent.this.postExecutionThreadProvider);
      // Onboarding pulls together stations-around, session start, legal texts, both settings use
      // cases, help and terms. All of them must already be assigned, which is why this factory
      // follows them.
      this.onboardingViewModelProvider = new OnboardingViewModel_Factory(AppComponent.this.sessionManagerProvider,
          AppComponent.this.contextProvider, this.getStationsAroundUseCaseProvider, this.startSessionUseCaseProvider,
          this.getLegalTextsUseCaseProvider, this.getSettingsUseCaseProvider, this.saveSettingsUseCaseProvider,
          this.getHelpUseCaseProvider, this.getTermsUseCaseProvider, AppComponent.this.onboardingRouterProvider,
          AppComponent.this.screenTrackerProvider, AppComponent.this.analyticsTrackerProvider);
      // Search screen view model. It reuses the same search use-case provider object that the
      // settings use case depends on.
      this.searchViewModelProvider = new SearchViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.searchRouterProvider, AppComponent.this.accountManagerProvider, this.searchUseCaseProvider,
          AppComponent.this.sessionCheckerProvider, AppComponent.this.analyticsTrackerProvider);
      // Clearing user data takes nine providers: context, account storage, geofences and six
      // repositories (user, orders, coupons, services, wallet, cards).
      this.clearUserDataUseCaseProvider = new ClearUserDataUseCase_Factory(AppComponent.this.contextProvider,
          AppComponent.this.accountStoreProvider, AppComponent.this.geofenceManagerProvider,
          AppComponent.this.userRepositoryProvider, AppComponent.this.ordersRepositoryProvider,
          AppComponent.this.couponsRepositoryProvider, AppComponent.this.servicesRepositoryProvider,
          AppComponent.this.walletRepositoryProvider, AppComponent.this.cardsRepositoryProvider);
      // Account view model, combining legal texts and user-data clearing with its router and
      // analytics.
      this.accountViewModelProvider = new AccountViewModel_Factory(AppComponent.this.contextProvider,
          this.getLegalTextsUseCaseProvider, AppComponent.this.accountRouterProvider, this.clearUserDataUseCaseProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Help view model. It takes just context, router and analytics, with no use case.
      this.helpViewModelProvider = new HelpViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.helpRouterProvider, AppComponent.this.analyticsTrackerProvider);
      // Station list use case; it also receives the messages repository. The stations, station
      // detail, favorite stations and fuel view models share this one provider.
      this.getStationsUseCaseProvider = new GetStationsUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.stationsRepositoryProvider,
          AppComponent.this.messagesRepositoryProvider, AppComponent.this.errorHandlerProvider);
      // Favorite stations use case, built from the station and favorites repositories. Five view
      // models take it: stations, favorite stations, wallet, route planner and route detail.
      this.getFavoriteStationsUseCaseProvider = new GetFavoriteStationsUseCase_Factory(
          AppComponent.this.stationsRepositoryProvider, AppComponent.this.favoritesRepositoryProvider);
      // Station detail use case, built from the executor, post-execution thread, station
      // repository and error handler.
      this.getStationDetailUseCaseProvider = new GetStationDetailUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.stationsRepositoryProvider,
          AppComponent.this.errorHandlerProvider);
      // Station prices wraps the price use case already assigned above. It takes the executor but
      // not the post-execution thread.
      this.getStationPricesUseCaseProvider = new GetStationPricesUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.pricesRepositoryProvider, this.getPricesUseCaseProvider);
      // Brand lookup, built from the brands repository, location and distance providers. Filtering
      // and wallet stations both take it.
      this.getBrandsUseCaseProvider = new GetBrandsUseCase_Factory(AppComponent.this.brandsRepositoryProvider,
          AppComponent.this.locationManagerProvider, AppComponent.this.distanceCalculatorProvider);
      // Amenity lookup, with the same shape as brand lookup and feeding the same two use cases.
      this.getAmenitiesUseCaseProvider = new GetAmenitiesUseCase_Factory(AppComponent.this.amenitiesRepositoryProvider,
          AppComponent.this.locationManagerProvider, AppComponent.this.distanceCalculatorProvider);
      // Filtering combines station data with station prices, distance, fuel type, brands and
      // amenities. All three of its use-case inputs are assigned just above.
      this.filterStationsUseCaseProvider = new FilterStationsUseCase_Factory(AppComponent.this.stationsRepositoryProvider,
          this.getStationPricesUseCaseProvider, AppComponent.this.distanceCalculatorProvider,
          AppComponent.this.fuelTypeStoreProvider, this.getBrandsUseCaseProvider, this.getAmenitiesUseCaseProvider);
      // Route list use case, built from context, the routes repository and the distance provider.
      this.getRoutesUseCaseProvider = new GetRoutesUseCase_Factory(AppComponent.this.contextProvider,
          AppComponent.this.routesRepositoryProvider, AppComponent.this.distanceCalculatorProvider);
      // Route planning takes the route list use case, so it must follow it. The stations, favorite
      // stations and wallet view models take it.
      this.planRouteUseCaseProvider = new PlanRouteUseCase_Factory(AppComponent.this.routesRepositoryProvider,
          this.getRoutesUseCaseProvider);
      // Media use case. Six view models share this provider: stations, favorite stations, gallery,
      // image detail, wallet and wallet stations.
      this.getMediaUseCaseProvider = new GetMediaUseCase_Factory(AppComponent.this.mediaRepositoryProvider);
      // Station mapper, backed by wallet state and shared by the stations, favorite stations and
      // wallet view models.
      this.stationMapperProvider = new StationMapper_Factory(AppComponent.this.walletManagerProvider);
      // Route stations, built from the routes repository and the route list use case, so it also
      // follows the route list assignment.
      this.getRouteStationsUseCaseProvider = new GetRouteStationsUseCase_Factory(AppComponent.this.routesRepositoryProvider,
          this.getRoutesUseCaseProvider);
      // Current location uses the fused location client together with session state. The
      // last-location use case below takes the same pair.
      this.getCurrentLocationUseCaseProvider = new GetCurrentLocationUseCase_Factory(
          AppComponent.this.sessionManagerProvider, AppComponent.this.locationClientProvider);
      // Stations view model with 17 positional arguments. Their order must match the factory's
      // parameter list; next to the favorite-stations factory below, the account manager and
      // session checker arguments appear in the opposite order.
      this.stationsViewModelProvider = new StationsViewModel_Factory(AppComponent.this.sessionManagerProvider,
          AppComponent.this.contextProvider, this.getStationsUseCaseProvider, this.getFavoriteStationsUseCaseProvider,
          this.getStationDetailUseCaseProvider, this.filterStationsUseCaseProvider, this.planRouteUseCaseProvider,
          this.getMediaUseCaseProvider, AppComponent.this.fuelTypeStoreProvider, this.stationMapperProvider,
          AppComponent.this.accountManagerProvider, AppComponent.this.sessionCheckerProvider,
          AppComponent.this.stationsRouterProvider, this.getRouteStationsUseCaseProvider,
          this.getCurrentLocationUseCaseProvider, AppComponent.this.locationManagerProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Promotions use case, built from the two thread providers. The station detail view model
      // takes it.
      this.getPromotionsUseCaseProvider = new GetPromotionsUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider);
      // Notifications use case, built from the location manager alone.
      this.getNotificationsUseCaseProvider = new GetNotificationsUseCase_Factory(AppComponent.this.locationManagerProvider);
      // The voucher list, voucher detail and redeem use cases all read the vouchers repository and
      // are handed together to the station detail view model.
      this.getVouchersUseCaseProvider = new GetVouchersUseCase_Factory(AppComponent.this.vouchersRepositoryProvider);
      this.getVoucherDetailUseCaseProvider = new GetVoucherDetailUseCase_Factory(AppComponent.this.vouchersRepositoryProvider);
      this.redeemVoucherUseCaseProvider = new RedeemVoucherUseCase_Factory(AppComponent.this.vouchersRepositoryProvider);
      // Station detail view model. The formatter is passed as a single shared factory object
      // (InstanceHolder.INSTANCE) rather than a new one, since it takes no providers here.
      this.stationDetailViewModelProvider = new StationDetailViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.stationDetailRouterProvider, this.getStationsUseCaseProvider, this.getPromotionsUseCaseProvider,
          this.getNotificationsUseCaseProvider, this.getVouchersUseCaseProvider, this.getVoucherDetailUseCaseProvider,
          this.redeemVoucherUseCaseProvider, StationFormatter_Factory.InstanceHolder.INSTANCE,
          AppComponent.this.resourceProviderProvider, AppComponent.this.analyticsTrackerProvider);
      // Messages use case. The favorite stations, image detail, vouchers and wallet view models
      // take it.
      this.getMessagesUseCaseProvider = new GetMessagesUseCase_Factory(AppComponent.this.messagesRepositoryProvider);
      // Last known location, shared by the favorite stations, vouchers and wallet stations view
      // models.
      this.getLastLocationUseCaseProvider = new GetLastLocationUseCase_Factory(AppComponent.this.sessionManagerProvider,
          AppComponent.this.locationClientProvider);
      // Favorite stations view model with 18 arguments. Compared with the stations factory it adds
      // messages and last location, uses last location instead of current location, and swaps the
      // session checker and account manager order.
      this.favoriteStationsViewModelProvider = new FavoriteStationsViewModel_Factory(AppComponent.this.sessionManagerProvider,
          AppComponent.this.contextProvider, this.getStationsUseCaseProvider, this.getFavoriteStationsUseCaseProvider,
          this.getStationDetailUseCaseProvider, this.filterStationsUseCaseProvider, this.planRouteUseCaseProvider,
          this.getMediaUseCaseProvider, AppComponent.this.fuelTypeStoreProvider, this.stationMapperProvider,
          AppComponent.this.sessionCheckerProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.favoriteStationsRouterProvider, this.getRouteStationsUseCaseProvider,
          this.getMessagesUseCaseProvider, this.getLastLocationUseCaseProvider, AppComponent.this.locationManagerProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Image list use case, built from the media repository for the gallery.
      this.getImagesUseCaseProvider = new GetImagesUseCase_Factory(AppComponent.this.mediaRepositoryProvider);
      // Image download use case, also built from the media repository for the gallery.
      this.downloadImageUseCaseProvider = new DownloadImageUseCase_Factory(AppComponent.this.mediaRepositoryProvider);
      // Gallery view model, combining media, image list and download with account state.
      this.galleryViewModelProvider = new GalleryViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.galleryRouterProvider, this.getMediaUseCaseProvider, this.getImagesUseCaseProvider,
          this.downloadImageUseCaseProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Image upload use case, built from the media repository for the image detail screen.
      this.uploadImageUseCaseProvider = new UploadImageUseCase_Factory(AppComponent.this.mediaRepositoryProvider);
      // Image detail view model, combining media, upload and messages with account state.
      this.imageDetailViewModelProvider = new ImageDetailViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.imageDetailRouterProvider, this.getMediaUseCaseProvider, this.uploadImageUseCaseProvider,
          this.getMessagesUseCaseProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Points use case, built from account state and the card repository. It must precede points
      // history, which wraps it.
      this.getPointsUseCaseProvider = new GetPointsUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.cardsRepositoryProvider);
      // Points history takes the points use case as its last input, so it has to come after it.
      this.getPointsHistoryUseCaseProvider = new GetPointsHistoryUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.cardsRepositoryProvider, this.getPointsUseCaseProvider);
      // Points redemption wraps points history, giving the chain points, points history,
      // redemption, profile.
      this.redeemPointsUseCaseProvider = new RedeemPointsUseCase_Factory(AppComponent.this.sessionManagerProvider,
          AppComponent.this.threadExecutorProvider, AppComponent.this.postExecutionThreadProvider,
          AppComponent.this.accountManagerProvider, AppComponent.this.locationManagerProvider,
          this.getPointsHistoryUseCaseProvider);
      // Profile view model. It takes points history and redemption, with location, distance,
      // session, account and input validation.
      this.profileViewModelProvider = new ProfileViewModel_Factory(AppComponent.this.contextProvider,
          this.getPointsHistoryUseCaseProvider, this.redeemPointsUseCaseProvider, AppComponent.this.locationManagerProvider,
          AppComponent.this.distanceCalculatorProvider, AppComponent.this.sessionCheckerProvider,
          AppComponent.this.accountManagerProvider, AppComponent.this.inputValidatorProvider,
          AppComponent.this.profileRouterProvider, AppComponent.this.analyticsTrackerProvider);
      // Settings view model. It uses no subcomponent use case, only outer providers.
      this.settingsViewModelProvider = new SettingsViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.settingsRouterProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.inputValidatorProvider, AppComponent.this.sessionCheckerProvider,
          AppComponent.this.locationManagerProvider, AppComponent.this.analyticsTrackerProvider);
      // Home view model, built from session, context, router, account, location, session check and
      // analytics.
      this.homeViewModelProvider = new HomeViewModel_Factory(AppComponent.this.sessionManagerProvider,
          AppComponent.this.contextProvider, AppComponent.this.homeRouterProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.locationManagerProvider, AppComponent.this.sessionCheckerProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Wallet use case, built from the thread providers and the notifications repository. The
      // vouchers, wallet-card, wallet and wallet stations factories take it.
      this.getWalletUseCaseProvider = new GetWalletUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.notificationsRepositoryProvider);
      // The get, mark-read and delete alert use cases share the alerts repository and all feed the
      // vouchers view model.
      this.getAlertsUseCaseProvider = new GetAlertsUseCase_Factory(AppComponent.this.alertsRepositoryProvider);
      this.markAlertReadUseCaseProvider = new MarkAlertReadUseCase_Factory(AppComponent.this.alertsRepositoryProvider);
      this.deleteAlertUseCaseProvider = new DeleteAlertUseCase_Factory(AppComponent.this.alertsRepositoryProvider);
      // Vouchers view model. The voucher mapper is passed as a shared factory instance, like the
      // station formatter.
      this.vouchersViewModelProvider = new VouchersViewModel_Factory(AppComponent.this.contextProvider,
          this.getLastLocationUseCaseProvider, this.getWalletUseCaseProvider, this.getMessagesUseCaseProvider,
          this.getAlertsUseCaseProvider, this.markAlertReadUseCaseProvider, this.deleteAlertUseCaseProvider,
          this.getNotificationsUseCaseProvider, VoucherMapper_Factory.InstanceHolder.INSTANCE,
          AppComponent.this.vouchersRouterProvider, AppComponent.this.resourceProviderProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Station filter mapper, backed by wallet state and used by the wallet view model.
      this.stationFilterMapperProvider = new StationFilterMapper_Factory(AppComponent.this.walletManagerProvider);
      // Wallet cards combine wallet state, the wallet use case and value formatting. Both wallet
      // view models take it, so it sits after the wallet use case.
      this.getWalletCardsUseCaseProvider = new GetWalletCardsUseCase_Factory(AppComponent.this.walletManagerProvider,
          this.getWalletUseCaseProvider, AppComponent.this.valueFormatterProvider);
      // Wallet view model with 17 arguments, mixing two mappers, route planning, favorites, media
      // and wallet cards. Every this-prefixed input must already be assigned above.
      this.walletViewModelProvider = new WalletViewModel_Factory(AppComponent.this.contextProvider,
          this.getWalletUseCaseProvider, AppComponent.this.walletManagerProvider, this.getMessagesUseCaseProvider,
          WalletMapper_Factory.InstanceHolder.INSTANCE, this.stationFilterMapperProvider, this.stationMapperProvider,
          this.planRouteUseCaseProvider, this.getRouteStationsUseCaseProvider, AppComponent.this.walletRouterProvider,
          AppComponent.this.valueFormatterProvider, this.getFavoriteStationsUseCaseProvider,
          AppComponent.this.accountManagerProvider, this.getMediaUseCaseProvider, this.getWalletCardsUseCaseProvider,
          AppComponent.this.resourceProviderProvider, AppComponent.this.analyticsTrackerProvider);
      // Wallet stations mirror the filtering inputs but read the favorites repository where
      // filtering reads the stations repository.
      this.getWalletStationsUseCaseProvider = new GetWalletStationsUseCase_Factory(
          AppComponent.this.favoritesRepositoryProvider, this.getStationPricesUseCaseProvider,
          AppComponent.this.distanceCalculatorProvider, AppComponent.this.fuelTypeStoreProvider,
          this.getBrandsUseCaseProvider, this.getAmenitiesUseCaseProvider);
      // Wallet stations view model. It takes the route list, wallet stations, media, wallet,
      // wallet cards and last location use cases.
      this.walletStationsViewModelProvider = new WalletStationsViewModel_Factory(AppComponent.this.sessionManagerProvider,
          AppComponent.this.contextProvider, this.getRoutesUseCaseProvider, this.getWalletStationsUseCaseProvider,
          this.getMediaUseCaseProvider, AppComponent.this.walletManagerProvider, AppComponent.this.fuelTypeStoreProvider,
          this.getWalletUseCaseProvider, AppComponent.this.walletStationsRouterProvider,
          AppComponent.this.valueFormatterProvider, AppComponent.this.accountManagerProvider,
          this.getLastLocationUseCaseProvider, AppComponent.this.sessionCheckerProvider, this.getWalletCardsUseCaseProvider,
          AppComponent.this.locationManagerProvider, AppComponent.this.analyticsTrackerProvider);
      // Location check, built from account, distance and location providers, for the route
      // planner.
      this.checkLocationUseCaseProvider = new CheckLocationUseCase_Factory(AppComponent.this.accountManagerProvider,
          AppComponent.this.distanceCalculatorProvider, AppComponent.this.locationManagerProvider);
      // Cheapest price wraps the price use case and takes the executor without a post-execution
      // thread, like station prices.
      this.getCheapestPriceUseCaseProvider = new GetCheapestPriceUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.pricesRepositoryProvider, this.getPricesUseCaseProvider);
      // Price comparison takes the cheapest-price use case, so it must come after it. It also uses
      // distance and account state.
      this.comparePricesUseCaseProvider = new ComparePricesUseCase_Factory(this.getCheapestPriceUseCaseProvider,
          AppComponent.this.distanceCalculatorProvider, AppComponent.this.accountManagerProvider);
      // Route planner view model, combining the location check, favorites and price comparison.
      this.routePlannerViewModelProvider = new RoutePlannerViewModel_Factory(AppComponent.this.contextProvider,
          this.checkLocationUseCaseProvider, this.getFavoriteStationsUseCaseProvider, this.comparePricesUseCaseProvider,
          AppComponent.this.accountManagerProvider, AppComponent.this.routePlannerRouterProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Route detail view model. It takes the favorite stations use case with its router and
      // analytics.
      this.routeDetailViewModelProvider = new RouteDetailViewModel_Factory(AppComponent.this.contextProvider,
          this.getFavoriteStationsUseCaseProvider, AppComponent.this.routeDetailRouterProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Fuel-type loading reads the services repository, fuel type storage and filters repository.
      // Fuel selection takes it.
      this.getFuelTypesUseCaseProvider = new GetFuelTypesUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.servicesRepositoryProvider,
          AppComponent.this.fuelTypeStoreProvider, AppComponent.this.filtersRepositoryProvider);
      // Fuel selection wraps fuel-type loading and uses account state and fuel type storage.
      this.selectFuelTypeUseCaseProvider = new SelectFuelTypeUseCase_Factory(AppComponent.this.accountManagerProvider,
          AppComponent.this.fuelTypeStoreProvider, this.getFuelTypesUseCaseProvider);
      // Fuel view model. The fuel type mapper is a shared factory instance, and the station list
      // use case is reused here.
      this.fuelViewModelProvider = new FuelViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.fuelTypeStoreProvider, FuelTypeMapper_Factory.InstanceHolder.INSTANCE,
          AppComponent.this.fuelRouterProvider, this.selectFuelTypeUseCaseProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.sessionCheckerProvider, this.getStationsUseCaseProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Promotions view model, built from router, location, session check, account and analytics
      // providers.
      this.promotionsViewModelProvider = new PromotionsViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.promotionsRouterProvider, AppComponent.this.locationManagerProvider,
          AppComponent.this.sessionCheckerProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Login view model. It reads profile, token and credential storage directly rather than
      // through a use case.
      this.loginViewModelProvider = new LoginViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.loginRouterProvider, AppComponent.this.profileStoreProvider, AppComponent.this.tokenStoreProvider,
          AppComponent.this.sessionCheckerProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.locationManagerProvider, AppComponent.this.credentialsStoreProvider,
          AppComponent.this.featureFlagsProvider, AppComponent.this.analyticsTrackerProvider);
      // The profile get and update use cases share the same three inputs and are both passed to
      // the personal-data and edit-personal-data view models.
      this.getProfileUseCaseProvider = new GetProfileUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.accountRepositoryProvider);
      this.updateProfileUseCaseProvider = new UpdateProfileUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.accountRepositoryProvider);
      // Personal data view model. Its mapper is a shared factory instance, and it also takes
      // geofences.
      this.personalDataViewModelProvider = new PersonalDataViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.accountDetailsRouterProvider, AppComponent.this.sessionCheckerProvider,
          AppComponent.this.accountManagerProvider, AppComponent.this.geofenceManagerProvider,
          PersonalDataMapper_Factory.InstanceHolder.INSTANCE, this.getProfileUseCaseProvider,
          AppComponent.this.locationManagerProvider, this.updateProfileUseCaseProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Edit personal data view model. It takes the same profile get and update use cases as the
      // personal data screen.
      this.editPersonalDataViewModelProvider = new EditPersonalDataViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.accountDetailsRouterProvider, AppComponent.this.sessionCheckerProvider,
          this.getProfileUseCaseProvider, AppComponent.this.accountManagerProvider, AppComponent.this.locationManagerProvider,
          this.updateProfileUseCaseProvider, AppComponent.this.analyticsTrackerProvider);
      // Delete account view model, built from context, router and analytics only.
      this.deleteAccountViewModelProvider = new DeleteAccountViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.accountDetailsRouterProvider, AppComponent.this.analyticsTrackerProvider);
      // Level use case, built from the executor and session providers and shared by both level
      // view models.
      this.getLevelUseCaseProvider = new GetLevelUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.sessionManagerProvider);
      // Level view model, taking the level use case with router, session check, location and
      // analytics.
      this.levelViewModelProvider = new LevelViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.levelRouterProvider, AppComponent.this.sessionCheckerProvider, this.getLevelUseCaseProvider,
          AppComponent.this.locationManagerProvider, AppComponent.this.analyticsTrackerProvider);
      // Level history view model, which adds account state to the level view model's inputs.
      this.levelHistoryViewModelProvider = new LevelHistoryViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.levelRouterProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.sessionCheckerProvider, this.getLevelUseCaseProvider, AppComponent.this.locationManagerProvider,
          AppComponent.this.analyticsTrackerProvider);
      // The login and register use cases are built from the thread providers and are both inputs
      // to sign-in.
      this.loginUseCaseProvider = new LoginUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider);
      this.registerUseCaseProvider = new RegisterUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider);
      // Vehicle list use case. Sign-in, order creation, order summary, invoice and rating all take
      // this one provider, so it must stay above all of them.
      this.getVehiclesUseCaseProvider = new GetVehiclesUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.locationManagerProvider, AppComponent.this.vehicleStoreProvider);
      // Sign-in combines login, register and the vehicle list with account storage, account state
      // and the user repository.
      this.signInUseCaseProvider = new SignInUseCase_Factory(this.loginUseCaseProvider, this.registerUseCaseProvider,
          AppComponent.this.accountStoreProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.userRepositoryProvider, this.getVehiclesUseCaseProvider);
      // Vehicles view model. It takes sign-in together with geofences, vehicle storage, consent
      // and session.
      this.vehiclesViewModelProvider = new VehiclesViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.vehiclesRouterProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.geofenceManagerProvider, this.signInUseCaseProvider, AppComponent.this.vehicleStoreProvider,
          AppComponent.this.sessionCheckerProvider, AppComponent.this.consentStoreProvider,
          AppComponent.this.sessionManagerProvider, AppComponent.this.analyticsTrackerProvider);
      // Order list and order detail use cases, both built from the thread providers and the orders
      // repository, for the orders view model.
      this.getOrdersUseCaseProvider = new GetOrdersUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.ordersRepositoryProvider);
      this.getOrderDetailUseCaseProvider = new GetOrderDetailUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.ordersRepositoryProvider);
      // Orders view model. Five mappers (status, date, price, product, error message) are passed
      // as shared factory instances.
      this.ordersViewModelProvider = new OrdersViewModel_Factory(AppComponent.this.contextProvider,
          AppComponent.this.ordersRouterProvider, AppComponent.this.orderStoreProvider, this.getOrdersUseCaseProvider,
          this.getOrderDetailUseCaseProvider, AppComponent.this.distanceCalculatorProvider,
          AppComponent.this.locationManagerProvider, AppComponent.this.sessionCheckerProvider,
          AppComponent.this.tokenStoreProvider, AppComponent.this.accountManagerProvider,
          OrderStatusMapper_Factory.InstanceHolder.INSTANCE, OrderDateMapper_Factory.InstanceHolder.INSTANCE,
          OrderPriceMapper_Factory.InstanceHolder.INSTANCE, OrderProductMapper_Factory.InstanceHolder.INSTANCE,
          ErrorMessageMapper_Factory.InstanceHolder.INSTANCE, AppComponent.this.consentStoreProvider,
          AppComponent.this.analyticsTrackerProvider);
      // Vehicle detail takes the same inputs as the vehicle list. Order creation and the invoice
      // use case take it.
      this.getVehicleDetailUseCaseProvider = new GetVehicleDetailUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.accountManagerProvider,
          AppComponent.this.locationManagerProvider, AppComponent.this.vehicleStoreProvider);
      // Order creation depends on both vehicle use cases and vehicle storage.
      this.createOrderUseCaseProvider = new CreateOrderUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, this.getVehiclesUseCaseProvider,
          this.getVehicleDetailUseCaseProvider, AppComponent.this.vehicleStoreProvider);
      // Order confirmation wraps order creation and also records analytics.
      this.confirmOrderUseCaseProvider = new ConfirmOrderUseCase_Factory(AppComponent.this.threadExecutorProvider,
          AppComponent.this.postExecutionThreadProvider, AppComponent.this.accountManagerProvider,
          this.createOrderUseCaseProvider, AppComponent.this.analyticsTrackerProvider);
      // Order detail view model. From here on, factories come from static create methods, and
      // several dependencies come from static accessors on the component that take
      // AppComponent.this.
      this.orderDetailViewModelProvider = OrderDetailViewModel_Factory.create(AppComponent.this.sessionManagerProvider,
          AppComponent.this.contextProvider, AppComponent.this.orderDetailRouterProvider, AppComponent.this.orderStoreProvider,
          AppComponent.this.vehicleStoreProvider, this.confirmOrderUseCaseProvider, AppComponent.this.sessionCheckerProvider,
          AppComponent.this.accountManagerProvider, AppComponent.uiErrorHandlerOf(AppComponent.this),
          AppComponent.eventTrackerOf(AppComponent.this));
      // Order cancel and repeat take the same executor, post-execution thread and orders
      // repository inputs. Both feed the new-order view model.
      this.cancelOrderUseCaseProvider = CancelOrderUseCase_Factory.create(AppComponent.threadExecutorOf(AppComponent.this),
          AppComponent.postExecutionThreadOf(AppComponent.this), AppComponent.ordersRepositoryOf(AppComponent.this));
      this.repeatOrderUseCaseProvider = RepeatOrderUseCase_Factory.create(AppComponent.threadExecutorOf(AppComponent.this),
          AppComponent.postExecutionThreadOf(AppComponent.this), AppComponent.ordersRepositoryOf(AppComponent.this));
      // Order status, built from address storage, order session and orders repository accessors.
      this.getOrderStatusUseCaseProvider = GetOrderStatusUseCase_Factory.create(
          AppComponent.addressStoreOf(AppComponent.this), AppComponent.orderSessionOf(AppComponent.this),
          AppComponent.ordersRepositoryOf(AppComponent.this));
      // The address and slot mappers each take the session manager accessor and feed the new-order
      // view model.
      this.orderAddressMapperProvider = OrderAddressMapper_Factory.create(AppComponent.sessionManagerOf(AppComponent.this));
      this.orderSlotMapperProvider = OrderSlotMapper_Factory.create(AppComponent.sessionManagerOf(AppComponent.this));
      // New-order view model. It combines cancel, repeat and status with the two mappers, and
      // creates the item mapper factory with no inputs.
      this.newOrderViewModelProvider = NewOrderViewModel_Factory.create(AppComponent.sessionManagerOf(AppComponent.this),
          AppComponent.contextOf(AppComponent.this), AppComponent.newOrderRouterOf(AppComponent.this),
          AppComponent.addressStoreOf(AppComponent.this), this.cancelOrderUseCaseProvider,
          OrderItemMapper_Factory.create(), AppComponent.orderSessionOf(AppComponent.this),
          AppComponent.uiErrorHandlerOf(AppComponent.this), this.repeatOrderUseCaseProvider,
          AppComponent.cartStoreOf(AppComponent.this), this.getOrderStatusUseCaseProvider, this.orderAddressMapperProvider,
          this.orderSlotMapperProvider, AppComponent.eventTrackerOf(AppComponent.this));
      // Delivery slots use case, shared by the delivery and delivery-slots view models.
      this.getDeliverySlotsUseCaseProvider = GetDeliverySlotsUseCase_Factory.create(
          AppComponent.threadExecutorOf(AppComponent.this), AppComponent.postExecutionThreadOf(AppComponent.this),
          AppComponent.ordersRepositoryOf(AppComponent.this));
      // Delivery addresses, built from the thread accessors and the order session. It must precede
      // the save-address use case that takes it.
      this.getDeliveryAddressesUseCaseProvider = GetDeliveryAddressesUseCase_Factory.create(
          AppComponent.threadExecutorOf(AppComponent.this), AppComponent.postExecutionThreadOf(AppComponent.this),
          AppComponent.orderSessionOf(AppComponent.this));
      // Saving a delivery address wraps the address list use case along with order session and
      // repository accessors.
      this.saveDeliveryAddressUseCaseProvider = SaveDeliveryAddressUseCase_Factory.create(
          AppComponent.orderSessionOf(AppComponent.this), AppComponent.ordersRepositoryOf(AppComponent.this),
          this.getDeliveryAddressesUseCaseProvider);
      // Place search and place detail each read the places repository accessor with the thread
      // accessors, for the delivery screen.
      this.searchPlacesUseCaseProvider = SearchPlacesUseCase_Factory.create(AppComponent.threadExecutorOf(AppComponent.this),
          AppComponent.postExecutionThreadOf(AppComponent.this), AppComponent.placesRepositoryOf(AppComponent.this));
      this.getPlaceDetailUseCaseProvider = GetPlaceDetailUseCase_Factory.create(
          AppComponent.threadExecutorOf(AppComponent.this), AppComponent.postExecutionThreadOf(AppComponent.this),
          AppComponent.placesRepositoryOf(AppComponent.this));
      // Delivery view model with 14 arguments: the slot, address, save-address, place search and
      // place detail use cases plus session, location, currency formatting and tracking.
      this.deliveryViewModelProvider = DeliveryViewModel_Factory.create(AppComponent.sessionManagerOf(AppComponent.this),
          AppComponent.contextOf(AppComponent.this), AppComponent.deliveryRouterOf(AppComponent.this),
          AppComponent.addressStoreOf(AppComponent.this), AppComponent.orderSessionOf(AppComponent.this),
          AppComponent.uiErrorHandlerOf(AppComponent.this), AppComponent.userLocationOf(AppComponent.this),
          this.getDeliverySlotsUseCaseProvider, this.getDeliveryAddressesUseCaseProvider,
          this.saveDeliveryAddressUseCaseProvider, this.searchPlacesUseCaseProvider, this.getPlaceDetailUseCaseProvider,
          AppComponent.currencyFormatterOf(AppComponent.this), AppComponent.eventTrackerOf(AppComponent.this));
      // Delivery slots view model. It reuses the delivery slots use case built for the delivery
      // screen.
      this.deliverySlotsViewModelProvider = DeliverySlotsViewModel_Factory.create(
          AppComponent.sessionManagerOf(AppComponent.this), AppComponent.contextOf(AppComponent.this),
          AppComponent.deliverySlotsRouterOf(AppComponent.this), AppComponent.orderSessionOf(AppComponent.this),
          AppComponent.addressStoreOf(AppComponent.this), this.getDeliverySlotsUseCaseProvider,
          AppComponent.uiErrorHandlerOf(AppComponent.this), AppComponent.eventTrackerOf(AppComponent.this));
      // Order products use case, built from the thread accessors and address storage.
      this.getOrderProductsUseCaseProvider = GetOrderProductsUseCase_Factory.create(
          AppComponent.threadExecutorOf(AppComponent.this), AppComponent.postExecutionThreadOf(AppComponent.this),
          AppComponent.addressStoreOf(AppComponent.this));
      // Order products view model. It combines the products use case with cart management, address
      // storage and user location.
      this.orderProductsViewModelProvider = OrderProductsViewModel_Factory.create(
          AppComponent.sessionManagerOf(AppComponent.this), AppComponent.contextOf(AppComponent.this),
          AppComponent.orderProductsRouterOf(AppComponent.this), AppComponent.userLocationOf(AppComponent.this),
          this.getOrderProductsUseCaseProvider, AppComponent.addressStoreOf(AppComponent.this),
          AppComponent.cartManagerOf(AppComponent.this), AppComponent.orderSessionOf(AppComponent.this),
          AppComponent.uiErrorHandlerOf(AppComponent.this), AppComponent.eventTrackerOf(AppComponent.this));
      // Order payment methods use case, built from the thread accessors and the order session.
      this.getOrderPaymentMethodsUseCaseProvider = GetOrderPaymentMethodsUseCase_Factory.create(
          AppComponent.threadExecutorOf(AppComponent.this), AppComponent.postExecutionThreadOf(AppComponent.this),
          AppComponent.orderSessionOf(AppComponent.this));
      // Order payment view model, using the payment methods use case with cart management and
      // address storage.
      this.orderPaymentViewModelProvider = OrderPaymentViewModel_Factory.create(
          AppComponent.sessionManagerOf(AppComponent.this), AppComponent.contextOf(AppComponent.this),
          AppComponent.orderPaymentRouterOf(AppComponent.this), AppComponent.addressStoreOf(AppComponent.this),
          this.getOrderPaymentMethodsUseCaseProvider, AppComponent.cartManagerOf(AppComponent.this),
          AppComponent.orderSessionOf(AppComponent.this), AppComponent.uiErrorHandlerOf(AppComponent.this),
          AppComponent.eventTrackerOf(AppComponent.this));
      // Order summary takes the vehicle list use case assigned much earlier, along with the thread
      // accessors and order session.
      this.getOrderSummaryUseCaseProvider = GetOrderSummaryUseCase_Factory.create(
          AppComponent.threadExecutorOf(AppComponent.this), AppComponent.postExecutionThreadOf(AppComponent.this),
          AppComponent.orderSessionOf(AppComponent.this), this.getVehiclesUseCaseProvider);
      // Order summary view model, built from order session, order detail storage and order
      // tracking around the summary use case.
      this.orderSummaryViewModelProvider = OrderSummaryViewModel_Factory.create(AppComponent.contextOf(AppComponent.this),
          AppComponent.orderSessionOf(AppComponent.this), AppComponent.orderDetailStoreOf(AppComponent.this),
          AppComponent.orderTrackerOf(AppComponent.this), this.getOrderSummaryUseCaseProvider,
          AppComponent.orderSummaryRouterOf(AppComponent.this), AppComponent.eventTrackerOf(AppComponent.this));
      // Order summary detail view model. It takes no use case, only context, address storage,
      // router and tracking.
      this.orderSummaryDetailViewModelProvider = OrderSummaryDetailViewModel_Factory.create(
          AppComponent.contextOf(AppComponent.this), AppComponent.addressStoreOf(AppComponent.this),
          AppComponent.orderSummaryRouterOf(AppComponent.this), AppComponent.eventTrackerOf(AppComponent.this));
      // Invoice loading needs both vehicle detail and vehicle list, so it relies on both having
      // been assigned earlier.
      this.getOrderInvoiceUseCaseProvider = GetOrderInvoiceUseCase_Factory.create(
          AppComponent.threadExecutorOf(AppComponent.this), AppComponent.postExecutionThreadOf(AppComponent.this),
          AppComponent.orderSessionOf(AppComponent.this), this.getVehicleDetailUseCaseProvider,
          this.getVehiclesUseCaseProvider);
      // Invoice view model, with the same shape as the summary view model.
      this.orderInvoiceViewModelProvider = OrderInvoiceViewModel_Factory.create(AppComponent.contextOf(AppComponent.this),
          AppComponent.orderSessionOf(AppComponent.this), AppComponent.orderDetailStoreOf(AppComponent.this),
          AppComponent.orderTrackerOf(AppComponent.this), this.getOrderInvoiceUseCaseProvider,
          AppComponent.orderInvoiceRouterOf(AppComponent.this), AppComponent.eventTrackerOf(AppComponent.this));
      // Invoice detail view model, with the same shape as the summary detail view model.
      this.orderInvoiceDetailViewModelProvider = OrderInvoiceDetailViewModel_Factory.create(
          AppComponent.contextOf(AppComponent.this), AppComponent.addressStoreOf(AppComponent.this),
          AppComponent.orderInvoiceRouterOf(AppComponent.this), AppComponent.eventTrackerOf(AppComponent.this));
      // Order rating takes the vehicle list use case with the thread accessors and order session.
      this.rateOrderUseCaseProvider = RateOrderUseCase_Factory.create(AppComponent.threadExecutorOf(AppComponent.this),
          AppComponent.postExecutionThreadOf(AppComponent.this), AppComponent.orderSessionOf(AppComponent.this),
          this.getVehiclesUseCaseProvider);
      // Rating view model. It adds user location to the summary-style inputs.
      this.orderRatingViewModelProvider = OrderRatingViewModel_Factory.create(AppComponent.contextOf(AppComponent.this),
          AppComponent.orderSessionOf(AppComponent.this), AppComponent.orderDetailStoreOf(AppComponent.this),
          AppComponent.orderTrackerOf(AppComponent.this), this.rateOrderUseCaseProvider,
          AppComponent.userLocationOf(AppComponent.this), AppComponent.orderRatingRouterOf(AppComponent.this),
          AppComponent.eventTrackerOf(AppComponent.this));
      // Rating detail view model, built from context, address storage, router and tracking.
      this.orderRatingDetailViewModelProvider = OrderRatingDetailViewModel_Factory.create(
          AppComponent.contextOf(AppComponent.this), AppComponent.addressStoreOf(AppComponent.this),
          AppComponent.orderRatingRouterOf(AppComponent.this), AppComponent.eventTrackerOf(AppComponent.this));
      // Payment methods use case, built from the payments repository and order session accessors.
      // Payment takes it, so it comes first.
      this.getPaymentMethodsUseCaseProvider = GetPaymentMethodsUseCase_Factory.create(
          AppComponent.paymentsRepositoryOf(AppComponent.this), AppComponent.orderSessionOf(AppComponent.this));
      // Payment wraps the payment methods use case and also reads payment method storage. It feeds
      // the payment, add-card and edit-card view models.
      this.payUseCaseProvider = PayUseCase_Factory.create(AppComponent.threadExecutorOf(AppComponent.this),
          AppComponent.postExecutionThreadOf(AppComponent.this), AppComponent.orderSessionOf(AppComponent.this),
          AppComponent.paymentMethodsStoreOf(AppComponent.this), this.getPaymentMethodsUseCaseProvider);
      // Payment view model, taking the payment use case with router, order session, error handling
      // and tracking.
      this.paymentViewModelProvider = PaymentViewModel_Factory.create(AppComponent.contextOf(AppComponent.this),
          AppComponent.paymentRouterOf(AppComponent.this), this.payUseCaseProvider,
          AppComponent.orderSessionOf(AppComponent.this), AppComponent.uiErrorHandlerOf(AppComponent.this),
          AppComponent.eventTrackerOf(AppComponent.this));
      // Card number validator. It gets its own card formatter factory from a separate create call.
      this.cardNumberValidatorProvider = CardNumberValidator_Factory.create(CardFormatter_Factory.create(),
          AppComponent.contextOf(AppComponent.this));
      // Expiry validator. It takes another card formatter factory from its own create call, plus
      // session and context.
      this.cardExpiryValidatorProvider = CardExpiryValidator_Factory.create(AppComponent.sessionManagerOf(AppComponent.this),
          CardFormatter_Factory.create(), AppComponent.contextOf(AppComponent.this));
      // Add-card view model. It combines payment with both validators, so it must follow all
      // three.
      this.addCardViewModelProvider = AddCardViewModel_Factory.create(AppComponent.sessionManagerOf(AppComponent.this),
          AppComponent.contextOf(AppComponent.this), this.payUseCaseProvider, this.cardNumberValidatorProvider,
          this.cardExpiryValidatorProvider, AppComponent.uiErrorHandlerOf(AppComponent.this),
          AppComponent.eventTrackerOf(AppComponent.this), AppComponent.paymentRouterOf(AppComponent.this));
      // Edit-card view model, with exactly the same inputs in the same order as add-card.
      this.editCardViewModelProvider = EditCardViewModel_Factory.create(AppComponent.sessionManagerOf(AppComponent.this),
          AppComponent.contextOf(AppComponent.this), this.payUseCaseProvider, this.cardNumberValidatorProvider,
          this.cardExpiryValidatorProvider, AppComponent.uiErrorHandlerOf(AppComponent.this),
          AppComponent.eventTrackerOf(AppComponent.this), AppComponent.paymentRouterOf(AppComponent.this));
      // Payment history, built from the thread accessors, order session, payment method storage
      // and currency formatting.
      this.getPaymentHistoryUseCaseProvider = GetPaymentHistoryUseCase_Factory.create(
          AppComponent.threadExecutorOf(AppComponent.this), AppComponent.postExecutionThreadOf(AppComponent.this),
          AppComponent.orderSessionOf(AppComponent.this), AppComponent.paymentMethodsStoreOf(AppComponent.this),
          AppComponent.currencyFormatterOf(AppComponent.this));
      // Called last, after every provider above is assigned, so anything it builds can take these
      // fields as inputs.
      initialize2();
    }
  }
}
