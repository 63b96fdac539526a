package app.di;

import android.content.Context;

import app.auth.biometric.BiometricAuthenticator;
import app.bills.BillsViewModel;
import app.cards.AssociateCollectiveViewModel;
import app.cards.flow.CardDetailViewModel;
import app.cards.CardNominationFormViewModel;
import app.cards.CardNominationResultViewModel;
import app.cards.flow.CardsViewModel;
import app.cards.CarrefourCardVinculationFormViewModel;
import app.cards.CarrefourCardVinculationResultViewModel;
import app.cards.ChangeCardMineTroViewModel;
import app.cards.ChangeMineTroConfirmViewModel;
import app.cards.LockCardViewModel;
import app.cards.RequestPTVCardFormViewModel;
import app.cards.RequestPTVCardResultViewModel;
import app.cards.TransferPointsViewModel;
import app.customercare.CustomerCareViewModel;
import app.expenses.MyExpensesViewModel;
import app.expenses.asphalts.AsphaltsExpensesFragment;
import app.expenses.asphalts.AsphaltsExpensesViewModel;
import app.expenses.fuels.FuelsExpensesFragment;
import app.expenses.fuels.FuelsExpensesViewModel;
import v.a.a.a.h0.gas.ExpensesGasFragment;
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
import app.expenses.points.PointsExpensesViewModel;
import app.expenses.starressa.StarressaCardExpensesFragment;
import app.expenses.starressa.StarressaCardsExpensesViewModel;
import app.favorites.FavoriteListViewModel;
import app.favorites.ModifyFavoriteViewModel;
import app.melvolin.BottledGasDistributorsSalePointsViewModel;
import app.melvolin.BottledGasOrderConfirmationViewModel;
import app.melvolin.BottledGasOrderFormViewModel;
import app.melvolin.BottledGasOrderResumeViewModel;
import app.melvolin.BottledGasUserDataViewModel;
import app.melvolin.ui.BottledGasUserFormViewModel;
import app.melvolin.BulkPropaneDistributorsViewModel;
import app.melvolin.BulkPropaneOrderViewModel;
import app.melvolin.CommercialContactConfirmationViewModel;
import app.melvolin.ui.CommercialContactViewModel;
import app.melvolin.HeatingOilDistributorsViewModel;
import app.melvolin.ui.HeatingOilOrderViewModel;
import app.melvolin.HistoryOrdersViewModel;
import app.melvolin.HowToReceiveHeatingOilOrderViewModel;
import app.melvolin.HowToReceiveOrderViewModel;
import app.melvolin.RequestFuelViewModel;
import app.home.HomeViewModel;
import app.home.options.HomeOptionsPresenter;
import app.language.LanguageViewModel;
import app.presentation.legalterms.internal.LegalTermsViewModel;
import app.logging.Logger2;
import app.login.ui.LoginViewModel;
import app.main.MainViewModel;
import app.map.LocationMapViewModel;
import app.map.MapViewModel;
import app.map.poi.SearchLocationViewModel;
import app.master.MasterRouting;
import app.master.MasterViewModel;
import app.mobility.options.MobilityOptionsViewModel;
import app.bratelio.BrateLioViewModel;
import app.onboarding.OnboardingViewModel;
import app.planroute.PlanRouteDetailViewModel;
import app.planroute.PlanRouteMainViewModel;
import app.planroute.PlanRoutePoiDetailViewModel;
import app.poi.filters.PoiFiltersAppliedViewModel;
import app.poifilters.PoiFiltersViewModel;
import app.privacy.settings.PrivacySettingsViewModel;
import app.privacy.terms.PrivacyTermsViewModel;
import app.promos.ui.PromoDetailViewModel;
import app.promos.YourPromosViewModel;
import app.rateapp.RateAppConfirmationViewModel;
import app.rateapp.RateAppViewModel;
import app.registration.RegistrationConfirmationViewModel;
import app.registration.RegistrationFirstStepViewModel;
import app.registration.RegistrationSecondStepViewModel;
import app.settings.SettingsViewModel;
import app.splash.SplashViewModel;
import app.startup.viewmodel.StartupViewModel;
import app.minetro.viewmodel.MineTroViewModel;
import app.webview.LoggedWebviewViewModel;
import app.melvolin.di.WebviewViewModel;
import core.init.EagerDependency;
import core.viewmodel.ViewModelFactory;

import com.welnevo.app.WelnevoApplication;
import com.welnevo.app.presentation.MasterActivity;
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
import com.welnevo.app.presentation.fuel_orders.HeatingOilDistributorsFragment;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;
import dagger.internal.DaggerCollections;

// Application-level Dagger component: its activity subcomponents and the maps that bind each
// screen class to its injector factory and each view model class to its provider.
public final class AppComponent implements AndroidInjector {
    public Provider<Object> testActivitySubcomponentFactoryProvider;
    public Provider<Logger2> provideSessionManagerProvider;
    public Provider<WelnevoApplication> applicationProvider;
    public Provider<Context> provideAppContextProvider;
    public Provider<BiometricAuthenticator> providesNavigatorProvider;
    public Provider<EagerDependency> eagerDependencyProvider;
    public Provider<MasterRouting> masterRoutingProvider;

    /**
     * Makes the injector for TestActivity. The marker argument is not used.
     */
    public final class TestActivityBuilder_TestActivity implements AndroidInjector.Factory {
        public TestActivityBuilder_TestActivity(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // The cast throws ClassCastException if the factory is handed any other type.
            TestActivity activity = (TestActivity) instance;
            return new TestActivitySubcomponent(activity, null);
        }
    }

    /**
     * Makes the injector for MasterActivity. The marker argument is not used, and each call
     * returns a new subcomponent.
     */
    public final class MasterActivitySubcomponentFactory implements AndroidInjector.Factory {
        public MasterActivitySubcomponentFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // The cast throws ClassCastException if the factory is handed any other type.
            MasterActivity activity = (MasterActivity) instance;
            return new MasterActivitySubcomponent(activity, null);
        }
    }

    /**
     * Builds the whole component from the application instance. Each call creates a new component
     * with new module instances, so state held by one component is not shared with one from a
     * later call.
     */
    public static final class AppComponentFactory extends AppComponentBase {
        public AppComponentFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(WelnevoApplication instance) {
            // The instance must be the application class; anything else throws ClassCastException
            // here.
            WelnevoApplication application = (WelnevoApplication) instance;
            // Module instances are passed in the order the component constructor takes them, with
            // the application last before the trailing argument.
            return new AppComponent(new AppModule(), new ServiceModuleHolder(), new AppModule2(), new LocationModule(), new PersistenceModule(),
                    new RepositoryModule(), new DomainModule(), application, null);
        }
    }

    /**
     * Injector for MasterActivity. It owns the fragment factories and view models reachable from
     * that activity. Its fragment injectors resolve against this subcomponent and against the
     * outer component's providers.
     */
    public final class MasterActivitySubcomponent implements AndroidInjector {
        /**
         * Each fragment factory provider is built with a reference to this subcomponent. A new set
         * exists for every MasterActivitySubcomponent instance, created when the subcomponent is
         * constructed.
         */
        public Provider<Object> mapFragmentSubcomponentFactoryProvider = new MapFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> searchLocationFragmentSubcomponentFactoryProvider = new SearchLocationFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> modifyFavoriteFragmentSubcomponentFactoryProvider = new ModifyFavoriteFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> favoriteListFragmentSubcomponentFactoryProvider = new FavoriteListFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> homeOptionsFragmentSubcomponentFactoryProvider = new HomeOptionsFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> planRouteDetailFragmentSubcomponentFactoryProvider = new PlanRouteDetailFragmentSubcomponentFactoryProvider(this);
        public Provider<Object> registrationFirstStepFragmentSubcomponentFactoryProvider = new RegistrationFirstStepFragmentSubcomponentFactoryProvider(this);
        /**
         * This field has no initializer. createViewModelFactory puts its current value under
         * HomeOptionsPresenter, so that entry is null until the field is assigned.
         */
        public Provider<HomeOptionsPresenter> homeOptionsPresenterProvider;

        /**
         * Makes the injector for BulkPropaneOrderFragment. Each call creates a new subcomponent.
         */
        public final class BulkPropaneOrderFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public BulkPropaneOrderFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                // The cast throws ClassCastException for any other fragment type.
                BulkPropaneOrderFragment fragment = (BulkPropaneOrderFragment) instance;
                return new BulkPropaneOrderFragmentSubcomponent(fragment);
            }
        }

        /**
         * Injector for the bottled gas order confirmation screen. The field order is the same as
         * in the other fragment injectors: child injector, event tracking, logger, view model
         * factory, then the screen's own data.
         */
        public final class BottledGasOrderConfirmationFragmentSubcomponent implements AndroidInjector {
            public BottledGasOrderConfirmationFragmentSubcomponent(BottledGasOrderConfirmationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasOrderConfirmationFragment fragment = (BottledGasOrderConfirmationFragment) instance;
                // Each injection gets a new fragment injector built from the master activity's
                // map, so children of this fragment can be injected from the same bindings.
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // Reads from the same app-level provider as the resume screen's orderData. Both
                // screens receive whatever that provider returns.
                fragment.orderData = AppComponent.this.bottledGasOrderDataProvider.get();
            }
        }

        /**
         * Makes the injector for the confirmation screen. The marker argument is not used.
         */
        public final class BottledGasOrderConfirmationFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public BottledGasOrderConfirmationFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                // The cast throws ClassCastException for any other fragment type.
                BottledGasOrderConfirmationFragment fragment = (BottledGasOrderConfirmationFragment) instance;
                return new BottledGasOrderConfirmationFragmentSubcomponent(fragment);
            }
        }

        /**
         * Injector for the bottled gas order resume screen. Its fields match the confirmation
         * screen's, including orderData.
         */
        public final class BottledGasOrderResumeFragmentSubcomponent implements AndroidInjector {
            public BottledGasOrderResumeFragmentSubcomponent(BottledGasOrderResumeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasOrderResumeFragment fragment = (BottledGasOrderResumeFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // This is the same provider the confirmation screen reads its orderData from.
                fragment.orderData = AppComponent.this.bottledGasOrderDataProvider.get();
            }
        }

        /**
         * Makes the injector for the bottled gas order form. Each call creates a new subcomponent.
         */
        public final class BottledGasOrderFormFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public BottledGasOrderFormFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                // The cast throws ClassCastException for any other fragment type.
                BottledGasOrderFormFragment fragment = (BottledGasOrderFormFragment) instance;
                return new BottledGasOrderFormFragmentSubcomponent(fragment);
            }
        }

        /**
         * Injector for the asphalts expenses screen. It follows the common fragment field order
         * and adds expensesData last.
         */
        public final class AsphaltsExpensesFragmentSubcomponent implements AndroidInjector {
            public AsphaltsExpensesFragmentSubcomponent(AsphaltsExpensesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AsphaltsExpensesFragment fragment = (AsphaltsExpensesFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // This is the one field here that comes from an expenses-specific provider on the
                // outer component.
                fragment.expensesData = AppComponent.this.expensesDataProvider.get();
            }
        }

        /**
         * Makes the injector for the asphalts expenses screen. The marker argument is not used.
         */
        public final class AsphaltsExpensesFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public AsphaltsExpensesFragmentSubcomponentFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                // The cast throws ClassCastException for any other fragment type.
                AsphaltsExpensesFragment fragment = (AsphaltsExpensesFragment) instance;
                return new AsphaltsExpensesFragmentSubcomponent(fragment);
            }
        }

        /**
         * Injector for the associate collective screen. It follows the common fragment field order
         * and adds collectiveData last.
         */
        public final class AssociateCollectiveFragmentSubcomponent implements AndroidInjector {
            public AssociateCollectiveFragmentSubcomponent(AssociateCollectiveFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AssociateCollectiveFragment fragment = (AssociateCollectiveFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.provideSessionManagerProvider.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // Read from the outer component's collectiveDataProvider on every injection.
                fragment.collectiveData = AppComponent.this.collectiveDataProvider.get();
            }
        }

        /**
         * Sets every injected field of MasterActivity. The cast throws ClassCastException for any
         * other type.
         */
        @Override
        public void inject(Object instance) {
            MasterActivity activity = (MasterActivity) instance;
            // A fresh fragment injector per activity lets the fragments hosted under it find their
            // factories through the activity.
            activity.dispatchingAndroidInjector = createFragmentInjector();
            activity.logger = AppComponent.this.provideSessionManagerProvider.get();
            activity.viewModelFactory = createViewModelFactory();
            activity.eventTracking = AppComponent.provideRepository(AppComponent.this);
            activity.masterRouting = AppComponent.this.masterRoutingProvider.get();
            activity.continuousAuthManager = AppComponent.this.providesNavigatorProvider.get();
            // Obtained only for the side effect of resolving it; the value is not kept.
            EagerDependency eagerDependency = AppComponent.this.eagerDependencyProvider.get();
        }

        /**
         * Builds the class-to-factory map that injects MasterActivity and every fragment hosted
         * under it. It runs on each inject call, so each activity or fragment gets its own
         * injector object, though the factory providers inside are the shared fields.
         */
        public final DispatchingAndroidInjector<Object> createFragmentInjector() {
            // The 77 passed here equals the number of entries put below: two activity keys plus 75
            // fragment keys.
            HashMap map = DaggerCollections.newHashMapWithExpectedSize(77);
            // Activity keys share this map with the fragment keys, so one injector can serve
            // either kind. Both activity providers come from the outer component, not from this
            // subcomponent.
            map.put(MasterActivity.class, AppComponent.this.masterActivitySubcomponentFactoryProvider);
            map.put(TestActivity.class, AppComponent.this.testActivitySubcomponentFactoryProvider);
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
            // Entries are always put above, so the unmodifiable branch is always taken. The
            // wrapped map is local and never handed out, so nothing can change it after this
            // point.
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            // There are no string-keyed factories, so lookup goes by the instance's class alone. A
            // screen left out of map1 has no factory here.
            Map map2 = Collections.emptyMap();
            // With dagger.android, asking this injector for a class it has no entry for fails at
            // runtime, not at build time. A new screen needs both a put here and a factory
            // provider.
            return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
        }

        /**
         * Builds the view model factory for the master activity and its fragments, keyed by class.
         * A new factory is made on every inject call.
         */
        public final ViewModelFactory createViewModelFactory() {
            // The 76 passed here equals the number of entries put below.
            HashMap map = DaggerCollections.newHashMapWithExpectedSize(76);
            // This is the only entry read explicitly from the outer component.
            map.put(MasterViewModel.class, AppComponent.this.masterViewModelProvider);
            map.put(SplashViewModel.class, splashViewModelProvider);
            map.put(StartupViewModel.class, startupViewModelProvider);
            map.put(OnboardingViewModel.class, onboardingViewModelProvider);
            map.put(MainViewModel.class, mainViewModelProvider);
            map.put(MapViewModel.class, mapViewModelProvider);
            map.put(SearchLocationViewModel.class, searchLocationViewModelProvider);
            map.put(LocationMapViewModel.class, locationMapViewModelProvider);
            map.put(ModifyFavoriteViewModel.class, modifyFavoriteViewModelProvider);
            map.put(FavoriteListViewModel.class, favoriteListViewModelProvider);
            map.put(HomeViewModel.class, homeViewModelProvider);
            // HomeOptionsPresenter is keyed next to the view models, so the factory hands it out
            // by class like any of them. Its provider is this subcomponent's own field, which has
            // no initializer; the entry holds whatever that field contains when this method runs.
            map.put(HomeOptionsPresenter.class, homeOptionsPresenterProvider);
            map.put(MobilityOptionsViewModel.class, mobilityOptionsViewModelProvider);
            map.put(PlanRouteMainViewModel.class, planRouteMainViewModelProvider);
            map.put(PlanRouteDetailViewModel.class, planRouteDetailViewModelProvider);
            map.put(PlanRoutePoiDetailViewModel.class, planRoutePoiDetailViewModelProvider);
            map.put(PoiFiltersViewModel.class, poiFiltersViewModelProvider);
            map.put(PoiFiltersAppliedViewModel.class, poiFiltersAppliedViewModelProvider);
            map.put(PromoDetailViewModel.class, promoDetailViewModelProvider);
            map.put(CustomerCareViewModel.class, customerCareViewModelProvider);
            map.put(LoginViewModel.class, loginViewModelProvider);
            map.put(RegistrationFirstStepViewModel.class, registrationFirstStepViewModelProvider);
            map.put(RegistrationSecondStepViewModel.class, registrationSecondStepViewModelProvider);
            map.put(RegistrationConfirmationViewModel.class, registrationConfirmationViewModelProvider);
            map.put(WebviewViewModel.class, webviewViewModelProvider);
            map.put(LoggedWebviewViewModel.class, loggedWebviewViewModelProvider);
            map.put(BrateLioViewModel.class, brateLioViewModelProvider);
            map.put(CardsViewModel.class, cardsViewModelProvider);
            map.put(AssociateCollectiveViewModel.class, associateCollectiveViewModelProvider);
            map.put(CardDetailViewModel.class, cardDetailViewModelProvider);
            map.put(ChangeCardMineTroViewModel.class, changeCardMineTroViewModelProvider);
            map.put(ChangeMineTroConfirmViewModel.class, changeMineTroConfirmViewModelProvider);
            map.put(LockCardViewModel.class, lockCardViewModelProvider);
            map.put(TransferPointsViewModel.class, transferPointsViewModelProvider);
            map.put(CardNominationFormViewModel.class, cardNominationFormViewModelProvider);
            map.put(CardNominationResultViewModel.class, cardNominationResultViewModelProvider);
            map.put(CarrefourCardVinculationFormViewModel.class, carrefourCardVinculationFormViewModelProvider);
            map.put(CarrefourCardVinculationResultViewModel.class, carrefourCardVinculationResultViewModelProvider);
            map.put(RequestPTVCardFormViewModel.class, requestPTVCardFormViewModelProvider);
            map.put(RequestPTVCardResultViewModel.class, requestPTVCardResultViewModelProvider);
            map.put(MyExpensesViewModel.class, myExpensesViewModelProvider);
            map.put(FuelsExpensesViewModel.class, fuelsExpensesViewModelProvider);
            map.put(ExpensesHomeViewModel.class, expensesHomeViewModelProvider);
            map.put(PointsExpensesViewModel.class, pointsExpensesViewModelProvider);
            map.put(StarressaCardsExpensesViewModel.class, starressaCardsExpensesViewModelProvider);
            map.put(OtherExpensesViewModel.class, otherExpensesViewModelProvider);
            map.put(AsphaltsExpensesViewModel.class, asphaltsExpensesViewModelProvider);
            map.put(ExpensesOilViewModel.class, expensesOilViewModelProvider);
            map.put(LubricantsViewModel.class, lubricantsViewModelProvider);
            map.put(ExpensesGasViewModel.class, expensesGasViewModelProvider);
            map.put(YourPromosViewModel.class, yourPromosViewModelProvider);
            map.put(BillsViewModel.class, billsViewModelProvider);
            map.put(RequestFuelViewModel.class, requestFuelViewModelProvider);
            map.put(HowToReceiveOrderViewModel.class, howToReceiveOrderViewModelProvider);
            map.put(HowToReceiveHeatingOilOrderViewModel.class, howToReceiveHeatingOilOrderViewModelProvider);
            map.put(BottledGasDistributorsSalePointsViewModel.class, bottledGasDistributorsSalePointsViewModelProvider);
            map.put(BottledGasUserDataViewModel.class, bottledGasUserDataViewModelProvider);
            map.put(BottledGasUserFormViewModel.class, bottledGasUserFormViewModelProvider);
            map.put(BottledGasOrderFormViewModel.class, bottledGasOrderFormViewModelProvider);
            map.put(BottledGasOrderResumeViewModel.class, bottledGasOrderResumeViewModelProvider);
            map.put(BottledGasOrderConfirmationViewModel.class, bottledGasOrderConfirmationViewModelProvider);
            map.put(CommercialContactViewModel.class, commercialContactViewModelProvider);
            map.put(CommercialContactConfirmationViewModel.class, commercialContactConfirmationViewModelProvider);
            map.put(BulkPropaneOrderViewModel.class, bulkPropaneOrderViewModelProvider);
            map.put(BulkPropaneDistributorsViewModel.class, bulkPropaneDistributorsViewModelProvider);
            map.put(HeatingOilOrderViewModel.class, heatingOilOrderViewModelProvider);
            map.put(HeatingOilDistributorsViewModel.class, heatingOilDistributorsViewModelProvider);
            map.put(HistoryOrdersViewModel.class, historyOrdersViewModelProvider);
            map.put(SettingsViewModel.class, settingsViewModelProvider);
            map.put(PrivacySettingsViewModel.class, privacySettingsViewModelProvider);
            map.put(RateAppViewModel.class, rateAppViewModelProvider);
            map.put(RateAppConfirmationViewModel.class, rateAppConfirmationViewModelProvider);
            map.put(LegalTermsViewModel.class, legalTermsViewModelProvider);
            map.put(PrivacyTermsViewModel.class, privacyTermsViewModelProvider);
            map.put(LanguageViewModel.class, languageViewModelProvider);
            map.put(MineTroViewModel.class, mineTroViewModelProvider);
            // As in createFragmentInjector, the map is never empty here. The factory receives an
            // unmodifiable view of a map no other code holds.
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            return new ViewModelFactory(map1);
        }
    }
}
