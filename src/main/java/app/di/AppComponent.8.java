package app.di;

import com.welnevo.app.WelnevoApplication;
import com.welnevo.app.presentation.MasterActivity;
import com.welnevo.app.presentation.cards.AssociateCollectiveFragment;
import com.welnevo.app.presentation.cards.CardDetailFragment;
import com.welnevo.app.presentation.cards.CardNominationFormFragment;
import com.welnevo.app.presentation.cards.CardNominationResultFragment;
import com.welnevo.app.presentation.cards.CardsFragment;
import com.welnevo.app.presentation.cards.CarrefourCardVinculationFormFragment;
import com.welnevo.app.presentation.cards.ChangeCardMineTroFragment;
import com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment;
import com.welnevo.app.presentation.cards.LockCardFragment;
import com.welnevo.app.presentation.cards.TransferPointsFragment;
import com.welnevo.app.presentation.customer_care.CustomerCareFragment;
import com.welnevo.app.presentation.fuel_orders.BottledGasUserDataFragment;
import com.welnevo.app.presentation.fuel_orders.HeatingOilDistributorsFragment;
import com.welnevo.app.presentation.login.LoginFragment;
import com.welnevo.app.presentation.my_datas.BrateLioFragment;
import com.welnevo.app.presentation.registration.RegistrationConfirmationFragment;
import com.welnevo.app.presentation.registration.RegistrationFirstStepFragment;
import com.welnevo.app.presentation.registration.RegistrationSecondStepFragment;
import com.welnevo.app.presentation.webview.LoggedWebviewFragment;
import com.welnevo.app.presentation.webview.WebviewFragment;
import app.auth.ContinuousAuthenticationManager;
import app.cards.CardNominationViewModel;
import app.cards.CarrefourCardVinculationViewModel;
import app.cards.LockCardViewModel;
import app.cards.TransferPointsViewModel;
import app.data.account.AccountRepository;
import app.data.local.LocalStorage;
import app.data.network.ApiClient;
import app.expenses.asphalts.AsphaltsExpensesFragment;
import v.a.a.a.h0.gas.ExpensesGasFragment;
import app.location.LocationTracker;
import app.preferences.UserPreferences;
import app.promotions.PromotionsViewModel;
import app.stations.StationsViewModel;
import app.viewmodels.MainViewModel;
import app.viewmodels.MasterViewModel;
import app.viewmodels.SplashViewModel;
import app.viewmodels.notifications.NotificationsViewModel;
import app.viewmodels.profile.ProfileViewModel;
import app.viewmodels.search.SearchViewModel;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root injector for the application. It owns the providers that outlive any single screen. The
 * activity and fragment injectors declared inside it reach those providers through
 * AppComponent.this, so they can only exist inside an AppComponent instance.
 */
public final class AppComponent implements AndroidInjector {
    public Provider<Object> masterActivityInjectorFactoryProvider;
    /**
     * Each fragment injection below calls get() on this provider again. Whether all fragments see
     * one preferences object depends on how the provider is scoped.
     */
    public Provider<UserPreferences> userPreferencesProvider;
    public Provider<SearchViewModel> searchViewModelProvider;
    public Provider<MainViewModel> mainViewModelProvider;
    public Provider<SplashViewModel> splashViewModelProvider;
    public Provider<LocationTracker> locationTrackerProvider;
    public Provider<LocalStorage> localStorageProvider;
    public Provider<ApiClient> apiClientProvider;
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<LockCardViewModel> lockCardViewModelProvider;
    public Provider<TransferPointsViewModel> transferPointsViewModelProvider;
    public Provider<CardNominationViewModel> cardNominationViewModelProvider;
    public Provider<CarrefourCardVinculationViewModel> carrefourCardVinculationViewModelProvider;

    /**
     * Inner rather than static, because each activity subcomponent it builds reads app-level
     * providers from the enclosing AppComponent.
     */
    public final class MasterActivitySubcomponentFactory implements AndroidInjector.Factory {
        public MasterActivitySubcomponentFactory(AccessMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // The cast throws ClassCastException for any other activity type, so this factory must
            // be bound only to MasterActivity.
            MasterActivity activity = (MasterActivity) instance;
            // Each call builds a fresh activity subcomponent, so a recreated MasterActivity gets
            // new activity-level state instead of reusing the previous one.
            return new MasterActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * Static so it can run before any AppComponent exists. It is the entry point that builds the
     * whole graph from the application instance.
     */
    public static final class AppComponentFactory extends AppComponentBase {
        public AppComponentFactory(AccessMarker marker) {}

        @Override
        public AndroidInjector create(WelnevoApplication instance) {
            // Only the application class named in this cast is accepted. Any other Application
            // subclass fails with ClassCastException before any module is created.
            WelnevoApplication application = (WelnevoApplication) instance;
            // All modules are created new on every call, so two components built by this factory
            // share no module state.
            return new AppComponent(new ApplicationModule(), new NetworkModule(), new AuthenticationModule(), new RepositoryModule(), new DatabaseModule(),
                    new UseCaseModule(), new ServiceModule(), application, null);
        }
    }

    /**
     * Activity-level injector. The fragment injectors nested in it combine values bound to this
     * activity (navigator, dispatching injector) with app-level providers reached through
     * AppComponent.this.
     */
    public final class MasterActivitySubcomponentImpl implements AndroidInjector {
        /**
         * Field initializers run in declaration order before the constructor body, so each of
         * these providers receives this subcomponent while it is still being built. They may read
         * its state only later, inside get(), not while they are being constructed.
         */
        public Provider<Object> expensesGasInjectorFactoryProvider = new ExpensesGasInjectorFactoryProvider(this);
        public Provider<Object> asphaltsExpensesInjectorFactoryProvider = new AsphaltsExpensesInjectorFactoryProvider(this);
        public Provider<Object> carrefourCardVinculationFormInjectorFactoryProvider = new CarrefourCardVinculationFormInjectorFactoryProvider(this);
        public Provider<Object> cardNominationResultInjectorFactoryProvider = new CardNominationResultInjectorFactoryProvider(this);
        public Provider<Object> cardNominationFormInjectorFactoryProvider = new CardNominationFormInjectorFactoryProvider(this);
        public Provider<Object> transferPointsInjectorFactoryProvider = new TransferPointsInjectorFactoryProvider(this);
        public Provider<Object> lockCardInjectorFactoryProvider = new LockCardInjectorFactoryProvider(this);
        public Provider<Object> changeMineTroConfirmInjectorFactoryProvider = new ChangeMineTroConfirmInjectorFactoryProvider(this);
        /**
         * These view model providers belong to the activity subcomponent, but every fragment
         * injector below takes its view model from AppComponent.this instead. Moving a fragment to
         * one of these providers changes which component owns its view model.
         */
        public Provider<MasterViewModel> masterViewModelProvider;
        public Provider<StationsViewModel> stationsViewModelProvider;
        public Provider<ProfileViewModel> profileViewModelProvider;
        public Provider<NotificationsViewModel> notificationsViewModelProvider;
        public Provider<PromotionsViewModel> promotionsViewModelProvider;

        /**
         * Every fragment injector below sets androidInjector, screenTracker, userPreferences and
         * navigator in that order, then its own viewModel. Fragment code must not read any of
         * these fields before inject() has returned.
         */
        public final class HeatingOilDistributorsFragmentSubcomponentImpl implements AndroidInjector {
            public HeatingOilDistributorsFragmentSubcomponentImpl(HeatingOilDistributorsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // The cast fails with ClassCastException, before any field is set, if this
                // injector is handed a different fragment type.
                HeatingOilDistributorsFragment fragment = (HeatingOilDistributorsFragment) instance;
                // Fragments nested inside this one are injected through the same activity
                // subcomponent, so they reach the same navigator and app-level providers.
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                // The navigator comes from the activity subcomponent rather than the app, so it
                // belongs to the MasterActivity that created this injector.
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // get() is called on every injection. If this provider is unscoped, a recreated
                // fragment receives a new view model instead of the old one.
                fragment.viewModel = AppComponent.this.heatingOilDistributorsViewModelProvider.get();
            }
        }

        public final class BottledGasUserDataFragmentSubcomponentImpl implements AndroidInjector {
            public BottledGasUserDataFragmentSubcomponentImpl(BottledGasUserDataFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BottledGasUserDataFragment fragment = (BottledGasUserDataFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                fragment.viewModel = AppComponent.this.bottledGasUserDataViewModelProvider.get();
            }
        }

        public final class ExpensesGasFragmentSubcomponentImpl implements AndroidInjector {
            public ExpensesGasFragmentSubcomponentImpl(ExpensesGasFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ExpensesGasFragment fragment = (ExpensesGasFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // The gas and asphalts expenses screens both take their view model from
                // expensesViewModelProvider, so changing that view model's type or behaviour
                // affects both screens.
                fragment.viewModel = AppComponent.this.expensesViewModelProvider.get();
            }
        }

        /**
         * Fragment factories are inner classes of the activity subcomponent, so a fragment
         * injector can only be built through an existing MasterActivitySubcomponentImpl.
         */
        public final class ExpensesGasFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public ExpensesGasFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ExpensesGasFragment fragment = (ExpensesGasFragment) instance;
                // Returns a new injector on every call. The injector has no fields of its own, so
                // discarding it after use loses nothing.
                return new ExpensesGasFragmentSubcomponentImpl(fragment);
            }
        }

        public final class AsphaltsExpensesFragmentSubcomponentImpl implements AndroidInjector {
            public AsphaltsExpensesFragmentSubcomponentImpl(AsphaltsExpensesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AsphaltsExpensesFragment fragment = (AsphaltsExpensesFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // Same provider as the gas expenses screen above, so both screens must work with
                // whatever that provider returns.
                fragment.viewModel = AppComponent.this.expensesViewModelProvider.get();
            }
        }

        public final class AsphaltsExpensesFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public AsphaltsExpensesFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AsphaltsExpensesFragment fragment = (AsphaltsExpensesFragment) instance;
                return new AsphaltsExpensesFragmentSubcomponentImpl(fragment);
            }
        }

        public final class CarrefourCardVinculationFormFragmentSubcomponentImpl implements AndroidInjector {
            public CarrefourCardVinculationFormFragmentSubcomponentImpl(CarrefourCardVinculationFormFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CarrefourCardVinculationFormFragment fragment = (CarrefourCardVinculationFormFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                fragment.viewModel = AppComponent.this.carrefourCardVinculationViewModelProvider.get();
            }
        }

        public final class CarrefourCardVinculationFormFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CarrefourCardVinculationFormFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CarrefourCardVinculationFormFragment fragment = (CarrefourCardVinculationFormFragment) instance;
                return new CarrefourCardVinculationFormFragmentSubcomponentImpl(fragment);
            }
        }

        public final class CardNominationResultFragmentSubcomponentImpl implements AndroidInjector {
            public CardNominationResultFragmentSubcomponentImpl(CardNominationResultFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CardNominationResultFragment fragment = (CardNominationResultFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // The nomination form and result screens share cardNominationViewModelProvider.
                // They see one shared state only if that provider returns the same instance for
                // both get() calls.
                fragment.viewModel = AppComponent.this.cardNominationViewModelProvider.get();
            }
        }

        public final class CardNominationResultFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CardNominationResultFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CardNominationResultFragment fragment = (CardNominationResultFragment) instance;
                return new CardNominationResultFragmentSubcomponentImpl(fragment);
            }
        }

        public final class CardNominationFormFragmentSubcomponentImpl implements AndroidInjector {
            public CardNominationFormFragmentSubcomponentImpl(CardNominationFormFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CardNominationFormFragment fragment = (CardNominationFormFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // Same provider as the nomination result screen, so changes to it affect both
                // steps of the nomination flow.
                fragment.viewModel = AppComponent.this.cardNominationViewModelProvider.get();
            }
        }

        public final class CardNominationFormFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CardNominationFormFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CardNominationFormFragment fragment = (CardNominationFormFragment) instance;
                return new CardNominationFormFragmentSubcomponentImpl(fragment);
            }
        }

        public final class TransferPointsFragmentSubcomponentImpl implements AndroidInjector {
            public TransferPointsFragmentSubcomponentImpl(TransferPointsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                TransferPointsFragment fragment = (TransferPointsFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                fragment.viewModel = AppComponent.this.transferPointsViewModelProvider.get();
            }
        }

        public final class TransferPointsFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public TransferPointsFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                TransferPointsFragment fragment = (TransferPointsFragment) instance;
                return new TransferPointsFragmentSubcomponentImpl(fragment);
            }
        }

        public final class LockCardFragmentSubcomponentImpl implements AndroidInjector {
            public LockCardFragmentSubcomponentImpl(LockCardFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LockCardFragment fragment = (LockCardFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // The lock-card screen uses its own app-level provider, so it shares no view model
                // with the other card screens here.
                fragment.viewModel = AppComponent.this.lockCardViewModelProvider.get();
            }
        }

        public final class LockCardFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public LockCardFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LockCardFragment fragment = (LockCardFragment) instance;
                return new LockCardFragmentSubcomponentImpl(fragment);
            }
        }

        public final class ChangeMineTroConfirmFragmentSubcomponentImpl implements AndroidInjector {
            public ChangeMineTroConfirmFragmentSubcomponentImpl(ChangeMineTroConfirmFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChangeMineTroConfirmFragment fragment = (ChangeMineTroConfirmFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                fragment.viewModel = AppComponent.this.changeMineTroConfirmViewModelProvider.get();
            }
        }

        public final class ChangeMineTroConfirmFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public ChangeMineTroConfirmFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangeMineTroConfirmFragment fragment = (ChangeMineTroConfirmFragment) instance;
                return new ChangeMineTroConfirmFragmentSubcomponentImpl(fragment);
            }
        }

        public final class ChangeCardMineTroFragmentSubcomponentImpl implements AndroidInjector {
            public ChangeCardMineTroFragmentSubcomponentImpl(ChangeCardMineTroFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChangeCardMineTroFragment fragment = (ChangeCardMineTroFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                fragment.viewModel = AppComponent.this.changeCardMineTroViewModelProvider.get();
            }
        }

        public final class ChangeCardMineTroFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public ChangeCardMineTroFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangeCardMineTroFragment fragment = (ChangeCardMineTroFragment) instance;
                return new ChangeCardMineTroFragmentSubcomponentImpl(fragment);
            }
        }

        public final class CardDetailFragmentSubcomponentImpl implements AndroidInjector {
            public CardDetailFragmentSubcomponentImpl(CardDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CardDetailFragment fragment = (CardDetailFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                fragment.viewModel = AppComponent.this.cardDetailViewModelProvider.get();
            }
        }

        public final class CardDetailFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CardDetailFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CardDetailFragment fragment = (CardDetailFragment) instance;
                return new CardDetailFragmentSubcomponentImpl(fragment);
            }
        }

        public final class AssociateCollectiveFragmentSubcomponentImpl implements AndroidInjector {
            public AssociateCollectiveFragmentSubcomponentImpl(AssociateCollectiveFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AssociateCollectiveFragment fragment = (AssociateCollectiveFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                fragment.viewModel = AppComponent.this.associateCollectiveViewModelProvider.get();
            }
        }

        public final class AssociateCollectiveFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public AssociateCollectiveFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AssociateCollectiveFragment fragment = (AssociateCollectiveFragment) instance;
                return new AssociateCollectiveFragmentSubcomponentImpl(fragment);
            }
        }

        public final class CardsFragmentSubcomponentImpl implements AndroidInjector {
            public CardsFragmentSubcomponentImpl(CardsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CardsFragment fragment = (CardsFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // The card list takes its view model from cardsViewModelProvider, separately from
                // the card detail screen, so the two screens share no view model state through
                // injection.
                fragment.viewModel = AppComponent.this.cardsViewModelProvider.get();
            }
        }

        public final class CardsFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CardsFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CardsFragment fragment = (CardsFragment) instance;
                return new CardsFragmentSubcomponentImpl(fragment);
            }
        }

        public final class BrateLioFragmentSubcomponentImpl implements AndroidInjector {
            public BrateLioFragmentSubcomponentImpl(BrateLioFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BrateLioFragment fragment = (BrateLioFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                fragment.viewModel = AppComponent.this.brateLioViewModelProvider.get();
            }
        }

        public final class BrateLioFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public BrateLioFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                BrateLioFragment fragment = (BrateLioFragment) instance;
                return new BrateLioFragmentSubcomponentImpl(fragment);
            }
        }

        public final class LoggedWebviewFragmentSubcomponentImpl implements AndroidInjector {
            public LoggedWebviewFragmentSubcomponentImpl(LoggedWebviewFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LoggedWebviewFragment fragment = (LoggedWebviewFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                // Only the two webview fragments receive a web session handler. No other injector
                // here sets that field.
                fragment.webSessionHandler = AppComponent.getWebSessionHandler(AppComponent.this);
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                fragment.viewModel = AppComponent.this.webviewViewModelProvider.get();
            }
        }

        public final class LoggedWebviewFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public LoggedWebviewFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LoggedWebviewFragment fragment = (LoggedWebviewFragment) instance;
                return new LoggedWebviewFragmentSubcomponentImpl(fragment);
            }
        }

        public final class WebviewFragmentSubcomponentImpl implements AndroidInjector {
            public WebviewFragmentSubcomponentImpl(WebviewFragment fragment) {}

            @Override
            public void inject(Object instance) {
                WebviewFragment fragment = (WebviewFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                // Same handler source and the same view model provider as LoggedWebviewFragment,
                // so both webview screens are wired identically.
                fragment.webSessionHandler = AppComponent.getWebSessionHandler(AppComponent.this);
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // Both webview screens call webviewViewModelProvider.get() separately. They share
                // a view model only if that provider is scoped.
                fragment.viewModel = AppComponent.this.webviewViewModelProvider.get();
            }
        }

        public final class WebviewFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public WebviewFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                WebviewFragment fragment = (WebviewFragment) instance;
                return new WebviewFragmentSubcomponentImpl(fragment);
            }
        }

        public final class RegistrationConfirmationFragmentSubcomponentImpl implements AndroidInjector {
            public RegistrationConfirmationFragmentSubcomponentImpl(RegistrationConfirmationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RegistrationConfirmationFragment fragment = (RegistrationConfirmationFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // All three registration steps draw from registrationViewModelProvider. Data
                // entered in one step is visible in the next only if that provider hands out a
                // shared instance.
                fragment.viewModel = AppComponent.this.registrationViewModelProvider.get();
            }
        }

        public final class RegistrationConfirmationFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public RegistrationConfirmationFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                RegistrationConfirmationFragment fragment = (RegistrationConfirmationFragment) instance;
                return new RegistrationConfirmationFragmentSubcomponentImpl(fragment);
            }
        }

        public final class RegistrationSecondStepFragmentSubcomponentImpl implements AndroidInjector {
            public RegistrationSecondStepFragmentSubcomponentImpl(RegistrationSecondStepFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RegistrationSecondStepFragment fragment = (RegistrationSecondStepFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // Second registration step, wired exactly like the first and the confirmation.
                // Giving it a different provider would split the registration flow's state.
                fragment.viewModel = AppComponent.this.registrationViewModelProvider.get();
            }
        }

        public final class RegistrationSecondStepFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public RegistrationSecondStepFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                RegistrationSecondStepFragment fragment = (RegistrationSecondStepFragment) instance;
                return new RegistrationSecondStepFragmentSubcomponentImpl(fragment);
            }
        }

        public final class RegistrationFirstStepFragmentSubcomponentImpl implements AndroidInjector {
            public RegistrationFirstStepFragmentSubcomponentImpl(RegistrationFirstStepFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RegistrationFirstStepFragment fragment = (RegistrationFirstStepFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // First registration step. It uses the same provider as the later steps, so all
                // three must agree on the view model type.
                fragment.viewModel = AppComponent.this.registrationViewModelProvider.get();
            }
        }

        public final class RegistrationFirstStepFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public RegistrationFirstStepFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                RegistrationFirstStepFragment fragment = (RegistrationFirstStepFragment) instance;
                return new RegistrationFirstStepFragmentSubcomponentImpl(fragment);
            }
        }

        public final class LoginFragmentSubcomponentImpl implements AndroidInjector {
            public LoginFragmentSubcomponentImpl(LoginFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // The cast happens before any other work. A wrong fragment type fails here, before
                // the authentication checks below are reached.
                LoginFragment fragment = (LoginFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                fragment.viewModel = AppComponent.this.loginViewModelProvider.get();
                // Inlined module provision: only its null checks remain, the provided value is not stored.
                AppComponent component = AppComponent.this;
                AuthenticationModule authenticationModule = component.authenticationModule;
                // get() runs before the module null check below, so the manager is obtained, and
                // any work done to build it happens, even when this injection then fails.
                ContinuousAuthenticationManager continuousAuthenticationManager = component.continuousAuthenticationManagerProvider.get();
                // Every fragment field above is already assigned by this point, so a failure here
                // leaves the login fragment partly injected rather than untouched.
                if (authenticationModule == null) {
                    // throw null raises a NullPointerException, so without an authentication
                    // module the login screen cannot be injected at all.
                    throw null;
                }
                Intrinsics.checkNotNullParameter(continuousAuthenticationManager, "continuousAuthenticationManager");
                Preconditions.checkNotNull(continuousAuthenticationManager, "Cannot return null from a non-@Nullable @Provides method");
            }
        }

        public final class LoginFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public LoginFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                // Like the other factories, this builds a new login injector on every call. The
                // checks in inject() therefore run again on every login fragment injection.
                LoginFragment fragment = (LoginFragment) instance;
                return new LoginFragmentSubcomponentImpl(fragment);
            }
        }

        public final class CustomerCareFragmentSubcomponentImpl implements AndroidInjector {
            public CustomerCareFragmentSubcomponentImpl(CustomerCareFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CustomerCareFragment fragment = (CustomerCareFragment) instance;
                fragment.androidInjector = MasterActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.screenTracker = AppComponent.getScreenTracker(AppComponent.this);
                fragment.userPreferences = AppComponent.this.userPreferencesProvider.get();
                fragment.navigator = MasterActivitySubcomponentImpl.this.navigator();
                // Customer care follows the common order of fields, then takes its own view model,
                // with no extra provision after it.
                fragment.viewModel = AppComponent.this.customerCareViewModelProvider.get();
            }
        }

        public final class CustomerCareFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public CustomerCareFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CustomerCareFragment fragment = (CustomerCareFragment) instance;
                return new CustomerCareFragmentSubcomponentImpl(fragment);
            }
        }
    }
}
