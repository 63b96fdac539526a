package app.di;

import app.account.AccountDetailRouting;
import app.account.AccountEditRouting;
import app.account.AccountRouting;
import app.account.AccountSettingsRouting;
import app.account.AccountViewModel;
import app.auth.AuthViewModel;
import app.bills.BillDetailViewModel;
import app.bills.BillsViewModel;
import app.data.api.service.ApiService;
import app.favorites.presentation.EditFavoriteRouting;
import app.favorites.presentation.FavoritesViewModel;
import app.melvolin.form.FuelOrderFormFragment;
import app.melvolin.summary.FuelOrderSummaryViewModel;
import app.home.HomeNavigation;
import app.home.options.HomeOptionsRouting;
import app.home.options.HomeOptionsViewModel;
import app.location.LocationPresenter;
import app.location.tracking.LocationTracker;
import app.main.MainViewModel;
import app.map.MapViewModel;
import app.mobility.options.MobilityOptionsRouting;
import app.navigation.NavigationController;
import app.navigation.NavigationHandler;
import app.navigation.Navigator;
import app.navigation.back.BackNavigator;
import app.navigation.details.DetailsFlow;
import app.navigation.details.DetailsNavigator;
import app.navigation.filters.FiltersNavigator;
import app.navigation.flow.FlowCoordinator;
import app.navigation.flow.FlowNavigator;
import app.navigation.flow.FlowRouter;
import app.navigation.flow.FlowStepNavigator;
import app.navigation.tabs.TabNavigator;
import app.navigation.web.WebNavigator;
import app.planroute.PlanRouteMainBehavior;
import app.planroute.PlanRouteNavigator;
import app.planroute.PlanRoutePoiDetailRouting;
import app.poi.filters.PoiFiltersAppliedRouting;
import app.poi.filters.PoiFiltersRouting;
import app.promos.ui.PromoDetailRouter;
import app.promos.ui.PromosViewModel;
import app.session.SessionManager;
import app.settings.SettingsViewModel;
import app.startup.StartupPresenter;
import com.welnevo.app.WelnevoApplication;
import com.welnevo.app.presentation.MasterActivity;
import com.welnevo.app.presentation.favorite_pois.FavoriteListFragment;
import com.welnevo.app.presentation.favorite_pois.ModifyFavoriteFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasUserDataFragment;
import com.welnevo.app.presentation.home.HomeFragment;
import com.welnevo.app.presentation.home_options.HomeOptionsFragment;
import com.welnevo.app.presentation.main.MainFragment;
import com.welnevo.app.presentation.map.LocationMapFragment;
import com.welnevo.app.presentation.map.MapFragment;
import com.welnevo.app.presentation.map.SearchLocationFragment;
import com.welnevo.app.presentation.mobility_options.MobilityOptionsFragment;
import com.welnevo.app.presentation.onboarding.OnboardingFragment;
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.welnevo.app.presentation.plan_route.PlanRouteMainFragment;
import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;
import com.welnevo.app.presentation.poi_filters.PoiFiltersAppliedFragment;
import com.welnevo.app.presentation.poi_filters.PoiFiltersFragment;
import com.welnevo.app.presentation.promos.PromoDetailFragment;
import com.welnevo.app.presentation.splash.SplashFragment;
import com.welnevo.app.presentation.startup.StartupFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

// Application-wide Dagger component. It holds the provider fields read by the
// MasterActivity subcomponent, and the injectors that wire each screen's fragment
// to its dependencies.
public final class AppComponent implements AndroidInjector {
    public Provider<Object> masterActivityInjectorFactoryProvider;
    /**
     * Every fragment injector in the subcomponent reads this provider to fill the fragment's
     * logger field.
     */
    public Provider<SessionManager> sessionManager;
    public Provider<ApiService> apiService;
    /**
     * This provider fills FavoriteListFragment.favoriteListPresenter.
     */
    public Provider<EditFavoriteRouting> favoriteListPresenter;
    /**
     * This provider fills HomeFragment.routing.
     */
    public Provider<HomeNavigation> baseline;
    /**
     * This provider fills HomeOptionsFragment.routing.
     */
    public Provider<HomeOptionsRouting> bridge;
    /**
     * This provider fills MobilityOptionsFragment.routing.
     */
    public Provider<MobilityOptionsRouting> buffer;
    /**
     * This provider fills PlanRouteMainFragment.planRouteMainRouting.
     */
    public Provider<PlanRouteMainBehavior> invoicesProvider;
    /**
     * This provider fills PlanRouteDetailFragment.planRouteDetailRouting.
     */
    public Provider<PlanRouteNavigator> pagerAdapter;
    /**
     * This provider fills PlanRoutePoiDetailFragment.routing.
     */
    public Provider<PlanRoutePoiDetailRouting> dispatcher;
    /**
     * This provider fills PoiFiltersFragment.routing.
     */
    public Provider<PoiFiltersRouting> barcodeScanner;
    /**
     * This provider fills PoiFiltersAppliedFragment.routing.
     */
    public Provider<PoiFiltersAppliedRouting> cameraHelper;
    /**
     * This provider fills PromoDetailFragment.promoDetailRouting.
     */
    public Provider<PromoDetailRouter> favouritesGateway;
    public Provider<AccountRouting> accountRouting;
    public Provider<AccountDetailRouting> accountDetailRouting;
    public Provider<AccountEditRouting> accountEditRouting;
    public Provider<AccountSettingsRouting> accountSettingsRouting;

    /**
     * As an inner class, each instance is tied to one AppComponent and reaches the
     * application-wide providers through AppComponent.this. One instance is created for each
     * MasterActivity passed to MasterActivitySubcomponentFactory.
     */
    public final class MasterActivitySubcomponent implements AndroidInjector {
        public Provider<FuelOrderSummaryViewModel> fuelOrderSummaryViewModel;
        public Provider<PromosViewModel> promosViewModel;
        public Provider<LocationTracker> locationTracker;
        public Provider<TabNavigator> tabNavigator;
        public Provider<LocationPresenter> locationPresenter;
        public Provider<AccountViewModel> accountViewModel;
        public Provider<WebNavigator> webNavigator;
        /**
         * These two providers are built in field initializers, so they receive this before the
         * constructor body runs. Their constructors may keep the reference but must not read other
         * fields of the subcomponent yet, because fields declared without an initializer are still
         * null at that point.
         */
        public Provider<Object> injectorFactoryProvider = new InjectorFactoryProvider(this);
        /**
         * Initializers run in declaration order, so this one runs after injectorFactoryProvider
         * has been assigned. The same rule applies: this is not fully built when it is passed
         * here.
         */
        public Provider<Object> subcomponentFactoryProvider = new SubcomponentFactoryProvider(this);
        public Provider<FiltersNavigator> filtersNavigator;
        public Provider<DetailsNavigator> detailsNavigator;
        public Provider<DetailsFlow> detailsFlow;
        public Provider<BackNavigator> backNavigator;
        public Provider<SettingsViewModel> settingsViewModel;
        public Provider<StartupPresenter> startupPresenter;
        public Provider<Navigator> navigator;
        public Provider<MapViewModel> mapViewModel;
        public Provider<MainViewModel> mainViewModel;
        public Provider<AuthViewModel> authViewModel;
        public Provider<NavigationController> navigationController;
        public Provider<NavigationHandler> navigationHandler;
        public Provider<FavoritesViewModel> favoritesViewModel;
        public Provider<HomeOptionsViewModel> homeOptionsViewModel;
        public Provider<FlowCoordinator> flowCoordinator;
        public Provider<FlowNavigator> flowNavigator;
        public Provider<BillsViewModel> billsViewModel;
        public Provider<FlowRouter> flowRouter;
        public Provider<BillDetailViewModel> billDetailViewModel;
        public Provider<FlowStepNavigator> flowStepNavigator;

        /**
         * This injector fills BottledGasUserDataFragment. It has the same shape as the injectors
         * below, and its routing comes from detailPresenter.
         */
        public final class BottledGasUserDataInjectorFactory implements AndroidInjector {
            /**
             * The constructor ignores the fragment it is given. inject writes only to the instance
             * passed to it, which need not be the same object.
             */
            public BottledGasUserDataInjectorFactory(BottledGasUserDataFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // The cast comes before any write, so passing an object of another type throws
                // ClassCastException and leaves it untouched rather than half-injected.
                BottledGasUserDataFragment fragment = (BottledGasUserDataFragment) instance;
                // Every injector in this class writes the same four shared fields in this order,
                // then one routing field that differs per screen. If a provider throws partway,
                // the fields before it stay set and the ones after it stay unset.
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                // provideRepository is static and takes the outer component as its argument. It is
                // called again on every injection, and its result is not stored in this class.
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                // The logger field gets whatever the sessionManager provider returns. Whether
                // fragments share one instance depends on that provider's binding, not on this
                // call.
                fragment.logger = AppComponent.this.sessionManager.get();
                // A view model factory is requested on every injection. No field of this class
                // keeps one for reuse.
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // This is the only line that differs between the injectors, and it is where a
                // screen gets its own routing.
                fragment.routing = AppComponent.this.detailPresenter.get();
            }
        }

        public final class FuelOrderFormInjectorFactory implements AndroidInjector {
            public FuelOrderFormInjectorFactory(FuelOrderFormFragment fragment) {}

            @Override
            public void inject(Object instance) {
                FuelOrderFormFragment fragment = (FuelOrderFormFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.fuelOrderFormRouting.get();
            }
        }

        public final class FuelOrderFormInjectorBuilder implements AndroidInjector.Factory {
            /**
             * The marker argument is not used. Each call to create returns a new injector that
             * holds no state, and that injector does not keep the fragment it was built with.
             */
            public FuelOrderFormInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                // A wrong fragment type fails here with ClassCastException, before any injector is
                // built.
                FuelOrderFormFragment fragment = (FuelOrderFormFragment) instance;
                return new FuelOrderFormInjectorFactory(fragment);
            }
        }

        public final class PromoDetailInjectorFactory implements AndroidInjector {
            public PromoDetailInjectorFactory(PromoDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PromoDetailFragment fragment = (PromoDetailFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // Unlike most screens, this fragment's routing field is named promoDetailRouting.
                // Renaming either side means changing this line.
                fragment.promoDetailRouting = AppComponent.this.favouritesGateway.get();
            }
        }

        public final class PromoDetailInjectorBuilder implements AndroidInjector.Factory {
            public PromoDetailInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PromoDetailFragment fragment = (PromoDetailFragment) instance;
                return new PromoDetailInjectorFactory(fragment);
            }
        }

        public final class PoiFiltersAppliedInjectorFactory implements AndroidInjector {
            public PoiFiltersAppliedInjectorFactory(PoiFiltersAppliedFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PoiFiltersAppliedFragment fragment = (PoiFiltersAppliedFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.cameraHelper.get();
            }
        }

        public final class PoiFiltersAppliedBuilder implements AndroidInjector.Factory {
            public PoiFiltersAppliedBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PoiFiltersAppliedFragment fragment = (PoiFiltersAppliedFragment) instance;
                return new PoiFiltersAppliedInjectorFactory(fragment);
            }
        }

        public final class PoiFiltersInjectorFactory implements AndroidInjector {
            public PoiFiltersInjectorFactory(PoiFiltersFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PoiFiltersFragment fragment = (PoiFiltersFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.barcodeScanner.get();
            }
        }

        public final class PoiFiltersBuilder implements AndroidInjector.Factory {
            public PoiFiltersBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PoiFiltersFragment fragment = (PoiFiltersFragment) instance;
                return new PoiFiltersInjectorFactory(fragment);
            }
        }

        public final class PlanRoutePoiDetailInjectorFactory implements AndroidInjector {
            public PlanRoutePoiDetailInjectorFactory(PlanRoutePoiDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PlanRoutePoiDetailFragment fragment = (PlanRoutePoiDetailFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.dispatcher.get();
            }
        }

        public final class PlanRoutePoiDetailBuilder implements AndroidInjector.Factory {
            public PlanRoutePoiDetailBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PlanRoutePoiDetailFragment fragment = (PlanRoutePoiDetailFragment) instance;
                return new PlanRoutePoiDetailInjectorFactory(fragment);
            }
        }

        public final class PlanRouteDetailInjectorFactory implements AndroidInjector {
            public PlanRouteDetailInjectorFactory(PlanRouteDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PlanRouteDetailFragment fragment = (PlanRouteDetailFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // This fragment's routing field is planRouteDetailRouting, not routing, so it
                // cannot be filled by a shared helper that writes a field named routing.
                fragment.planRouteDetailRouting = AppComponent.this.pagerAdapter.get();
            }
        }

        public final class PlanRouteDetailInjectorBuilder implements AndroidInjector.Factory {
            public PlanRouteDetailInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PlanRouteDetailFragment fragment = (PlanRouteDetailFragment) instance;
                return new PlanRouteDetailInjectorFactory(fragment);
            }
        }

        public final class PlanRouteMainInjectorFactory implements AndroidInjector {
            public PlanRouteMainInjectorFactory(PlanRouteMainFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PlanRouteMainFragment fragment = (PlanRouteMainFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // This fragment's routing field is planRouteMainRouting, which again departs from
                // the common routing name.
                fragment.planRouteMainRouting = AppComponent.this.invoicesProvider.get();
            }
        }

        public final class PlanRouteMainInjectorBuilder implements AndroidInjector.Factory {
            public PlanRouteMainInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PlanRouteMainFragment fragment = (PlanRouteMainFragment) instance;
                return new PlanRouteMainInjectorFactory(fragment);
            }
        }

        public final class MobilityOptionsInjectorFactory implements AndroidInjector {
            public MobilityOptionsInjectorFactory(MobilityOptionsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MobilityOptionsFragment fragment = (MobilityOptionsFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.buffer.get();
            }
        }

        public final class MobilityOptionsInjectorBuilder implements AndroidInjector.Factory {
            public MobilityOptionsInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                MobilityOptionsFragment fragment = (MobilityOptionsFragment) instance;
                return new MobilityOptionsInjectorFactory(fragment);
            }
        }

        public final class HomeOptionsInjectorFactory implements AndroidInjector {
            public HomeOptionsInjectorFactory(HomeOptionsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HomeOptionsFragment fragment = (HomeOptionsFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.bridge.get();
            }
        }

        public final class HomeOptionsInjectorBuilder implements AndroidInjector.Factory {
            public HomeOptionsInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                HomeOptionsFragment fragment = (HomeOptionsFragment) instance;
                return new HomeOptionsInjectorFactory(fragment);
            }
        }

        public final class HomeInjectorFactory implements AndroidInjector {
            public HomeInjectorFactory(HomeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.baseline.get();
            }
        }

        public final class HomeInjectorBuilder implements AndroidInjector.Factory {
            public HomeInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                return new HomeInjectorFactory(fragment);
            }
        }

        public final class FavoriteListInjectorFactory implements AndroidInjector {
            public FavoriteListInjectorFactory(FavoriteListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                FavoriteListFragment fragment = (FavoriteListFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // On this screen the routing-style field is named favoriteListPresenter and is
                // filled from the provider of the same name.
                fragment.favoriteListPresenter = AppComponent.this.favoriteListPresenter.get();
            }
        }

        public final class FavoriteListInjectorBuilder implements AndroidInjector.Factory {
            public FavoriteListInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                FavoriteListFragment fragment = (FavoriteListFragment) instance;
                return new FavoriteListInjectorFactory(fragment);
            }
        }

        public final class ModifyFavoriteInjectorFactory implements AndroidInjector {
            public ModifyFavoriteInjectorFactory(ModifyFavoriteFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ModifyFavoriteFragment fragment = (ModifyFavoriteFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.cursor.get();
            }
        }

        public final class ModifyFavoriteInjectorBuilder implements AndroidInjector.Factory {
            public ModifyFavoriteInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ModifyFavoriteFragment fragment = (ModifyFavoriteFragment) instance;
                return new ModifyFavoriteInjectorFactory(fragment);
            }
        }

        public final class LocationMapInjectorFactory implements AndroidInjector {
            public LocationMapInjectorFactory(LocationMapFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LocationMapFragment fragment = (LocationMapFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The map screens write to mapRouting. Here it comes from locationMapPresenter,
                // while MapFragment uses mapPresenter, so the two screens do not share a routing
                // provider.
                fragment.mapRouting = AppComponent.this.locationMapPresenter.get();
            }
        }

        public final class LocationMapInjectorBuilder implements AndroidInjector.Factory {
            public LocationMapInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LocationMapFragment fragment = (LocationMapFragment) instance;
                return new LocationMapInjectorFactory(fragment);
            }
        }

        public final class SearchLocationInjectorFactory implements AndroidInjector {
            public SearchLocationInjectorFactory(SearchLocationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SearchLocationFragment fragment = (SearchLocationFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.heatingOilRepository.get();
            }
        }

        public final class SearchLocationInjectorBuilder implements AndroidInjector.Factory {
            public SearchLocationInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SearchLocationFragment fragment = (SearchLocationFragment) instance;
                return new SearchLocationInjectorFactory(fragment);
            }
        }

        public final class MapInjectorFactory implements AndroidInjector {
            public MapInjectorFactory(MapFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MapFragment fragment = (MapFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // MapFragment's mapRouting comes from mapPresenter, which is kept separate from
                // the provider used by LocationMapFragment.
                fragment.mapRouting = AppComponent.this.mapPresenter.get();
            }
        }

        public final class MapInjectorBuilder implements AndroidInjector.Factory {
            public MapInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                MapFragment fragment = (MapFragment) instance;
                return new MapInjectorFactory(fragment);
            }
        }

        public final class MainInjectorFactory implements AndroidInjector {
            public MainInjectorFactory(MainFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MainFragment fragment = (MainFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // MainFragment's routing field is mainRouting, and it is filled from
                // cardsProvider.
                fragment.mainRouting = AppComponent.this.cardsProvider.get();
            }
        }

        public final class MainInjectorBuilder implements AndroidInjector.Factory {
            public MainInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                MainFragment fragment = (MainFragment) instance;
                return new MainInjectorFactory(fragment);
            }
        }

        public final class OnboardingInjectorFactory implements AndroidInjector {
            public OnboardingInjectorFactory(OnboardingFragment fragment) {}

            @Override
            public void inject(Object instance) {
                OnboardingFragment fragment = (OnboardingFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.onboardingRouting.get();
            }
        }

        public final class OnboardingInjectorBuilder implements AndroidInjector.Factory {
            public OnboardingInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                OnboardingFragment fragment = (OnboardingFragment) instance;
                return new OnboardingInjectorFactory(fragment);
            }
        }

        public final class StartupInjectorFactory implements AndroidInjector {
            public StartupInjectorFactory(StartupFragment fragment) {}

            @Override
            public void inject(Object instance) {
                StartupFragment fragment = (StartupFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // StartupFragment's routing field is startupRouting, and it is filled from
                // cameraController.
                fragment.startupRouting = AppComponent.this.cameraController.get();
            }
        }

        public final class StartupInjectorBuilder implements AndroidInjector.Factory {
            public StartupInjectorBuilder(BaseInnerProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                StartupFragment fragment = (StartupFragment) instance;
                return new StartupInjectorFactory(fragment);
            }
        }

        public final class SplashInjectorFactory implements AndroidInjector {
            public SplashInjectorFactory(SplashFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SplashFragment fragment = (SplashFragment) instance;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // SplashFragment's routing field is splashRouting, and it is filled from
                // adapterFactory.
                fragment.splashRouting = AppComponent.this.adapterFactory.get();
            }
        }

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
     * This factory turns a MasterActivity into its per-activity subcomponent.
     */
    public final class MasterActivitySubcomponentFactory implements AndroidInjector.Factory {
        /**
         * The marker argument is not used.
         */
        public MasterActivitySubcomponentFactory(BaseInnerProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Passing any object that is not a MasterActivity throws ClassCastException here.
            MasterActivity activity = (MasterActivity) instance;
            // Each call builds a new subcomponent, so two activities never share one through this
            // factory. The second argument is always null here.
            return new MasterActivitySubcomponent(activity, null);
        }
    }

    /**
     * This class is static, so it can be created without an existing AppComponent. It is the entry
     * point that builds the component from the application object.
     */
    public static final class AppComponentFactory extends DaggerX_AppComponentBase {
        /**
         * The marker argument is not used.
         */
        public AppComponentFactory(BaseInnerProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Passing any object other than the application class throws ClassCastException before
            // any module is built.
            WelnevoApplication application = (WelnevoApplication) instance;
            // Every call builds fresh module objects, so calling create twice gives two components
            // that share no module instance. The last argument is always null here.
            return new AppComponent(new AppModule(), new StatusUtilModule(), new ServiceModule(), new LocationModule(),
                    new PersistenceModule(), new RepositoryModule(), new DomainModule(), application, null);
        }
    }
}
