package app.di;

import com.welnevo.app.WelnevoApplication;
import com.welnevo.app.presentation.MasterActivity;
import com.welnevo.app.presentation.fuel_orders.BottledGasOrderConfirmationFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasOrderFormFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasOrderResumeFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasUserDataFragment;
import com.welnevo.app.presentation.fuel_orders.BulkPropaneDistributorsFragment;
import com.welnevo.app.presentation.fuel_orders.BulkPropaneOrderFragment;
import com.welnevo.app.presentation.fuel_orders.CommercialContactConfirmationFragment;
import com.welnevo.app.presentation.fuel_orders.CommercialContactFragment;
import com.welnevo.app.presentation.fuel_orders.HeatingOilDistributorsFragment;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;
import com.welnevo.app.presentation.fuel_orders.HistoryOrdersFragment;
import com.welnevo.app.presentation.fuel_orders.HowToReceiveHeatingOilOrderFragment;
import com.welnevo.app.presentation.fuel_orders.HowToReceiveOrderFragment;
import com.welnevo.app.presentation.language.LanguageFragment;
import com.welnevo.app.presentation.legal_terms.LegalTermsFragment;
import com.welnevo.app.presentation.privacy_settings.PrivacySettingsFragment;
import com.welnevo.app.presentation.privacy_terms.PrivacyTermsFragment;
import com.welnevo.app.presentation.rate_app.RateAppConfirmationFragment;
import com.welnevo.app.presentation.rate_app.RateAppFragment;
import com.welnevo.app.presentation.settings.SettingsFragment;
import com.welnevo.app.presentation.usual_station.MineTroFragment;
import app.bills.BillsRouting;
import app.cards.flow.CardsBaseHelper;
import app.distributor.params.v2.GetBottledGasDistributorsUseCase;
import app.distributor.params.v2.GetBottledGasProductsUseCase;
import app.distributor.params.v2.GetBottledGasSellingPointsFromZipUseCase;
import app.domain.bills.download.GetBillsUseCase;
import app.domain.bills.download.GetBusinessesUseCase;
import app.domain.bills.download.GetLastBillsUseCase;
import app.expenses.asphalts.AsphaltsExpensesFragment;
import app.favorites.presentation.EditFavoriteViewModel;
import app.melvolin.ui.BottledGasMapViewModel;
import app.melvolin.ui.BottledGasPresenter;
import app.melvolin.ui.BottledGasRequestViewModel;
import app.melvolin.ui.BottledGasRouting;
import app.melvolin.ui.BottledGasViewModel2;
import app.melvolin.ui.HeatingOilRouting;
import app.home.HomeViewModel;
import app.home.options.HomeOptionsPresenter;
import app.logging.Logger2;
import app.map.poi.SearchLocationViewModel;
import app.master.MasterRouting;
import app.poi.usecases.DeleteFavoriteUseCase;
import app.poi.usecases.FavoriteUpdateUseCase;
import app.poi.usecases.PlacesUseCase;
import app.presentation.legalterms.internal.LegalTermsRouting;
import app.privacy.settings.PrivacySettingsRouting;
import app.privacy.terms.PrivacyTermsRouting;
import app.promos.ui.PromoListRouter;
import app.rateapp.RateAppRouting;
import app.settings.SettingsRouting;
import app.settings.country.CountryRouting;
import app.minetro.viewmodel.MineTroRouting;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

// Application dependency graph: holds the shared providers and, for each screen of the
// master activity, the injector factory and the members injector of its fragment.
public final class AppComponent implements AndroidInjector {
    /**
     * Typed as Provider<Object>, so callers must cast what get() returns to the injector factory
     * type they expect.
     */
    public Provider<Object> activityInjectorFactoryProvider;
    /**
     * Every fragment injector below sets its logger from this provider, so changing its scope
     * changes whether all screens share one Logger2.
     */
    public Provider<Logger2> sessionManager;
    public Provider<MasterRouting> masterRouting;
    public Provider<BillsRouting> billsRouting;
    public Provider<PromoListRouter> promoListRouter;
    public Provider<CardsBaseHelper> cardsBaseHelper;
    /**
     * Holds the BottledGasRouting provider. Six fragments read it: user data, how-to-receive,
     * history, confirmation, resume and form. A scope change here affects all of them at once.
     */
    public Provider<BottledGasRouting> accountManager;
    /**
     * Holds the HeatingOilRouting provider, read only by the heating oil distributors screen.
     */
    public Provider<HeatingOilRouting> heatingOilRepository;
    /**
     * Holds the SettingsRouting provider, read only by the settings screen.
     */
    public Provider<SettingsRouting> animatorFactory;
    /**
     * Holds the PrivacySettingsRouting provider, read only by the privacy settings screen.
     */
    public Provider<PrivacySettingsRouting> clipboardHelper;
    /**
     * Holds the RateAppRouting provider, shared by the rate-app screen and its confirmation
     * screen.
     */
    public Provider<RateAppRouting> rateAppPresenter;
    /**
     * Holds the LegalTermsRouting provider, read only by the legal terms screen.
     */
    public Provider<LegalTermsRouting> animator;
    /**
     * Holds the PrivacyTermsRouting provider, read only by the privacy terms screen.
     */
    public Provider<PrivacyTermsRouting> gpsHelper;
    /**
     * Read by the language screen, which is routed through CountryRouting.
     */
    public Provider<CountryRouting> countryRouting;
    /**
     * Holds the MineTroRouting provider, read only by the usual station screen.
     */
    public Provider<MineTroRouting> phoneHelper;

    /**
     * A non-static inner class, so it can only be created from an existing AppComponent. The
     * subcomponents it builds then reach the application-wide providers through that instance.
     */
    public final class MasterActivitySubcomponentFactory implements AndroidInjector.Factory {
        public MasterActivitySubcomponentFactory(BaseInnerProvider m0) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Any other activity type fails here with ClassCastException. A null instance passes
            // the cast.
            MasterActivity activity = (MasterActivity) instance;
            // Every call returns a new subcomponent. Each MasterActivity instance, including one
            // recreated by the platform, therefore gets its own set of activity-level provider
            // fields.
            return new MasterActivitySubcomponent(activity, null);
        }
    }

    /**
     * Static, unlike the activity factory, because it has to exist before any AppComponent does:
     * it is what builds the graph.
     */
    public static final class Factory extends ApplicationInjectorFactory {
        public Factory(BaseInnerProvider m0) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Only WelnevoApplication is accepted; any other Application subclass throws
            // ClassCastException.
            WelnevoApplication application = (WelnevoApplication) instance;
            // Each call builds a separate graph with new module instances, so two calls give two
            // components that share no providers.
            return new AppComponent(new AppModule(), new ServiceModuleHolder(), new AppModule2(), new LocationModule(),
                    new PersistenceModule(), new RepositoryModule(), new DomainModule(), application, null);
        }
    }

    /**
     * Inner class of AppComponent. Fragment injectors below take routing, presenters and the
     * logger from the outer component, and the view model factory and child injector from this
     * one.
     */
    public final class MasterActivitySubcomponent implements AndroidInjector {
        public Provider<GetBottledGasDistributorsUseCase> getBottledGasDistributorsUseCase;
        public Provider<GetBottledGasProductsUseCase> getBottledGasProductsUseCase;
        public Provider<BottledGasMapViewModel> bottledGasMapViewModel;
        public Provider<BottledGasRequestViewModel> bottledGasRequestViewModel;
        public Provider<GetBottledGasSellingPointsFromZipUseCase> getBottledGasSellingPointsFromZipUseCase;
        public Provider<BottledGasPresenter> bottledGasPresenter;
        public Provider<BottledGasViewModel2> bottledGasViewModel2;
        /**
         * Field initializers run before the constructor body. When these two providers receive
         * this, the other Provider fields of the subcomponent are still null, so they must be read
         * lazily and not in these providers' constructors.
         */
        public Provider<Object> primaryFragmentInjectorFactoryProvider = new PrimaryFragmentInjectorFactoryProvider(this);
        public Provider<Object> secondaryFragmentInjectorFactoryProvider = new SecondaryFragmentInjectorFactoryProvider(this);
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
         * Injector for BottledGasUserDataFragment. Its constructor does not keep the fragment, as
         * in every injector below. inject fills whatever instance it is given, so the same
         * injector object works for any fragment of this type.
         */
        public final class BottledGasUserDataFragmentMembersInjector implements AndroidInjector {
            public BottledGasUserDataFragmentMembersInjector(BottledGasUserDataFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // A fragment of another type throws ClassCastException here. A null instance
                // passes the cast and then fails with NullPointerException on the first
                // assignment.
                BottledGasUserDataFragment fragment = (BottledGasUserDataFragment) instance;
                // Set so that fragments nested inside this one are injected through the same
                // activity subcomponent, not a new one.
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                // The view model factory comes from the activity subcomponent, so view models see
                // activity-level providers such as the bottled gas use cases.
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // accountManager holds the BottledGasRouting provider despite its name.
                fragment.routing = AppComponent.this.accountManager.get();
            }
        }

        /**
         * Factory half of the pair for HowToReceiveHeatingOilOrderFragment. The injector it
         * returns sets the fields; this class only checks the type by casting.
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
         * Injector for HowToReceiveOrderFragment. It takes the same BottledGasRouting as the other
         * bottled gas screens, so navigation from here goes through the bottled gas routes.
         */
        public final class HowToReceiveOrderFragmentMembersInjector implements AndroidInjector {
            public HowToReceiveOrderFragmentMembersInjector(HowToReceiveOrderFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HowToReceiveOrderFragment fragment = (HowToReceiveOrderFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.accountManager.get();
            }
        }

        /**
         * Despite its name, this injector serves AsphaltsExpensesFragment. It is the one created
         * by ChildInjectorFactory.
         */
        public final class DetailFragmentSubcomponent implements AndroidInjector {
            public DetailFragmentSubcomponent(AsphaltsExpensesFragment m0) {}

            @Override
            public void inject(Object instance) {
                AsphaltsExpensesFragment fragment = (AsphaltsExpensesFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // This screen takes a presenter instead of a routing object, so it is the only
                // injector here that reads detailPresenter.
                fragment.presenter = AppComponent.this.detailPresenter.get();
            }
        }

        /**
         * Factory for AsphaltsExpensesFragment. A renamed or moved fragment class must stay in
         * step with the cast here and in DetailFragmentSubcomponent.
         */
        public final class ChildInjectorFactory implements AndroidInjector.Factory {
            public ChildInjectorFactory(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                AsphaltsExpensesFragment fragment = (AsphaltsExpensesFragment) instance;
                return new DetailFragmentSubcomponent(fragment);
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
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // phoneHelper holds the MineTroRouting provider despite its name.
                fragment.routing = AppComponent.this.phoneHelper.get();
            }
        }

        public final class MineTroBuilder implements AndroidInjector.Factory {
            public MineTroBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                MineTroFragment fragment = (MineTroFragment) instance;
                return new MineTroSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for LanguageFragment. Its routing is a CountryRouting, not a language-specific
         * type.
         */
        public final class LanguageSubcomponentFactory implements AndroidInjector {
            public LanguageSubcomponentFactory(LanguageFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LanguageFragment fragment = (LanguageFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.countryRouting.get();
            }
        }

        /**
         * Factory for LanguageFragment. It returns a new injector on every call.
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
         * Injector for PrivacyTermsFragment. gpsHelper holds the PrivacyTermsRouting provider
         * despite its name.
         */
        public final class PrivacyTermsSubcomponentFactory implements AndroidInjector {
            public PrivacyTermsSubcomponentFactory(PrivacyTermsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PrivacyTermsFragment fragment = (PrivacyTermsFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.gpsHelper.get();
            }
        }

        public final class PrivacyTermsBuilder implements AndroidInjector.Factory {
            public PrivacyTermsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                PrivacyTermsFragment fragment = (PrivacyTermsFragment) instance;
                return new PrivacyTermsSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for LegalTermsFragment. animator holds the LegalTermsRouting provider despite
         * its name.
         */
        public final class LegalTermsSubcomponentFactory implements AndroidInjector {
            public LegalTermsSubcomponentFactory(LegalTermsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LegalTermsFragment fragment = (LegalTermsFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.animator.get();
            }
        }

        public final class LegalTermsBuilder implements AndroidInjector.Factory {
            public LegalTermsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                LegalTermsFragment fragment = (LegalTermsFragment) instance;
                return new LegalTermsSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for RateAppConfirmationFragment. It reads the same rateAppPresenter provider as
         * RateAppFragment, so both screens navigate through one RateAppRouting source.
         */
        public final class RateAppConfirmationSubcomponentFactory implements AndroidInjector {
            public RateAppConfirmationSubcomponentFactory(RateAppConfirmationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RateAppConfirmationFragment fragment = (RateAppConfirmationFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.rateAppPresenter.get();
            }
        }

        public final class RateAppConfirmationBuilder implements AndroidInjector.Factory {
            public RateAppConfirmationBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                RateAppConfirmationFragment fragment = (RateAppConfirmationFragment) instance;
                return new RateAppConfirmationSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for RateAppFragment, paired with the confirmation injector above through the
         * shared routing provider.
         */
        public final class RateAppSubcomponentFactory implements AndroidInjector {
            public RateAppSubcomponentFactory(RateAppFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RateAppFragment fragment = (RateAppFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.rateAppPresenter.get();
            }
        }

        public final class RateAppBuilder implements AndroidInjector.Factory {
            public RateAppBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                RateAppFragment fragment = (RateAppFragment) instance;
                return new RateAppSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for PrivacySettingsFragment. clipboardHelper holds the PrivacySettingsRouting
         * provider despite its name.
         */
        public final class PrivacySettingsSubcomponentFactory implements AndroidInjector {
            public PrivacySettingsSubcomponentFactory(PrivacySettingsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PrivacySettingsFragment fragment = (PrivacySettingsFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.clipboardHelper.get();
            }
        }

        public final class PrivacySettingsBuilder implements AndroidInjector.Factory {
            public PrivacySettingsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                PrivacySettingsFragment fragment = (PrivacySettingsFragment) instance;
                return new PrivacySettingsSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for SettingsFragment. animatorFactory holds the SettingsRouting provider
         * despite its name.
         */
        public final class SettingsSubcomponentFactory implements AndroidInjector {
            public SettingsSubcomponentFactory(SettingsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SettingsFragment fragment = (SettingsFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.animatorFactory.get();
            }
        }

        public final class SettingsBuilder implements AndroidInjector.Factory {
            public SettingsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                SettingsFragment fragment = (SettingsFragment) instance;
                return new SettingsSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for HistoryOrdersFragment. Order history is routed with the BottledGasRouting
         * provider, the same one the bottled gas order screens use.
         */
        public final class HistoryOrdersFragmentMembersInjector implements AndroidInjector {
            public HistoryOrdersFragmentMembersInjector(HistoryOrdersFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HistoryOrdersFragment fragment = (HistoryOrdersFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.accountManager.get();
            }
        }

        public final class HistoryOrdersBuilder implements AndroidInjector.Factory {
            public HistoryOrdersBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                HistoryOrdersFragment fragment = (HistoryOrdersFragment) instance;
                return new HistoryOrdersFragmentMembersInjector(fragment);
            }
        }

        /**
         * Injector for HeatingOilDistributorsFragment. It is the only screen reading
         * heatingOilRepository, which holds HeatingOilRouting.
         */
        public final class HeatingOilDistributorsSubcomponentFacotry implements AndroidInjector {
            public HeatingOilDistributorsSubcomponentFacotry(HeatingOilDistributorsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HeatingOilDistributorsFragment fragment = (HeatingOilDistributorsFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.heatingOilRepository.get();
            }
        }

        public final class HeatingOilDistributorsBuilder implements AndroidInjector.Factory {
            public HeatingOilDistributorsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                HeatingOilDistributorsFragment fragment = (HeatingOilDistributorsFragment) instance;
                return new HeatingOilDistributorsSubcomponentFacotry(fragment);
            }
        }

        /**
         * Injector for HeatingOilOrderFragment. It sets a repository field, not routing, so it
         * reads heatingOilOrderRepository and not the HeatingOilRouting provider.
         */
        public final class HeatingOilOrderFragmentSubcomponentFactory implements AndroidInjector {
            public HeatingOilOrderFragmentSubcomponentFactory(HeatingOilOrderFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HeatingOilOrderFragment fragment = (HeatingOilOrderFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.repository = AppComponent.this.heatingOilOrderRepository.get();
            }
        }

        public final class HeatingOilOrderBuilder implements AndroidInjector.Factory {
            public HeatingOilOrderBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                HeatingOilOrderFragment fragment = (HeatingOilOrderFragment) instance;
                return new HeatingOilOrderFragmentSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for BulkPropaneDistributorsFragment. It sets a presenter from
         * locationMapPresenter.
         */
        public final class BulkPropaneDistributorsSubcomponentFactory implements AndroidInjector {
            public BulkPropaneDistributorsSubcomponentFactory(BulkPropaneDistributorsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BulkPropaneDistributorsFragment fragment = (BulkPropaneDistributorsFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.presenter = AppComponent.this.locationMapPresenter.get();
            }
        }

        public final class BulkPropaneDistributorsBuilder implements AndroidInjector.Factory {
            public BulkPropaneDistributorsBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BulkPropaneDistributorsFragment fragment = (BulkPropaneDistributorsFragment) instance;
                return new BulkPropaneDistributorsSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for BulkPropaneOrderFragment. Its presenter comes from mapPresenter, a
         * different provider from the distributors screen.
         */
        public final class BulkPropaneOrderSubcomponentFactory implements AndroidInjector {
            public BulkPropaneOrderSubcomponentFactory(BulkPropaneOrderFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BulkPropaneOrderFragment fragment = (BulkPropaneOrderFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.presenter = AppComponent.this.mapPresenter.get();
            }
        }

        public final class BulkPropaneOrderBuilder implements AndroidInjector.Factory {
            public BulkPropaneOrderBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BulkPropaneOrderFragment fragment = (BulkPropaneOrderFragment) instance;
                return new BulkPropaneOrderSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for CommercialContactConfirmationFragment. It shares loginPresenter with
         * CommercialContactFragment, so one provider scope decides whether both screens see the
         * same presenter.
         */
        public final class CommercialContactConfirmationSubcomponentFactory implements AndroidInjector {
            public CommercialContactConfirmationSubcomponentFactory(CommercialContactConfirmationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CommercialContactConfirmationFragment fragment = (CommercialContactConfirmationFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.presenter = AppComponent.this.loginPresenter.get();
            }
        }

        public final class CommercialContactConfirmationBuilder implements AndroidInjector.Factory {
            public CommercialContactConfirmationBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                CommercialContactConfirmationFragment fragment = (CommercialContactConfirmationFragment) instance;
                return new CommercialContactConfirmationSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for CommercialContactFragment. See the confirmation injector above for the
         * shared presenter provider.
         */
        public final class CommercialContactSubcomponentFactory implements AndroidInjector {
            public CommercialContactSubcomponentFactory(CommercialContactFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CommercialContactFragment fragment = (CommercialContactFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.presenter = AppComponent.this.loginPresenter.get();
            }
        }

        public final class CommercialContactBuilder implements AndroidInjector.Factory {
            public CommercialContactBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                CommercialContactFragment fragment = (CommercialContactFragment) instance;
                return new CommercialContactSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for BottledGasOrderConfirmationFragment, one of the six screens on the
         * BottledGasRouting provider.
         */
        public final class BottledGasOrderConfirmationFragmentSubcomponentFactory implements AndroidInjector {
            public BottledGasOrderConfirmationFragmentSubcomponentFactory(BottledGasOrderConfirmationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasOrderConfirmationFragment fragment = (BottledGasOrderConfirmationFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.accountManager.get();
            }
        }

        public final class BottledGasOrderConfirmationBuilder implements AndroidInjector.Factory {
            public BottledGasOrderConfirmationBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BottledGasOrderConfirmationFragment fragment = (BottledGasOrderConfirmationFragment) instance;
                return new BottledGasOrderConfirmationFragmentSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for BottledGasOrderResumeFragment, also routed through the BottledGasRouting
         * provider.
         */
        public final class BottledGasOrderResumeFragmentSubcomponentFactory implements AndroidInjector {
            public BottledGasOrderResumeFragmentSubcomponentFactory(BottledGasOrderResumeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasOrderResumeFragment fragment = (BottledGasOrderResumeFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.accountManager.get();
            }
        }

        public final class BottledGasOrderResumeBuilder implements AndroidInjector.Factory {
            public BottledGasOrderResumeBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BottledGasOrderResumeFragment fragment = (BottledGasOrderResumeFragment) instance;
                return new BottledGasOrderResumeFragmentSubcomponentFactory(fragment);
            }
        }

        /**
         * Injector for BottledGasOrderFormFragment, also routed through the BottledGasRouting
         * provider.
         */
        public final class BottledGasOrderFormSubcomponentFactory implements AndroidInjector {
            public BottledGasOrderFormSubcomponentFactory(BottledGasOrderFormFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasOrderFormFragment fragment = (BottledGasOrderFormFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.analyticsListener = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                fragment.routing = AppComponent.this.accountManager.get();
            }
        }

        public final class BottledGasOrderFormBuilder implements AndroidInjector.Factory {
            public BottledGasOrderFormBuilder(BaseInnerProvider m0) {}

            @Override
            public AndroidInjector create(Object instance) {
                BottledGasOrderFormFragment fragment = (BottledGasOrderFormFragment) instance;
                return new BottledGasOrderFormSubcomponentFactory(fragment);
            }
        }
    }
}
