/*
 * Builds the application's object graph once, in the constructor. Each field is a Provider that
 * wraps either a module factory or a class factory, and each factory receives the providers it
 * depends on as constructor arguments. A factory captures the provider references it is given, so
 * every provider must be assigned before it is passed on, and that fixes the order of the
 * assignments. Providers wrapped in DoubleCheck.provider create their object on the first get()
 * and return that same object afterwards; the others go back to their factory on every get(). The
 * constructor itself never calls get().
 */
package app.di;

import android.content.Context;

import com.welnevo.app.WelnevoApplication;

import javax.inject.Provider;

import app.data.repository.cards.CardRepository;
import app.data.repository.config.ConfigRepository;
import app.data.repository.config.FeatureRepository;
import app.data.repository.consents.ConsentRepository;
import app.data.repository.content.BannerRepository;
import app.data.repository.content.ContentRepository;
import app.data.repository.coupons.CouponRepository;
import app.data.repository.favorites.FavoriteRepository;
import app.chat.master.MasterDataRepository;
import app.data.repository.notifications.NotificationRepository;
import app.data.repository.orders.OrderRepository;
import app.data.repository.payments.PaymentRepository;
import app.data.repository.promotions.PromotionRepository;
import app.data.repository.stations.StationRepository;
import app.data.repository.user.AccountRepository;
import app.data.repository.user.ContactRepository;
import app.data.repository.user.CredentialsRepository;
import app.data.repository.user.IdentityRepository;
import app.data.repository.user.LoginRepository;
import app.data.repository.user.PreferencesRepository;
import app.data.repository.user.ProfileRepository;
import app.data.repository.user.RegistrationRepository;
import app.data.repository.user.UserRepository;
import app.data.repository.vehicles.VehicleRepository;
import app.domain.usecase.NotificationsInteractor;
import app.domain.usecase.NotificationsInteractor_Factory;
import app.domain.usecase.SessionInteractor;
import app.domain.usecase.SessionInteractor_Factory;
import app.domain.usecase.account.GetAccountUseCase;
import app.domain.usecase.account.GetAccountUseCase_Factory;
import app.domain.usecase.cards.AddCardUseCase;
import app.domain.usecase.cards.AddCardUseCase_Factory;
import app.domain.usecase.cards.CardsInteractor;
import app.domain.usecase.cards.CardsInteractor_Factory;
import app.domain.usecase.cards.GetCardDetailUseCase;
import app.domain.usecase.cards.GetCardDetailUseCase_Factory;
import app.domain.usecase.cards.GetCardTypesUseCase;
import app.domain.usecase.cards.GetCardTypesUseCase_Factory;
import app.domain.usecase.cards.GetCardsUseCase;
import app.domain.usecase.cards.GetCardsUseCase_Factory;
import app.domain.usecase.cards.GetWalletUseCase;
import app.domain.usecase.cards.GetWalletUseCase_Factory;
import app.domain.usecase.cards.ManageCardsUseCase;
import app.domain.usecase.cards.ManageCardsUseCase_Factory;
import app.domain.usecase.configuration.FetchConfigurationUseCase;
import app.domain.usecase.configuration.FetchConfigurationUseCase_Factory;
import app.domain.usecase.favorites.GetFavoritesUseCase;
import app.domain.usecase.favorites.GetFavoritesUseCase_Factory;
import app.domain.usecase.home.LoadHomeUseCase;
import app.domain.usecase.home.LoadHomeUseCase_Factory;
import app.domain.usecase.orders.OrdersInteractor;
import app.domain.usecase.orders.OrdersInteractor_Factory;
import app.domain.usecase.profile.GetProfileUseCase;
import app.domain.usecase.profile.GetProfileUseCase_Factory;
import app.domain.usecase.session.DeviceSession;
import app.domain.usecase.session.GuestSession;
import app.domain.usecase.session.RefreshSessionUseCase;
import app.domain.usecase.session.RefreshSessionUseCase_Factory;
import app.domain.usecase.session.SessionManager;
import app.domain.usecase.session.UserSession;
import app.domain.usecase.stations.GetFuelPricesUseCase;
import app.domain.usecase.stations.GetFuelPricesUseCase_Factory;
import app.domain.usecase.stations.GetStationDetailUseCase;
import app.domain.usecase.stations.GetStationDetailUseCase_Factory;
import app.domain.usecase.stations.GetStationsUseCase;
import app.domain.usecase.stations.GetStationsUseCase_Factory;
import app.domain.usecase.stations.StationsInteractor;
import app.domain.usecase.stations.StationsInteractor_Factory;
import app.environment.Environment;
import app.location.LocationProvider;
import app.network.ApiService;
import app.presentation.MainState_Factory;
import app.presentation.MainViewModel;
import app.presentation.MainViewModel_Factory;
import app.presentation.Navigator;
import app.presentation.dates.DateFormatter;
import app.presentation.formatting.PriceFormatter;
import app.presentation.images.ImageResolver;
import app.presentation.main.MenuMapper;
import app.presentation.main.TabMapper;
import app.presentation.text.TextResolver;
import app.resources.ResourceProvider;
import app.resources.StringProvider;
import app.session.SessionClient;
import app.storage.SessionStorage;
import app.storage.StorageFactory;
import app.storage.TokenStorage;
import app.storage.UserStorage;
import app.tracking.Tracker;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Dependency graph of the application: creates the providers and wires them together.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * The application passed to the constructor. applicationProvider wraps this same object in an
     * InstanceFactory, so the field and the provider always hand out one instance.
     */
    public final WelnevoApplication application;
    /**
     * Kept as a field, unlike the core, platform, repository, data source and presentation
     * modules, which stay reachable only through the factories built from them in the constructor.
     */
    public final ApplicationModule applicationModule;
    /**
     * Also kept as a field. Inside the constructor it goes to the storage factory provider and to
     * the token, user, session and cache storage factories.
     */
    public final StorageModule storageModule;
    /**
     * Created before every other provider and handed this component. At that moment every other
     * provider field is still null, so a read from the component during that construction would
     * see null.
     */
    public Provider<Object> activityInjectorFactoryProvider;
    /**
     * Created right after the activity injector provider, from the same partly built component,
     * and under the same condition.
     */
    public Provider<Object> fragmentInjectorFactoryProvider;
    /**
     * Scoped, so there is one Environment for the whole component. It feeds the API service, the
     * tracker, many repositories and the session manager, user, device and guest session
     * factories.
     */
    public Provider<Environment> environmentProvider;
    /**
     * Scoped. Within the constructor its only consumer is FetchConfigurationUseCase_Factory.
     */
    public Provider<ApiService> apiServiceProvider;
    public Provider<WelnevoApplication> applicationProvider;
    /**
     * Unscoped, so every get() goes back to the module's context factory, which is built on the
     * application InstanceFactory.
     */
    public Provider<Context> contextProvider;
    public Provider<v.i.b.e.a> coreConfigProvider;
    public Provider<StorageFactory> storageFactoryProvider;
    public Provider<TokenStorage> tokenStorageProvider;
    /**
     * Scoped. Its factory takes the core config, the token storage factory and the context, so
     * those three must already be assigned when it is built.
     */
    public Provider<v.i.b.c.c> executorProvider;
    public Provider<v.i.b.k.d.a> schedulerProvider;
    /**
     * Scoped. LoadHomeUseCase_Factory is the one factory in the constructor that receives it.
     */
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<FetchConfigurationUseCase> fetchConfigurationUseCaseProvider;
    public Provider<LoadHomeUseCase> loadHomeUseCaseProvider;
    /**
     * Scoped. The session manager, user session and device session factories all take this one
     * provider, so they share a single ConfigRepository.
     */
    public Provider<ConfigRepository> configRepositoryProvider;
    public Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<Navigator> navigatorProvider;
    public Provider<Tracker> trackerProvider;
    /**
     * Scoped. The GetCards, GetWallet, AddCard and CardsInteractor factories all take this
     * provider, so every get() they make returns the same CardRepository.
     */
    public Provider<CardRepository> cardRepositoryProvider;
    public Provider<GetCardsUseCase> getCardsUseCaseProvider;
    /**
     * Scoped. The session interactor, orders interactor, profile use case, stations interactor and
     * main view model factories all take this one provider.
     */
    public Provider<UserSession> userSessionProvider;
    public Provider<SessionInteractor> sessionInteractorProvider;
    /**
     * Scoped. Its consumers in the constructor are the wallet and add-card use case factories.
     */
    public Provider<SessionClient> sessionClientProvider;
    public Provider<GetWalletUseCase> getWalletUseCaseProvider;
    public Provider<GetStationsUseCase> getStationsUseCaseProvider;
    public Provider<GetCardDetailUseCase> getCardDetailUseCaseProvider;
    public Provider<OrderRepository> orderRepositoryProvider;
    public Provider<OrdersInteractor> ordersInteractorProvider;
    /**
     * Unscoped, so each get() asks the storage module again. Its one consumer is
     * ManageCardsUseCase_Factory.
     */
    public Provider<UserStorage> userStorageProvider;
    public Provider<StationRepository> stationRepositoryProvider;
    public Provider<PaymentRepository> paymentRepositoryProvider;
    public Provider<ProfileRepository> profileRepositoryProvider;
    public Provider<CouponRepository> couponRepositoryProvider;
    public Provider<AddCardUseCase> addCardUseCaseProvider;
    public Provider<GetCardTypesUseCase> getCardTypesUseCaseProvider;
    /**
     * Unscoped. The manage-cards factory receives the concrete local and the main view model
     * factory receives this field; both hold the same object.
     */
    public Provider<ResourceProvider> resourceProviderProvider;
    public Provider<ManageCardsUseCase> manageCardsUseCaseProvider;
    public Provider<CardsInteractor> cardsInteractorProvider;
    public Provider<FavoriteRepository> favoriteRepositoryProvider;
    public Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;
    public Provider<GetProfileUseCase> getProfileUseCaseProvider;
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<GetAccountUseCase> getAccountUseCaseProvider;
    public Provider<DeviceSession> deviceSessionProvider;
    public Provider<GetFuelPricesUseCase> getFuelPricesUseCaseProvider;
    public Provider<GetStationDetailUseCase> getStationDetailUseCaseProvider;
    public Provider<StationsInteractor> stationsInteractorProvider;
    public Provider<NotificationRepository> notificationRepositoryProvider;
    public Provider<NotificationsInteractor> notificationsInteractorProvider;
    public Provider<LocationProvider> locationProviderProvider;
    public Provider<MasterDataRepository> masterDataRepositoryProvider;
    public Provider<MainViewModel> mainViewModelProvider;
    public Provider<PreferencesRepository> preferencesRepositoryProvider;
    public Provider<IdentityRepository> identityRepositoryProvider;
    public Provider<LoginRepository> loginRepositoryProvider;
    public Provider<ContentRepository> contentRepositoryProvider;
    public Provider<FeatureRepository> featureRepositoryProvider;
    public Provider<GuestSession> guestSessionProvider;
    public Provider<ConsentRepository> consentRepositoryProvider;
    /**
     * Unscoped, like the token and user storage providers. No other factory in the constructor
     * takes it.
     */
    public Provider<SessionStorage> sessionStorageProvider;
    public Provider<VehicleRepository> vehicleRepositoryProvider;
    public Provider<PromotionRepository> promotionRepositoryProvider;
    public Provider<PriceFormatter> priceFormatterProvider;
    /**
     * Unscoped, and built from the same module, context and tracker inputs as the resource
     * provider.
     */
    public Provider<StringProvider> stringProviderProvider;
    public Provider<TextResolver> textResolverProvider;
    public Provider<ImageResolver> imageResolverProvider;
    public Provider<DateFormatter> dateFormatterProvider;
    public Provider<BannerRepository> bannerRepositoryProvider;
    public Provider<CredentialsRepository> credentialsRepositoryProvider;
    public Provider<ContactRepository> contactRepositoryProvider;
    public Provider<RegistrationRepository> registrationRepositoryProvider;
    public Provider<MenuMapper> menuMapperProvider;
    /**
     * Scoped and built from the context through the platform module. It is a separate provider
     * from locationProviderProvider.
     */
    public Provider<FusedLocationProviderClient> locationClientProvider;
    public Provider<TabMapper> tabMapperProvider;
    /**
     * Declared with a wildcard type, so get() on any of these fields yields a value known only as
     * Object, and a caller has to cast it.
     */
    public Provider<?> trackingRepositoryProvider, homeMapperProvider, stationMapperProvider, fuelMapperProvider,
            cardMapperProvider, couponMapperProvider, promotionMapperProvider, analyticsRepositoryProvider,
            orderMapperProvider, paymentMapperProvider, profileMapperProvider, accountMapperProvider,
            loginMapperProvider, registrationMapperProvider, onboardingMapperProvider, cacheStorageProvider,
            settingsMapperProvider, notificationMapperProvider, legalRepositoryProvider, favoriteMapperProvider,
            searchMapperProvider, filterMapperProvider, routeMapperProvider, walletMapperProvider,
            invoiceMapperProvider, consentMapperProvider, legalMapperProvider, contactMapperProvider,
            helpMapperProvider, vehicleMapperProvider, addressMapperProvider, languageMapperProvider,
            permissionMapperProvider, splashMapperProvider, detailMapperProvider, historyMapperProvider,
            balanceMapperProvider, pointsMapperProvider, rewardMapperProvider, campaignMapperProvider,
            surveyMapperProvider, chatMapperProvider, bannerMapperProvider, tutorialMapperProvider,
            newsMapperProvider, serviceMapperProvider, shopMapperProvider;

    // The last parameter is not used by the constructor.
    public AppComponent(ApplicationModule applicationModule, CoreModule coreModule, StorageModule storageModule,
            PlatformModule platformModule, RepositoryModule repositoryModule, DataSourceModule dataSourceModule,
            PresentationModule presentationModule, WelnevoApplication application,
            ActivityInjectorFactoryProvider marker) {
        // The three stored fields are set before any provider is built. The factories below take
        // the constructor parameters directly, which are the same references.
        this.application = application;
        this.applicationModule = applicationModule;
        this.storageModule = storageModule;
        // Only the two injector factory providers receive the component itself; every other
        // factory receives providers.
        activityInjectorFactoryProvider = new ActivityInjectorFactoryProvider(this);
        fragmentInjectorFactoryProvider = new FragmentInjectorFactoryProvider(this);
        // DoubleCheck.provider caches the module's result: the first get() calls the factory, and
        // later calls return that Environment. It must exist before the API service factory, which
        // takes it.
        environmentProvider = DoubleCheck.provider(new ApplicationModule_ProvideEnvironmentFactory(applicationModule));
        // Scoped, and built on environmentProvider, so the API service is created for whichever
        // Environment the first get() produced.
        apiServiceProvider = DoubleCheck.provider(
                new ApplicationModule_ProvideApiServiceFactory(applicationModule, environmentProvider));
        // A null application throws NullPointerException with this message. At that point only the
        // injector, environment and API service providers exist, and none of them has been asked
        // for an instance.
        Preconditions.checkNotNull(application, "instance cannot be null");
        // InstanceFactory returns the given application on every get(). It creates nothing, so it
        // needs no DoubleCheck.
        InstanceFactory applicationInstanceFactory = InstanceFactory.create(application);
        applicationProvider = applicationInstanceFactory;
        contextProvider = new ApplicationModule_ProvideContextFactory(applicationModule, applicationInstanceFactory);
        // Built from coreModule alone. It must come before executorProvider and
        // sessionClientProvider, which both take it.
        coreConfigProvider = DoubleCheck.provider(new CoreModule_ProvideCoreConfigFactory(coreModule));
        // Scoped, so the four storage factories fed from it draw on one StorageFactory even though
        // they themselves are not cached.
        storageFactoryProvider = DoubleCheck.provider(new StorageModule_ProvideStorageFactoryFactory(storageModule));
        // The local keeps the concrete factory type. tokenStorageProvider holds the same instance,
        // so dependents get the same object whether the local or the field is passed. Like the
        // user, session and cache storage providers, it is the bare module factory, not passed
        // through DoubleCheck.provider. All four are built from storageFactoryProvider.
        StorageModule_ProvideTokenStorageFactory tokenStorageFactory =
                new StorageModule_ProvideTokenStorageFactory(storageModule, storageFactoryProvider);
        tokenStorageProvider = tokenStorageFactory;
        // The three inputs besides the module are assigned above. A provider field passed before
        // its own assignment would be captured as null, not filled in later.
        executorProvider = DoubleCheck.provider(new CoreModule_ProvideExecutorFactory(coreModule, coreConfigProvider,
                tokenStorageFactory, contextProvider));
        // Built from coreModule alone. It has to be in place before LoadHomeUseCase_Factory, its
        // first consumer.
        schedulerProvider = DoubleCheck.provider(new CoreModule_ProvideSchedulerFactory(coreModule));
        // Scoped. It is handed applicationProvider rather than contextProvider, along with the
        // environment.
        userRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideUserRepositoryFactory(repositoryModule,
                environmentProvider, applicationProvider));
        // Unscoped. Its only input, apiServiceProvider, is scoped, so every get() on this factory
        // reaches the same ApiService.
        FetchConfigurationUseCase_Factory fetchConfigurationUseCaseFactory =
                new FetchConfigurationUseCase_Factory(apiServiceProvider);
        fetchConfigurationUseCaseProvider = fetchConfigurationUseCaseFactory;
        // It takes four providers: the executor, the scheduler, the user repository and the
        // configuration use case factory. All four must be assigned before this statement.
        loadHomeUseCaseProvider = new LoadHomeUseCase_Factory(executorProvider, schedulerProvider,
                userRepositoryProvider, fetchConfigurationUseCaseFactory);
        // Scoped and independent of the other providers, but it must precede the session manager,
        // user session and device session factories that take it.
        configRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideConfigRepositoryFactory(repositoryModule));
        // Unscoped. Its executor and scheduler are the scoped ones assigned above.
        RefreshSessionUseCase_Factory refreshSessionUseCaseFactory =
                new RefreshSessionUseCase_Factory(executorProvider, schedulerProvider);
        refreshSessionUseCaseProvider = refreshSessionUseCaseFactory;
        // It takes six arguments: the module, application, environment, executor, config
        // repository and refresh use case. Because it is scoped, two calls to
        // sessionManagerProvider.get() return one SessionManager, whereas two calls to
        // refreshSessionUseCaseProvider.get() reach its factory twice.
        sessionManagerProvider = DoubleCheck.provider(new DataSourceModule_ProvideSessionManagerFactory(dataSourceModule,
                applicationProvider, environmentProvider, executorProvider, configRepositoryProvider,
                refreshSessionUseCaseFactory));
        // Built only from presentationModule. Its sole consumer in the constructor is the main
        // view model factory.
        navigatorProvider = DoubleCheck.provider(new PresentationModule_ProvideNavigatorFactory(presentationModule));
        // Scoped Tracker built from the environment and context. The card, consent, vehicle,
        // promotion, tracking and analytics repositories, the card types use case and the resource
        // and string providers all take it, so it must come before them.
        trackerProvider = DoubleCheck.provider(
                new ApplicationModule_ProvideTrackerFactory(applicationModule, environmentProvider, contextProvider));
        cardRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideCardRepositoryFactory(repositoryModule,
                environmentProvider, trackerProvider, applicationProvider));
        // An unscoped wrapper around the scoped card repository. OrdersInteractor,
        // StationsInteractor and the main view model take it.
        getCardsUseCaseProvider = new GetCardsUseCase_Factory(cardRepositoryProvider);
        userSessionProvider = DoubleCheck.provider(new DataSourceModule_ProvideUserSessionFactory(dataSourceModule,
                applicationProvider, environmentProvider, configRepositoryProvider));
        // Unscoped, but all three inputs are scoped or fixed, so its providers always hand it the
        // same UserSession, Environment and application.
        sessionInteractorProvider =
                new SessionInteractor_Factory(userSessionProvider, environmentProvider, applicationProvider);
        // Scoped, and built from the same core config, token storage and context as the executor.
        // Here the field tokenStorageProvider is passed where the executor got the local.
        sessionClientProvider = DoubleCheck.provider(new CoreModule_ProvideSessionClientFactory(coreModule, coreConfigProvider,
                tokenStorageProvider, contextProvider));
        // Combines the session client, scheduler and card repository, all assigned above. Unlike
        // most use cases here, it takes no executor.
        getWalletUseCaseProvider =
                new GetWalletUseCase_Factory(sessionClientProvider, schedulerProvider, cardRepositoryProvider);
        // Kept as a local because the card detail factory takes it next.
        // StationsInteractor_Factory later receives the same object through the field.
        GetStationsUseCase_Factory getStationsUseCaseFactory =
                new GetStationsUseCase_Factory(executorProvider, schedulerProvider);
        getStationsUseCaseProvider = getStationsUseCaseFactory;
        getCardDetailUseCaseProvider =
                new GetCardDetailUseCase_Factory(executorProvider, schedulerProvider, getStationsUseCaseFactory);
        // Scoped and built from the module alone. The orders interactor and add-card factories
        // receive it.
        orderRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideOrderRepositoryFactory(repositoryModule));
        // Five inputs, all assigned above. CardsInteractor_Factory further down needs this
        // interactor, so it cannot move below that factory.
        ordersInteractorProvider = new OrdersInteractor_Factory(executorProvider, schedulerProvider,
                getCardsUseCaseProvider, userSessionProvider, orderRepositoryProvider);
        userStorageProvider = new StorageModule_ProvideUserStorageFactory(storageModule, storageFactoryProvider);
        stationRepositoryProvider =
                DoubleCheck.provider(new RepositoryModule_ProvideStationRepositoryFactory(repositoryModule));
        paymentRepositoryProvider =
                DoubleCheck.provider(new RepositoryModule_ProvidePaymentRepositoryFactory(repositoryModule));
        // Scoped, taking the environment and application. Its one consumer is
        // AddCardUseCase_Factory.
        profileRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideProfileRepositoryFactory(repositoryModule,
                environmentProvider, applicationProvider));
        couponRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideCouponRepositoryFactory(repositoryModule));
        // The widest use case factory here, with seven providers: the session client and six
        // repositories. The station, payment, profile and coupon repositories are assigned just
        // above it for this purpose.
        addCardUseCaseProvider = new AddCardUseCase_Factory(sessionClientProvider, cardRepositoryProvider,
                stationRepositoryProvider, paymentRepositoryProvider, profileRepositoryProvider,
                orderRepositoryProvider, couponRepositoryProvider);
        getCardTypesUseCaseProvider = new GetCardTypesUseCase_Factory(trackerProvider);
        // Unscoped, built from the context and tracker. It is kept as a local for the manage-cards
        // factory and also stored in resourceProviderProvider for the main view model.
        ApplicationModule_ProvideResourceProviderFactory resourceProviderFactory =
                new ApplicationModule_ProvideResourceProviderFactory(applicationModule, contextProvider,
                        trackerProvider);
        resourceProviderProvider = resourceProviderFactory;
        // Needs the user storage, add-card, card types and resource providers, so all four are
        // built before it.
        ManageCardsUseCase_Factory manageCardsUseCaseFactory = new ManageCardsUseCase_Factory(userStorageProvider,
                addCardUseCaseProvider, getCardTypesUseCaseProvider, resourceProviderFactory);
        manageCardsUseCaseProvider = manageCardsUseCaseFactory;
        // Gathers the card side: wallet, card detail, card repository, orders interactor and
        // manage cards. Within the constructor only the main view model factory takes it.
        cardsInteractorProvider = new CardsInteractor_Factory(getWalletUseCaseProvider, getCardDetailUseCaseProvider,
                cardRepositoryProvider, ordersInteractorProvider, manageCardsUseCaseFactory);
        favoriteRepositoryProvider =
                DoubleCheck.provider(new RepositoryModule_ProvideFavoriteRepositoryFactory(repositoryModule));
        getFavoritesUseCaseProvider = new GetFavoritesUseCase_Factory(favoriteRepositoryProvider);
        // Built from userSessionProvider alone; profileRepositoryProvider is not one of its
        // inputs.
        getProfileUseCaseProvider = new GetProfileUseCase_Factory(userSessionProvider);
        accountRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideAccountRepositoryFactory(repositoryModule,
                environmentProvider, applicationProvider));
        // The executor, scheduler and the scoped account repository assigned just before it.
        getAccountUseCaseProvider =
                new GetAccountUseCase_Factory(executorProvider, schedulerProvider, accountRepositoryProvider);
        // Scoped, with the same three sources as the user session. Its one consumer is
        // StationsInteractor_Factory.
        deviceSessionProvider = DoubleCheck.provider(new DataSourceModule_ProvideDeviceSessionFactory(dataSourceModule,
                applicationProvider, environmentProvider, configRepositoryProvider));
        getFuelPricesUseCaseProvider = new GetFuelPricesUseCase_Factory(executorProvider, schedulerProvider);
        // Kept as a local and handed to StationsInteractor_Factory; the field holds the same
        // object.
        GetStationDetailUseCase_Factory getStationDetailUseCaseFactory =
                new GetStationDetailUseCase_Factory(executorProvider, schedulerProvider, stationRepositoryProvider);
        getStationDetailUseCaseProvider = getStationDetailUseCaseFactory;
        // Seven inputs: the user and device sessions, the cards use case, the station repository
        // and three station use cases. Each of these must already be assigned.
        stationsInteractorProvider = new StationsInteractor_Factory(userSessionProvider, deviceSessionProvider,
                getCardsUseCaseProvider, stationRepositoryProvider, getStationsUseCaseProvider,
                getFuelPricesUseCaseProvider, getStationDetailUseCaseFactory);
        notificationRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideNotificationRepositoryFactory(
                repositoryModule, environmentProvider, applicationProvider));
        // Unscoped. Its one input is the scoped notification repository.
        notificationsInteractorProvider = new NotificationsInteractor_Factory(notificationRepositoryProvider);
        // Scoped. Built from the context through the platform module.
        locationProviderProvider =
                DoubleCheck.provider(new PlatformModule_ProvideLocationProviderFactory(platformModule, contextProvider));
        masterDataRepositoryProvider =
                DoubleCheck.provider(new RepositoryModule_ProvideMasterDataRepositoryFactory(repositoryModule));
        // The main view model takes nineteen arguments, so every provider listed here must already
        // be assigned. That includes the interactors at 263 and 279, which themselves depend on
        // most of the providers above. MainState_Factory.InstanceHolder.INSTANCE is passed
        // directly and is not a field of this component. mainViewModelProvider itself is not
        // passed through DoubleCheck.provider.
        mainViewModelProvider = new MainViewModel_Factory(contextProvider, environmentProvider,
                loadHomeUseCaseProvider, sessionManagerProvider, navigatorProvider, getCardsUseCaseProvider,
                sessionInteractorProvider, cardsInteractorProvider, manageCardsUseCaseProvider,
                MainState_Factory.InstanceHolder.INSTANCE, getFavoritesUseCaseProvider, userSessionProvider,
                getProfileUseCaseProvider, getAccountUseCaseProvider, stationsInteractorProvider,
                notificationsInteractorProvider, locationProviderProvider, masterDataRepositoryProvider,
                resourceProviderProvider);
        // After the main view model, every provider assigned here except two is handed to no other
        // factory in the constructor. The exceptions are featureRepositoryProvider, which the
        // guest session takes, and the cache storage local, which the settings mapper takes.
        preferencesRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvidePreferencesRepositoryFactory(
                repositoryModule, environmentProvider, applicationProvider));
        identityRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideIdentityRepositoryFactory(
                repositoryModule, environmentProvider, applicationProvider));
        loginRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideLoginRepositoryFactory(repositoryModule,
                environmentProvider, applicationProvider));
        contentRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideContentRepositoryFactory(repositoryModule,
                environmentProvider, applicationProvider));
        // Must be assigned before guestSessionProvider, the one factory that takes it.
        featureRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideFeatureRepositoryFactory(repositoryModule,
                environmentProvider, applicationProvider));
        // Takes the application, executor, scheduler, feature repository and environment. It is
        // the only session provider here that depends on a feature repository instead of the
        // config repository.
        guestSessionProvider = DoubleCheck.provider(new DataSourceModule_ProvideGuestSessionFactory(dataSourceModule,
                applicationProvider, executorProvider, schedulerProvider, featureRepositoryProvider,
                environmentProvider));
        // Like the other user-facing repositories it takes the environment and application, and it
        // also takes the tracker.
        consentRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideConsentRepositoryFactory(repositoryModule,
                environmentProvider, applicationProvider, trackerProvider));
        sessionStorageProvider = new StorageModule_ProvideSessionStorageFactory(storageModule, storageFactoryProvider);
        vehicleRepositoryProvider =
                DoubleCheck.provider(new RepositoryModule_ProvideVehicleRepositoryFactory(repositoryModule, trackerProvider));
        promotionRepositoryProvider =
                DoubleCheck.provider(new RepositoryModule_ProvidePromotionRepositoryFactory(repositoryModule, trackerProvider));
        priceFormatterProvider = DoubleCheck.provider(new PresentationModule_ProvidePriceFormatterFactory(presentationModule));
        stringProviderProvider =
                new ApplicationModule_ProvideStringProviderFactory(applicationModule, contextProvider, trackerProvider);
        textResolverProvider = DoubleCheck.provider(new PresentationModule_ProvideTextResolverFactory(presentationModule));
        imageResolverProvider = DoubleCheck.provider(new PresentationModule_ProvideImageResolverFactory(presentationModule));
        dateFormatterProvider = DoubleCheck.provider(new PresentationModule_ProvideDateFormatterFactory(presentationModule));
        bannerRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideBannerRepositoryFactory(repositoryModule,
                environmentProvider, applicationProvider));
        credentialsRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideCredentialsRepositoryFactory(
                repositoryModule, environmentProvider, applicationProvider));
        contactRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideContactRepositoryFactory(repositoryModule,
                environmentProvider, applicationProvider));
        registrationRepositoryProvider =
                DoubleCheck.provider(new RepositoryModule_ProvideRegistrationRepositoryFactory(repositoryModule));
        menuMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideMenuMapperFactory(presentationModule));
        // Both location providers are scoped, so each exists once in this component.
        locationClientProvider =
                DoubleCheck.provider(new PlatformModule_ProvideLocationClientFactory(platformModule, contextProvider));
        tabMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideTabMapperFactory(presentationModule));
        // Built from repositoryModule and trackerProvider, as is the analytics repository further
        // down.
        trackingRepositoryProvider =
                DoubleCheck.provider(new RepositoryModule_ProvideTrackingRepositoryFactory(repositoryModule, trackerProvider));
        // Each presentation mapper below is a scoped provider built from presentationModule alone;
        // only the settings mapper takes an additional argument.
        homeMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideHomeMapperFactory(presentationModule));
        stationMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideStationMapperFactory(presentationModule));
        fuelMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideFuelMapperFactory(presentationModule));
        cardMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideCardMapperFactory(presentationModule));
        couponMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideCouponMapperFactory(presentationModule));
        promotionMapperProvider = DoubleCheck.provider(new PresentationModule_ProvidePromotionMapperFactory(presentationModule));
        analyticsRepositoryProvider =
                DoubleCheck.provider(new RepositoryModule_ProvideAnalyticsRepositoryFactory(repositoryModule, trackerProvider));
        orderMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideOrderMapperFactory(presentationModule));
        paymentMapperProvider = DoubleCheck.provider(new PresentationModule_ProvidePaymentMapperFactory(presentationModule));
        profileMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideProfileMapperFactory(presentationModule));
        accountMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideAccountMapperFactory(presentationModule));
        loginMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideLoginMapperFactory(presentationModule));
        registrationMapperProvider =
                DoubleCheck.provider(new PresentationModule_ProvideRegistrationMapperFactory(presentationModule));
        onboardingMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideOnboardingMapperFactory(presentationModule));
        // Assigned immediately before the settings mapper, its one consumer, which receives this
        // concrete local.
        StorageModule_ProvideCacheStorageFactory cacheStorageFactory =
                new StorageModule_ProvideCacheStorageFactory(storageModule, storageFactoryProvider);
        cacheStorageProvider = cacheStorageFactory;
        // The mapper is cached by DoubleCheck, but the cache storage factory it is given is not.
        settingsMapperProvider =
                DoubleCheck.provider(new PresentationModule_ProvideSettingsMapperFactory(presentationModule, cacheStorageFactory));
        notificationMapperProvider =
                DoubleCheck.provider(new PresentationModule_ProvideNotificationMapperFactory(presentationModule));
        // Scoped and built from the module alone, with no environment or tracker.
        legalRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideLegalRepositoryFactory(repositoryModule));
        favoriteMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideFavoriteMapperFactory(presentationModule));
        searchMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideSearchMapperFactory(presentationModule));
        filterMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideFilterMapperFactory(presentationModule));
        routeMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideRouteMapperFactory(presentationModule));
        walletMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideWalletMapperFactory(presentationModule));
        invoiceMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideInvoiceMapperFactory(presentationModule));
        consentMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideConsentMapperFactory(presentationModule));
        legalMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideLegalMapperFactory(presentationModule));
        contactMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideContactMapperFactory(presentationModule));
        helpMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideHelpMapperFactory(presentationModule));
        vehicleMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideVehicleMapperFactory(presentationModule));
        addressMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideAddressMapperFactory(presentationModule));
        languageMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideLanguageMapperFactory(presentationModule));
        permissionMapperProvider = DoubleCheck.provider(new PresentationModule_ProvidePermissionMapperFactory(presentationModule));
        splashMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideSplashMapperFactory(presentationModule));
        detailMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideDetailMapperFactory(presentationModule));
        historyMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideHistoryMapperFactory(presentationModule));
        balanceMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideBalanceMapperFactory(presentationModule));
        pointsMapperProvider = DoubleCheck.provider(new PresentationModule_ProvidePointsMapperFactory(presentationModule));
        rewardMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideRewardMapperFactory(presentationModule));
        campaignMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideCampaignMapperFactory(presentationModule));
        surveyMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideSurveyMapperFactory(presentationModule));
        chatMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideChatMapperFactory(presentationModule));
        bannerMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideBannerMapperFactory(presentationModule));
        tutorialMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideTutorialMapperFactory(presentationModule));
        newsMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideNewsMapperFactory(presentationModule));
        serviceMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideServiceMapperFactory(presentationModule));
        // The final assignment. Once the constructor returns, every provider field declared above
        // holds a non-null provider.
        shopMapperProvider = DoubleCheck.provider(new PresentationModule_ProvideShopMapperFactory(presentationModule));
    }
}
