/*
 * Holds the application-wide dependency providers as public fields. An inner per-activity
 * subcomponent uses them to build Dagger factories for the expenses, promotions, bills, fuel and
 * gas ordering, historic orders, settings, privacy, rate-app, legal terms, country and MineTro
 * screens. createComponents links each factory to outer providers through AppComponent.this and to
 * providers it created a few statements earlier, so threads, session, repositories and use cases
 * flow into presenters and view models. The outer fields must be filled before createComponents is
 * called. Inside it, any provider the method creates is assigned before a later statement passes
 * it on. Every constructor call builds a factory from providers rather than a finished object.
 */
package app.di;

import android.content.Context;
import com.energy.app.data.repository.auth.AuthRepository;
import com.energy.app.data.repository.cards.CardsLocalDataSource;
import com.energy.app.data.repository.cards.CardsRemoteDataSource;
import com.energy.app.data.repository.cards.CardsRepository;
import com.energy.app.data.repository.consent.ConsentRepository;
import com.energy.app.data.repository.expenses.ExpensesRepository;
import com.energy.app.data.repository.melvolin.MelvoLinRepository;
import com.energy.app.data.repository.poi.PoiCache;
import com.energy.app.data.repository.poi.PoiRepository;
import com.energy.app.data.repository.stations.StationsRepository;
import com.energy.app.database.AppDatabase;
import com.energy.app.domain.usecase.GetFavoritesUseCase;
import com.energy.app.domain.usecase.GetRemoteConfigUseCase;
import com.energy.app.domain.usecase.account.GetUserAddressesUseCase;
import com.energy.app.domain.usecase.account.GetUserProfileUseCase;
import com.energy.app.domain.usecase.account.GetUserUseCase;
import com.energy.app.domain.usecase.authentication.GetSessionUseCase;
import com.energy.app.domain.usecase.authentication.LogoutUseCase;
import com.energy.app.domain.usecase.bills.GetBillingUserDataUseCase_Factory;
import com.energy.app.domain.usecase.expenses.GetCardExpensesUseCase_Factory;
import com.energy.app.domain.usecase.fuelorder.ContactDistributorUseCase_Factory;
import com.energy.app.domain.usecase.fuelorder.FindSellingPointsUseCase_Factory;
import com.energy.app.domain.usecase.fuelorder.FuelOrderState;
import com.energy.app.domain.usecase.fuelorder.GetBulkPropaneDistributorsUseCase;
import com.energy.app.domain.usecase.fuelorder.GetBulkPropaneDistributorsUseCase_Factory;
import com.energy.app.domain.usecase.fuelorder.GetDistributorsFromProvinceUseCase_Factory;
import com.energy.app.domain.usecase.fuelorder.GetDistributorsUseCase_Factory;
import com.energy.app.domain.usecase.fuelorder.GetFuelDistributorsUseCase_Factory;
import com.energy.app.domain.usecase.fuelorder.GetHistoricOrdersUseCase;
import com.energy.app.domain.usecase.fuelorder.GetHistoricOrdersUseCase_Factory;
import com.energy.app.domain.usecase.fuelorder.GetSellingPointsUseCase_Factory;
import com.energy.app.domain.usecase.fuelorder.SendCommercialContactUseCase_Factory;
import com.energy.app.domain.usecase.geocode.FindCoordinatesFromAdministrativeAreaUseCase_Factory;
import app.privacy.PrivacyPermissionManager;
import com.energy.app.domain.usecase.privacy.PrivacyPermissionManager_Factory;
import app.domain.promotions.GetPromotionsUseCase;
import com.energy.app.domain.usecase.stations.GetMineTroUseCase;
import com.energy.app.domain.usecase.stations.SetMineTroUseCase;
import com.energy.app.domain.usecase.userdata.GetUserDataUseCase;
import app.geofencing.GeoFenceLauncher;
import app.preferences.PreferencesStore;
import com.energy.app.presentation.MainNavigator;
import app.bills.BillsRouting;
import app.bills.BillsViewModel;
import com.energy.app.presentation.bills.BillsViewModel_Factory;
import com.energy.app.presentation.bills.mapper.BillMapper_Factory;
import com.energy.app.presentation.bills.mapper.BusinessMapper_Factory;
import app.cards.flow.CardsNavigationHost;
import app.settings.country.ChangeCountryPresenter;
import com.energy.app.presentation.country.ChangeCountryPresenter_Factory;
import app.settings.country.CountryRouting;
import app.customercare.CustomerCareRouter;
import app.expenses.ExpensesRouting;
import app.expenses.asphalts.AsphaltsExpensesViewModel_Factory;
import com.energy.app.presentation.expenses.cards.CardExpensesViewModel_Factory;
import com.energy.app.presentation.expenses.gas.GasExpensesViewModel_Factory;
import com.energy.app.presentation.expenses.lubricants.LubricantsExpensesViewModel_Factory;
import app.expenses.mapper.BarColorMapper_Factory;
import app.expenses.mapper.PointsChartMapper_Factory;
import app.expenses.mapper.YearChartMapper;
import app.expenses.mapper.YearChartMapper_Factory;
import com.energy.app.presentation.expenses.oil.OilExpensesViewModel_Factory;
import com.energy.app.presentation.expenses.other.OtherExpensesViewModel_Factory;
import com.energy.app.presentation.expenses.professional.ProfessionalCardsExpensesViewModel_Factory;
import app.favorites.presentation.ModifyFavoriteRouting;
import app.firstrun.FirstExecutionStore;
import com.energy.app.presentation.melvolin.BottledGasOrderViewModel_Factory;
import com.energy.app.presentation.melvolin.BottledGasPresenter_Factory;
import com.energy.app.presentation.melvolin.BottledGasViewModel_Factory;
import app.melvolin.ui.BulkPropanePresenter;
import com.energy.app.presentation.melvolin.BulkPropanePresenter_Factory;
import com.energy.app.presentation.melvolin.BulkPropaneRouting;
import com.energy.app.presentation.melvolin.CommercialContactPresenter_Factory;
import com.energy.app.presentation.melvolin.CommercialContactRouting;
import com.energy.app.presentation.melvolin.CommercialContactViewModel_Factory;
import com.energy.app.presentation.melvolin.FuelOrderViewModel_Factory;
import app.melvolin.ui.MelvoLinNavigator;
import com.energy.app.presentation.melvolin.FuelProductViewModel_Factory;
import com.energy.app.presentation.melvolin.FuelRequestFinishViewModel_Factory;
import com.energy.app.presentation.melvolin.FuelRequestViewModel_Factory;
import com.energy.app.presentation.melvolin.HeatingOilOrderRouting;
import com.energy.app.presentation.melvolin.HeatingOilOrderViewModel_Factory;
import com.energy.app.presentation.melvolin.HeatingOilPaymentViewModel;
import com.energy.app.presentation.melvolin.HeatingOilPaymentViewModel_Factory;
import app.melvolin.ui.HeatingOilRouting;
import com.energy.app.presentation.melvolin.HeatingOilViewModel_Factory;
import app.melvolin.ui.HistoricOrdersViewModel;
import com.energy.app.presentation.melvolin.HistoricOrdersViewModel_Factory;
import app.melvolin.ui.ProductOrderRouting;
import com.energy.app.presentation.melvolin.ProductOrderViewModel;
import com.energy.app.presentation.melvolin.ProductOrderViewModel_Factory;
import com.energy.app.presentation.melvolin.RequestFuelPresenter_Factory;
import com.energy.app.presentation.melvolin.mapper.BottledGasMapper_Factory;
import com.energy.app.presentation.melvolin.mapper.FuelRequestMapper_Factory;
import com.energy.app.presentation.melvolin.mapper.HistoricOrderMapper_Factory;
import app.home.HomeNavigation;
import app.presentation.legalterms.internal.LegalTermsRouting;
import app.presentation.legalterms.internal.LegalTermsViewModel;
import com.energy.app.presentation.legalterms.LegalTermsViewModel_Factory;
import app.home.options.HomeOptionsRouting;
import app.mobility.options.MobilityOptionsRouting;
import com.energy.app.presentation.main.SplashRouting;
import com.energy.app.presentation.map.MapRouting;
import app.master.MasterRouting;
import app.privacy.settings.PrivacySettingsRouting;
import app.privacy.settings.PrivacySettingsViewModel;
import com.energy.app.presentation.privacysettings.PrivacySettingsViewModel_Factory;
import app.privacy.terms.PrivacyTermsRouting;
import app.privacy.terms.PrivacyTermsViewModel;
import com.energy.app.presentation.privacyterms.PrivacyTermsViewModel_Factory;
import app.promos.ui.PromoListRouter;
import com.energy.app.presentation.promos.PromoListViewModel_Factory;
import com.energy.app.presentation.promos.PromoMapper_Factory;
import app.rateapp.RateAppFinishStep;
import com.energy.app.presentation.rateapp.RateAppFinishStep_Factory;
import app.rateapp.RateAppFlowStep;
import com.energy.app.presentation.rateapp.RateAppFlowStep_Factory;
import app.rateapp.RateAppRouting;
import app.settings.SettingsRouting;
import app.settings.SettingsViewModel;
import com.energy.app.presentation.settings.SettingsViewModel_Factory;
import app.minetro.viewmodel.MineTroRouting;
import app.minetro.viewmodel.MineTroViewModel;
import app.minetro.viewmodel.MineTroViewModel_Factory;
import app.resolve.ValueResolver;
import com.energy.app.session.SessionManager;
import com.energy.app.tracking.AnalyticsTracker;
import com.energy.app.tracking.PushTracker;
import com.platform.core.executor.ThreadExecutor;
import com.platform.core.thread.ui.PostExecutionThread;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Root injector whose public provider fields are the shared dependencies that
 * MasterActivitySubcomponent reads through AppComponent.this. createComponents copies the current
 * field values into new factories, so each field read there must be set before that method runs.
 * Otherwise the receiving factory captures a null provider, and reassigning the field afterwards
 * does not reach factories already built.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * Passed to every expenses view model and to the bill mapper, bills, bottled gas order,
     * historic orders and MineTro factories, each of which captures this same provider object.
     */
    public Provider<SessionManager> sessionManagerProvider;
    /**
     * Among the factories built below, only fuel order, bulk propane presenter and product order
     * take this provider.
     */
    public Provider<ValueResolver> valueResolverProvider;
    /**
     * Every presenter, view-model and flow-step factory in createComponents takes this provider,
     * as do both chart mappers and the privacy permission manager, so it must be assigned before
     * any of them is created.
     */
    public Provider<Context> contextProvider;
    /**
     * Paired with postExecutionThreadProvider as the first two arguments of each thread-taking
     * use-case factory below, such as card expenses, billing user data, distributors and historic
     * orders; the two are never passed apart.
     */
    public Provider<ThreadExecutor> threadExecutorProvider;
    public Provider<PostExecutionThread> postExecutionThreadProvider;
    public Provider<StationsRepository> stationsRepositoryProvider;
    public Provider<MainNavigator> mainNavigatorProvider;
    public Provider<PreferencesStore> preferencesStoreProvider;
    /**
     * Passed to use cases, presenters and view models alike, including the use cases that look up
     * distributors, selling points and historic orders.
     */
    public Provider<GetSessionUseCase> getSessionUseCaseProvider;
    /**
     * Feeds the distributor, selling-point and bulk propane lookups as well as many screens; note
     * that GetDistributorsFromProvinceUseCase takes this provider, whereas GetDistributorsUseCase
     * takes getSessionUseCaseProvider instead.
     */
    public Provider<GetUserUseCase> getUserUseCaseProvider;
    public Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;
    /**
     * Given to MineTroViewModel_Factory together with getMineTroUseCaseProvider; no other factory
     * below takes either.
     */
    public Provider<SetMineTroUseCase> setMineTroUseCaseProvider;
    /**
     * Used by the bottled gas view model, the commercial contact use case and the commercial
     * contact view model, so those three receive one provider object for user data.
     */
    public Provider<GetUserDataUseCase> getUserDataUseCaseProvider;
    /**
     * Consumed only by GetCardExpensesUseCase_Factory among the factories below; the other expense
     * screens take getConsumptionsUseCaseProvider instead.
     */
    public Provider<ExpensesRepository> expensesRepositoryProvider;
    /**
     * Handed to every presenter, view-model and flow-step factory below and also to the privacy
     * permission manager, so analytics reaches each screen through this single provider.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Given to the expenses, promotions, bills, bottled gas order, historic orders, settings,
     * privacy settings, country and MineTro factories. None of the fuel request, heating oil, bulk
     * propane, product order, commercial contact, rate-app or terms factories receive it.
     */
    public Provider<LogoutUseCase> logoutUseCaseProvider;
    /**
     * Passed directly only to the distributors, distributors-from-province, coordinates and fuel
     * distributors use cases; no view model or presenter below takes it directly.
     */
    public Provider<MelvoLinRepository> melvoLinRepositoryProvider;
    /**
     * Passed to nearly every fuel and gas ordering screen below, from RequestFuelPresenter to
     * HistoricOrdersViewModel, so each of those factories receives this same provider object.
     * Whether they also see one shared order state depends on what this provider returns.
     */
    public Provider<FuelOrderState> fuelOrderStateProvider;
    /**
     * Read by PromoListViewModel_Factory alongside the separate getUserPromotionsUseCaseProvider.
     */
    public Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    /**
     * Taken by the request fuel presenter, the fuel request finish view model and the fuel request
     * view model, and by no other factory below.
     */
    public Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;
    public Provider<GetMineTroUseCase> getMineTroUseCaseProvider;
    /**
     * Read by the promotions, bills, heating oil, bottled gas, commercial contact, rate-app, legal
     * terms and privacy terms factories.
     */
    public Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    /**
     * Shared by the privacy settings and privacy terms view models, each of which also receives
     * the privacy permission manager.
     */
    public Provider<ConsentRepository> consentRepositoryProvider;
    public Provider<CardsRepository> cardsRepositoryProvider;
    public Provider<CardsLocalDataSource> cardsLocalDataSourceProvider;
    public Provider<PoiRepository> poiRepositoryProvider;
    /**
     * Passed to the bottled gas, heating oil order and heating oil payment view models and into
     * GetHistoricOrdersUseCase_Factory.
     */
    public Provider<GetUserAddressesUseCase> getUserAddressesUseCaseProvider;
    public Provider<GeoFenceLauncher> geoFenceLauncherProvider;
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<HomeNavigation> homeNavigationProvider;
    /**
     * Among the factories below, only the privacy permission manager takes this provider, next to
     * preferencesStoreProvider and analyticsTrackerProvider.
     */
    public Provider<PushTracker> pushTrackerProvider;
    public Provider<PoiCache> poiCacheProvider;
    public Provider<CardsRemoteDataSource> cardsRemoteDataSourceProvider;
    public Provider<FusedLocationProviderClient> imageLoaderProvider;
    public Provider<CardsNavigationHost> cardsNavigationHostProvider;
    public Provider<FirstExecutionStore> firstExecutionStoreProvider;
    public Provider<ModifyFavoriteRouting> modifyFavoriteRoutingProvider;
    public Provider<CustomerCareRouter> customerCareRouterProvider;
    public Provider<MapRouting> mapRoutingProvider;
    public Provider<MasterRouting> masterRoutingProvider;
    public Provider<SplashRouting> splashRoutingProvider;
    public Provider<HomeOptionsRouting> homeOptionsRoutingProvider;
    public Provider<MobilityOptionsRouting> mobilityOptionsRoutingProvider;
    /**
     * Every expenses view model factory takes this one routing provider as its final argument.
     */
    public Provider<ExpensesRouting> expensesRoutingProvider;
    public Provider<PromoListRouter> promoListRouterProvider;
    public Provider<BillsRouting> billsRoutingProvider;
    /**
     * Shared navigator for the request fuel, fuel request finish, fuel order, bottled gas, fuel
     * product, bottled gas order, fuel request and historic orders factories. The heating oil,
     * commercial contact, bulk propane and product order screens take their own routing providers
     * instead.
     */
    public Provider<MelvoLinNavigator> melvoLinNavigatorProvider;
    /**
     * Used by both HeatingOilViewModel_Factory and HeatingOilPaymentViewModel_Factory, while
     * HeatingOilOrderViewModel_Factory takes heatingOilOrderRoutingProvider.
     */
    public Provider<HeatingOilRouting> heatingOilRoutingProvider;
    /**
     * Shared by the commercial contact view model factory and the commercial contact presenter
     * factory.
     */
    public Provider<CommercialContactRouting> commercialContactRoutingProvider;
    public Provider<HeatingOilOrderRouting> heatingOilOrderRoutingProvider;
    public Provider<BulkPropaneRouting> bulkPropaneRoutingProvider;
    public Provider<ProductOrderRouting> productOrderRoutingProvider;
    public Provider<SettingsRouting> settingsRoutingProvider;
    public Provider<PrivacySettingsRouting> privacySettingsRoutingProvider;
    /**
     * Shared by both rate-app steps, the flow step and the finish step.
     */
    public Provider<RateAppRouting> rateAppRoutingProvider;
    public Provider<LegalTermsRouting> legalTermsRoutingProvider;
    public Provider<PrivacyTermsRouting> privacyTermsRoutingProvider;
    public Provider<CountryRouting> countryRoutingProvider;
    public Provider<MineTroRouting> mineTroRoutingProvider;

    /**
     * Inner, non-static class, so each instance is tied to one AppComponent and reads its
     * providers through AppComponent.this. All fields below start null and are assigned by
     * createComponents, which must run before any of them is read.
     */
    public final class MasterActivitySubcomponent implements AndroidInjector {
        /**
         * Assigned at the bulk propane step and read again as a field by
         * ProductOrderViewModel_Factory, which is built later in createComponents.
         */
        public Provider<GetBulkPropaneDistributorsUseCase> getBulkPropaneDistributorsUseCaseProvider;
        public Provider<BulkPropanePresenter> bulkPropanePresenterProvider;
        public Provider<HeatingOilPaymentViewModel> heatingOilPaymentViewModelProvider;
        public Provider<ProductOrderViewModel> productOrderViewModelProvider;
        /**
         * Holds the same factory object as the local used to build
         * HistoricOrdersViewModel_Factory.
         */
        public Provider<GetHistoricOrdersUseCase> getHistoricOrdersUseCaseProvider;
        public Provider<HistoricOrdersViewModel> historicOrdersViewModelProvider;
        public Provider<SettingsViewModel> settingsViewModelProvider;
        /**
         * Read back as a field by PrivacyTermsViewModel_Factory, while
         * PrivacySettingsViewModel_Factory gets the same object through a local, so both screens
         * take one permission manager factory.
         */
        public Provider<PrivacyPermissionManager> privacyPermissionManagerProvider;
        public Provider<PrivacySettingsViewModel> privacySettingsViewModelProvider;
        public Provider<RateAppFlowStep> rateAppFlowStepProvider;
        public Provider<RateAppFinishStep> rateAppFinishStepProvider;
        public Provider<LegalTermsViewModel> legalTermsViewModelProvider;
        public Provider<PrivacyTermsViewModel> privacyTermsViewModelProvider;
        public Provider<ChangeCountryPresenter> changeCountryPresenterProvider;
        public Provider<MineTroViewModel> mineTroViewModelProvider;
        /**
         * Set first in createComponents because CardExpensesViewModel_Factory reads it in the next
         * statement but one.
         */
        public Provider<YearChartMapper> yearChartMapperProvider;
        public Provider<BillsViewModel> billsViewModelProvider;

        // Wires the providers of the expenses, promotions, bills, fuel order, settings and legal screens.
        public final void createComponents() {
            // BarColorMapper_Factory.InstanceHolder.INSTANCE is a single static object, so the
            // year and points chart mappers both receive the very same bar colour factory.
            yearChartMapperProvider = new YearChartMapper_Factory(
                    BarColorMapper_Factory.InstanceHolder.INSTANCE,
                    AppComponent.this.contextProvider);
            // The assignment stores the new factory in the field and yields it, and the cast gives
            // the local the concrete factory type. Field and local then name one object, so later
            // statements may pass either; the same pattern recurs throughout this method.
            PointsChartMapper_Factory pointsChartMapperFactory = (PointsChartMapper_Factory) (pointsChartMapperProvider =
                    new PointsChartMapper_Factory(
                            BarColorMapper_Factory.InstanceHolder.INSTANCE,
                            AppComponent.this.contextProvider));
            // Card expenses is the only expenses screen given getExpensesUseCaseProvider and both
            // chart mappers; the sibling screens below get only the product chart and item list
            // mappers.
            cardExpensesViewModelProvider = new CardExpensesViewModel_Factory(
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.contextProvider,
                    getExpensesUseCaseProvider,
                    yearChartMapperProvider,
                    pointsChartMapperFactory,
                    getConsumptionsUseCaseProvider,
                    productChartMapperProvider,
                    expensesItemListMapperProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider,
                    AppComponent.this.expensesRoutingProvider);
            // Built from threads, session and expensesRepositoryProvider; its local goes straight
            // into ProfessionalCardsExpensesViewModel_Factory, its only consumer in this method.
            GetCardExpensesUseCase_Factory getCardExpensesUseCaseFactory = (GetCardExpensesUseCase_Factory) (getCardExpensesUseCaseProvider =
                    new GetCardExpensesUseCase_Factory(
                            AppComponent.this.threadExecutorProvider,
                            AppComponent.this.postExecutionThreadProvider,
                            AppComponent.this.getSessionUseCaseProvider,
                            AppComponent.this.expensesRepositoryProvider));
            // Differs from card expenses by taking getCardExpensesUseCaseFactory in place of the
            // expenses use case and chart mappers, while still receiving
            // getConsumptionsUseCaseProvider.
            professionalCardsExpensesViewModelProvider = new ProfessionalCardsExpensesViewModel_Factory(
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.contextProvider,
                    getCardExpensesUseCaseFactory,
                    productChartMapperProvider,
                    expensesItemListMapperProvider,
                    getConsumptionsUseCaseProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider,
                    AppComponent.this.expensesRoutingProvider);
            // The asphalts, oil, lubricants and gas factories that follow take this exact argument
            // list in this exact order. A dependency added to one of these screens therefore has
            // to be threaded in the same way through each factory that should see it.
            otherExpensesViewModelProvider = new OtherExpensesViewModel_Factory(
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.contextProvider,
                    getConsumptionsUseCaseProvider,
                    productChartMapperProvider,
                    expensesItemListMapperProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider,
                    AppComponent.this.expensesRoutingProvider);
            // Takes the same eight providers as OtherExpensesViewModel_Factory; only the factory
            // class differs.
            asphaltsExpensesViewModelProvider = new AsphaltsExpensesViewModel_Factory(
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.contextProvider,
                    getConsumptionsUseCaseProvider,
                    productChartMapperProvider,
                    expensesItemListMapperProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider,
                    AppComponent.this.expensesRoutingProvider);
            oilExpensesViewModelProvider = new OilExpensesViewModel_Factory(
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.contextProvider,
                    getConsumptionsUseCaseProvider,
                    productChartMapperProvider,
                    expensesItemListMapperProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider,
                    AppComponent.this.expensesRoutingProvider);
            lubricantsExpensesViewModelProvider = new LubricantsExpensesViewModel_Factory(
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.contextProvider,
                    getConsumptionsUseCaseProvider,
                    productChartMapperProvider,
                    expensesItemListMapperProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider,
                    AppComponent.this.expensesRoutingProvider);
            // Last expenses screen. The promotions and bills factories that follow share none of
            // the expense-specific providers: consumptions, product chart and item list.
            gasExpensesViewModelProvider = new GasExpensesViewModel_Factory(
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.contextProvider,
                    getConsumptionsUseCaseProvider,
                    productChartMapperProvider,
                    expensesItemListMapperProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider,
                    AppComponent.this.expensesRoutingProvider);
            // PromoMapper_Factory.InstanceHolder.INSTANCE is passed as a shared static factory,
            // while the user-specific and general promotion use cases arrive as two separate
            // providers.
            promoListViewModelProvider = new PromoListViewModel_Factory(
                    AppComponent.this.contextProvider,
                    getUserPromotionsUseCaseProvider,
                    AppComponent.this.getPromotionsUseCaseProvider,
                    PromoMapper_Factory.InstanceHolder.INSTANCE,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.promoListRouterProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.getRemoteConfigUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Created before BillsViewModel_Factory because that factory captures
            // billMapperProvider; the mapper depends only on the session manager.
            billMapperProvider = new BillMapper_Factory(AppComponent.this.sessionManagerProvider);
            // Takes only the two thread providers, unlike the other thread-taking use cases here,
            // which each add at least one more provider.
            GetBillingUserDataUseCase_Factory getBillingUserDataUseCaseFactory = (GetBillingUserDataUseCase_Factory) (getBillingUserDataUseCaseProvider =
                    new GetBillingUserDataUseCase_Factory(
                            AppComponent.this.threadExecutorProvider,
                            AppComponent.this.postExecutionThreadProvider));
            // The this. qualifier reads getBillsUseCaseProvider from the subcomponent, not from
            // AppComponent. The bills screen receives getUserUseCaseProvider and
            // sessionManagerProvider as well as the session use case.
            billsViewModelProvider = new BillsViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.billsRoutingProvider,
                    this.getBillsUseCaseProvider,
                    downloadBillUseCaseProvider,
                    billMapperProvider,
                    BusinessMapper_Factory.InstanceHolder.INSTANCE,
                    getBillingUserDataUseCaseFactory,
                    getBusinessesUseCaseProvider,
                    AppComponent.this.getRemoteConfigUseCaseProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Kept in a field with no local because RequestFuelPresenter_Factory and
            // GetHistoricOrdersUseCase_Factory read it later. Moving this statement below them
            // would hand them the field's earlier value, null on a first run.
            getDistributorsUseCaseProvider = new GetDistributorsUseCase_Factory(
                    AppComponent.this.threadExecutorProvider,
                    AppComponent.this.postExecutionThreadProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.melvoLinRepositoryProvider);
            // Its local feeds RequestFuelPresenter_Factory, and its field is read again by
            // FuelOrderViewModel_Factory; both refer to the same object.
            GetDistributorsFromProvinceUseCase_Factory getDistributorsFromProvinceUseCaseFactory = (GetDistributorsFromProvinceUseCase_Factory) (getDistributorsFromProvinceUseCaseProvider =
                    new GetDistributorsFromProvinceUseCase_Factory(
                            AppComponent.this.threadExecutorProvider,
                            AppComponent.this.postExecutionThreadProvider,
                            AppComponent.this.getUserUseCaseProvider,
                            AppComponent.this.melvoLinRepositoryProvider));
            // Receives both distributor lookups, the general one and the by-province one, plus the
            // shared fuel order state and the products use case.
            requestFuelPresenterProvider = new RequestFuelPresenter_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.melvoLinNavigatorProvider,
                    getDistributorsUseCaseProvider,
                    FuelRequestMapper_Factory.InstanceHolder.INSTANCE,
                    AppComponent.this.getSessionUseCaseProvider,
                    getDistributorsFromProvinceUseCaseFactory,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    AppComponent.this.getUserProfileUseCaseProvider,
                    getProductsUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Takes the same set of providers as FuelRequestViewModel_Factory further down, but in
            // a different order: here the navigator is second and the session use case sixth,
            // whereas there the session use case is second.
            fuelRequestFinishViewModelProvider = new FuelRequestFinishViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.melvoLinNavigatorProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    AppComponent.this.getUserProfileUseCaseProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    getProductsUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Uses heatingOilRoutingProvider rather than the shared navigator, and no use cases
            // other than remote config and user.
            heatingOilViewModelProvider = new HeatingOilViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.heatingOilRoutingProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.getRemoteConfigUseCaseProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Built before the selling-point and distributor lookups because four later factories
            // depend on it. GetSellingPointsUseCase_Factory uses the local; FindSellingPoints,
            // GetFuelDistributors and GetBulkPropaneDistributors read the field.
            FindCoordinatesFromAdministrativeAreaUseCase_Factory findCoordinatesFactory = (FindCoordinatesFromAdministrativeAreaUseCase_Factory) (findCoordinatesFromAdministrativeAreaUseCaseProvider =
                    new FindCoordinatesFromAdministrativeAreaUseCase_Factory(
                            AppComponent.this.threadExecutorProvider,
                            AppComponent.this.postExecutionThreadProvider,
                            AppComponent.this.melvoLinRepositoryProvider));
            // Combines the coordinates lookup with getLocationUseCaseProvider. It is kept only in
            // a field, which FuelOrderViewModel_Factory reads a few statements later.
            getSellingPointsUseCaseProvider = new GetSellingPointsUseCase_Factory(findCoordinatesFactory, getLocationUseCaseProvider);
            // Like the selling-point factory above, it pairs coordinates with location, but it
            // also takes the session and user providers; its local goes to
            // FuelOrderViewModel_Factory.
            FindSellingPointsUseCase_Factory findSellingPointsUseCaseFactory = (FindSellingPointsUseCase_Factory) (findSellingPointsUseCaseProvider =
                    new FindSellingPointsUseCase_Factory(
                            findCoordinatesFromAdministrativeAreaUseCaseProvider,
                            getLocationUseCaseProvider,
                            AppComponent.this.getSessionUseCaseProvider,
                            AppComponent.this.getUserUseCaseProvider));
            // Has the most inputs of the fuel screens, fourteen. The three providers this method
            // creates for it are all assigned earlier: getSellingPointsUseCaseProvider, the
            // find-selling-points local and getDistributorsFromProvinceUseCaseProvider.
            fuelOrderViewModelProvider = new FuelOrderViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.melvoLinNavigatorProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    getSellingPointsUseCaseProvider,
                    findSellingPointsUseCaseFactory,
                    getDistributorsFromProvinceUseCaseProvider,
                    productImageLoaderProvider,
                    getOrderConfigurationUseCaseProvider,
                    getLocationUseCaseProvider,
                    BottledGasMapper_Factory.InstanceHolder.INSTANCE,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.valueResolverProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // The lightest factory on the fuel side, taking only context, the shared navigator and
            // analytics.
            bottledGasPresenterProvider = new BottledGasPresenter_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.melvoLinNavigatorProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Takes the session use case and fuel order state but no user or product use cases.
            fuelProductViewModelProvider = new FuelProductViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.melvoLinNavigatorProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // The only bottled gas factory that takes getUserAddressesUseCaseProvider, alongside
            // user data, remote config and session.
            bottledGasViewModelProvider = new BottledGasViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.melvoLinNavigatorProvider,
                    AppComponent.this.getUserDataUseCaseProvider,
                    AppComponent.this.getRemoteConfigUseCaseProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.getUserAddressesUseCaseProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Pairs the session use case with getUserDeliveryAddressUseCaseProvider; its only
            // consumer here is BottledGasOrderViewModel_Factory, through the local.
            ContactDistributorUseCase_Factory contactDistributorUseCaseFactory = (ContactDistributorUseCase_Factory) (contactDistributorUseCaseProvider =
                    new ContactDistributorUseCase_Factory(
                            AppComponent.this.threadExecutorProvider,
                            AppComponent.this.postExecutionThreadProvider,
                            AppComponent.this.getSessionUseCaseProvider,
                            getUserDeliveryAddressUseCaseProvider));
            // Unlike BottledGasViewModel_Factory above, this factory receives
            // sessionManagerProvider, getSessionUseCaseProvider and logout together.
            bottledGasOrderViewModelProvider = new BottledGasOrderViewModel_Factory(
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.contextProvider,
                    AppComponent.this.melvoLinNavigatorProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    contactDistributorUseCaseFactory,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Its inputs are those of RequestFuelPresenter_Factory minus both distributor lookups
            // and the fuel request mapper, listed in a different order.
            fuelRequestViewModelProvider = new FuelRequestViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.melvoLinNavigatorProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    AppComponent.this.getUserProfileUseCaseProvider,
                    getProductsUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Shares getUserDeliveryAddressUseCaseProvider with the contact distributor use case
            // but takes user data instead of the session use case.
            SendCommercialContactUseCase_Factory sendCommercialContactUseCaseFactory = (SendCommercialContactUseCase_Factory) (sendCommercialContactUseCaseProvider =
                    new SendCommercialContactUseCase_Factory(
                            AppComponent.this.threadExecutorProvider,
                            AppComponent.this.postExecutionThreadProvider,
                            AppComponent.this.getUserDataUseCaseProvider,
                            getUserDeliveryAddressUseCaseProvider));
            // Gets the commercial contact use case only through the local from the previous
            // statement; the presenter built next takes none of these use cases.
            commercialContactViewModelProvider = new CommercialContactViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.commercialContactRoutingProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.getUserDataUseCaseProvider,
                    sendCommercialContactUseCaseFactory,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.getRemoteConfigUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Shares commercialContactRoutingProvider with the view model above and needs only
            // context and analytics besides.
            commercialContactPresenterProvider = new CommercialContactPresenter_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.commercialContactRoutingProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Takes no threads; like the bulk propane and selling-point lookups, it combines
            // coordinates and location, adding the repository, session and user. Four factories
            // consume it: heating oil order through the local, and bulk propane presenter, heating
            // oil payment and product order through the field.
            GetFuelDistributorsUseCase_Factory getFuelDistributorsUseCaseFactory = (GetFuelDistributorsUseCase_Factory) (getFuelDistributorsUseCaseProvider =
                    new GetFuelDistributorsUseCase_Factory(
                            findCoordinatesFromAdministrativeAreaUseCaseProvider,
                            getLocationUseCaseProvider,
                            AppComponent.this.melvoLinRepositoryProvider,
                            AppComponent.this.getSessionUseCaseProvider,
                            AppComponent.this.getUserUseCaseProvider));
            // Reads this.saveUserAddressUseCaseProvider from the subcomponent. The heating oil
            // payment factory below takes the same argument list and differs only in its routing
            // provider.
            heatingOilOrderViewModelProvider = new HeatingOilOrderViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.heatingOilOrderRoutingProvider,
                    AppComponent.this.getUserAddressesUseCaseProvider,
                    getFuelDistributorsUseCaseFactory,
                    this.saveUserAddressUseCaseProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Needs no threads, repository or session, only coordinates, location and user. The
            // field stays set so that ProductOrderViewModel_Factory can read it after the
            // presenter has used the local.
            GetBulkPropaneDistributorsUseCase_Factory getBulkPropaneDistributorsUseCaseFactory = (GetBulkPropaneDistributorsUseCase_Factory) (getBulkPropaneDistributorsUseCaseProvider =
                    new GetBulkPropaneDistributorsUseCase_Factory(
                            findCoordinatesFromAdministrativeAreaUseCaseProvider,
                            getLocationUseCaseProvider,
                            AppComponent.this.getUserUseCaseProvider));
            // Takes both the fuel and bulk propane distributor lookups, plus
            // productImageLoaderProvider and valueResolverProvider. ProductOrderViewModel_Factory
            // receives the identical list apart from its routing.
            bulkPropanePresenterProvider = new BulkPropanePresenter_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.bulkPropaneRoutingProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    getFuelDistributorsUseCaseProvider,
                    getBulkPropaneDistributorsUseCaseFactory,
                    AppComponent.this.getSessionUseCaseProvider,
                    productImageLoaderProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.valueResolverProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Uses heatingOilRoutingProvider, the same routing as HeatingOilViewModel_Factory, not
            // the order routing given to the heating oil order factory earlier.
            heatingOilPaymentViewModelProvider = new HeatingOilPaymentViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.heatingOilRoutingProvider,
                    AppComponent.this.getUserAddressesUseCaseProvider,
                    getFuelDistributorsUseCaseProvider,
                    this.saveUserAddressUseCaseProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Reads getBulkPropaneDistributorsUseCaseProvider by field. Because that field holds
            // the same object as the local handed to the bulk propane presenter, both screens
            // share one lookup factory.
            productOrderViewModelProvider = new ProductOrderViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.productOrderRoutingProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    getFuelDistributorsUseCaseProvider,
                    getBulkPropaneDistributorsUseCaseProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    productImageLoaderProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    AppComponent.this.valueResolverProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Combines session, saved addresses and the distributors use case created at the start
            // of the fuel section. Moving it above that statement would capture an unset provider.
            GetHistoricOrdersUseCase_Factory getHistoricOrdersUseCaseFactory = (GetHistoricOrdersUseCase_Factory) (getHistoricOrdersUseCaseProvider =
                    new GetHistoricOrdersUseCase_Factory(
                            AppComponent.this.threadExecutorProvider,
                            AppComponent.this.postExecutionThreadProvider,
                            AppComponent.this.getSessionUseCaseProvider,
                            AppComponent.this.getUserAddressesUseCaseProvider,
                            getDistributorsUseCaseProvider));
            // HistoricOrderMapper_Factory.InstanceHolder.INSTANCE is the shared static mapper
            // factory; like the other fuel screens, the view model also gets the shared navigator
            // and fuel order state.
            historicOrdersViewModelProvider = new HistoricOrdersViewModel_Factory(
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.contextProvider,
                    AppComponent.this.melvoLinNavigatorProvider,
                    AppComponent.this.fuelOrderStateProvider,
                    getHistoricOrdersUseCaseFactory,
                    AppComponent.this.getSessionUseCaseProvider,
                    HistoricOrderMapper_Factory.InstanceHolder.INSTANCE,
                    AppComponent.this.getUserUseCaseProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Reads getCountryUseCaseProvider, which ChangeCountryPresenter_Factory also receives
            // at the end, so the settings and country screens take one provider object.
            settingsViewModelProvider = new SettingsViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.settingsRoutingProvider,
                    getCountryUseCaseProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Local and field name one factory: the local goes to privacy settings and the field
            // to privacy terms.
            PrivacyPermissionManager_Factory privacyPermissionManagerFactory = (PrivacyPermissionManager_Factory) (privacyPermissionManagerProvider =
                    new PrivacyPermissionManager_Factory(
                            AppComponent.this.contextProvider,
                            AppComponent.this.preferencesStoreProvider,
                            AppComponent.this.analyticsTrackerProvider,
                            AppComponent.this.pushTrackerProvider));
            // Combines the permission manager with consentRepositoryProvider and logout; it is the
            // only privacy factory here given logout.
            privacySettingsViewModelProvider = new PrivacySettingsViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.privacySettingsRoutingProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    privacyPermissionManagerFactory,
                    AppComponent.this.consentRepositoryProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Only the flow step takes getUserUseCaseProvider; the finish step built next shares
            // its routing, remote config and analytics.
            rateAppFlowStepProvider = new RateAppFlowStep_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.rateAppRoutingProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    AppComponent.this.getRemoteConfigUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            rateAppFinishStepProvider = new RateAppFinishStep_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.rateAppRoutingProvider,
                    AppComponent.this.getRemoteConfigUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Uses both privacy policy version providers, retrieval and checker, whereas
            // PrivacyTermsViewModel_Factory below takes only the checker.
            legalTermsViewModelProvider = new LegalTermsViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.legalTermsRoutingProvider,
                    AppComponent.this.getRemoteConfigUseCaseProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    getConsentInfoUseCaseProvider,
                    privacyPolicyVersionRetrievalUseCaseProvider,
                    privacyPolicyVersionCheckerProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Adds the permission manager field set above and the consent repository, neither of
            // which the legal terms factory receives.
            privacyTermsViewModelProvider = new PrivacyTermsViewModel_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.privacyTermsRoutingProvider,
                    AppComponent.this.getRemoteConfigUseCaseProvider,
                    AppComponent.this.getUserUseCaseProvider,
                    getConsentInfoUseCaseProvider,
                    privacyPolicyVersionCheckerProvider,
                    privacyPermissionManagerProvider,
                    AppComponent.this.consentRepositoryProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Mirrors the arguments of SettingsViewModel_Factory exactly, except that the routing
            // is countryRoutingProvider.
            changeCountryPresenterProvider = new ChangeCountryPresenter_Factory(
                    AppComponent.this.contextProvider,
                    AppComponent.this.countryRoutingProvider,
                    getCountryUseCaseProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
            // Final statement. It needs only outer providers, so its position does not depend on
            // anything built earlier in this method.
            mineTroViewModelProvider = new MineTroViewModel_Factory(
                    AppComponent.this.sessionManagerProvider,
                    AppComponent.this.contextProvider,
                    AppComponent.this.mineTroRoutingProvider,
                    AppComponent.this.logoutUseCaseProvider,
                    AppComponent.this.getMineTroUseCaseProvider,
                    AppComponent.this.setMineTroUseCaseProvider,
                    AppComponent.this.getSessionUseCaseProvider,
                    AppComponent.this.analyticsTrackerProvider);
        }
    }
}
