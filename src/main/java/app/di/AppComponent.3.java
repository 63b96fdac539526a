package app.di;

import app.expenses.asphalts.AsphaltsExpensesFragment;
import v.a.a.a.h0.gas.ExpensesGasFragment;
import com.welnevo.app.WelnevoApplication;
import com.welnevo.app.presentation.fuel_orders.HeatingOilDistributorsFragment;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Root of the application graph. The fields are public and non-final, so any holder of the
 * component can replace them. Each must hold a value before an injector calls get() on it, or
 * injection fails with NullPointerException.
 */
public final class AppComponent implements AndroidInjector {
    public Provider<app.favorites.FavoritesRouting> favoritesRoutingProvider;
    public Provider<app.bills.BillsRouting> billsRoutingProvider;
    public Provider<app.promotions.PromotionsRouting> promotionsRoutingProvider;
    public Provider<app.data.location.LocationRepository> locationRepositoryProvider;
    public Provider<app.poi.PoiListRouting> poiListRoutingProvider;
    public Provider<app.poi.PoiDetailRouting> poiDetailRoutingProvider;
    public Provider<app.poi.PoiMapRouting> poiMapRoutingProvider;
    public Provider<app.registration.RegistrationRouting> registrationRoutingProvider;
    public Provider<app.registration.RegistrationFinishRouting> registrationFinishRoutingProvider;
    public Provider<app.planroute.PlanRouteRouting> planRouteRoutingProvider;
    public Provider<app.onboarding.OnboardingRouting> onboardingRoutingProvider;
    public Provider<app.navigation.Navigator> navigatorProvider;
    public Provider<app.mydata.MyDataRouting> myDataRoutingProvider;
    public Provider<app.login.LoginRouting> loginRoutingProvider;
    public Provider<app.data.account.AccountRepository> accountRepositoryProvider;
    public Provider<app.settings.SettingsRouting> settingsRoutingProvider;
    public Provider<app.customercare.CustomerCareRouting> customerCareRoutingProvider;
    public Provider<app.cards.flow.CardsRouting> cardsRoutingProvider;
    public Provider<app.cards.CardDetailRouting> cardDetailRoutingProvider;
    public Provider<app.cards.flow.CardNominationRouting> cardNominationRoutingProvider;
    public Provider<app.cards.CardBlockRouting> cardBlockRoutingProvider;
    public Provider<app.cards.CardRequestRouting> cardRequestRoutingProvider;
    public Provider<app.cards.CardTransactionsRouting> cardTransactionsRoutingProvider;
    public Provider<app.cards.CardTransferRouting> cardTransferRoutingProvider;
    public Provider<app.cards.CardLinkRouting> cardLinkRoutingProvider;
    public Provider<app.cards.CardQrRouting> cardQrRoutingProvider;
    public Provider<app.cards.CardStationRouting> cardStationRoutingProvider;
    public Provider<app.expenses.ExpensesRouting> detailPresenter;
    public Provider<app.planroute.PlanRouteMapRouting> planRouteMapRoutingProvider;
    public Provider<app.splash.SplashRouting> splashRoutingProvider;
    public Provider<app.melvolin.ui.BottledGasRouting> bottledGasRoutingProvider;
    public Provider<app.melvolin.ui.ProductOrderRouting> heatingOilOrderRepository;

    /**
     * Static nested class, so it can be created without an existing AppComponent. It is the entry
     * point that produces one from the application object.
     */
    public static final class AppComponentFactory extends AppComponentBase {
        /**
         * The argument is not kept; nothing in this factory depends on it.
         */
        public AppComponentFactory(BaseInnerProvider provider) {}

        @Override
        public AndroidInjector create(WelnevoApplication input) {
            // Any input other than a WelnevoApplication fails here with ClassCastException before
            // any module is created.
            WelnevoApplication application = (WelnevoApplication) input;
            // Every call builds a fresh graph with new module instances, so two calls give two
            // AppComponents that share no state. The trailing argument is always null.
            return new AppComponent(new AppModule(), new ServiceModuleHolder(), new AppModule2(), new LocationModule(), new PersistenceModule(),
                    new RepositoryModule(), new DomainModule(), application, null);
        }
    }

    /**
     * Inner, non-static class: each MasterActivitySubcomponent is bound to one AppComponent and
     * reads that component's fields through AppComponent.this. Its nested injectors and factories
     * can only be created from an existing MasterActivitySubcomponent.
     */
    public final class MasterActivitySubcomponent implements AndroidInjector {

        public final class HeatingOilDistributorsFragmentInjector implements AndroidInjector {
            /**
             * The fragment passed to the constructor is not stored. The instance that gets filled
             * is the one later handed to a(Object).
             */
            public HeatingOilDistributorsFragmentInjector(HeatingOilDistributorsFragment fragment) {}

            @Override
            public void inject(Object input) {
                // A fragment of another type throws ClassCastException. A null input passes the
                // cast and then fails with NullPointerException on the first field write.
                HeatingOilDistributorsFragment fragment = (HeatingOilDistributorsFragment) input;
                // Each call obtains every dependency again through new get() or create calls, so
                // injecting the same fragment twice overwrites all five fields.
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // The distributors fragment gets its own routing source. It does not share the one
                // used by HeatingOilOrderFragment.
                fragment.routing = AppComponent.this.heatingOilDistributorsRoutingProvider.get();
            }
        }

        public final class HeatingOilOrderFragmentInjector implements AndroidInjector {
            /**
             * The constructor argument is ignored; only the object given to a(Object) is filled.
             */
            public HeatingOilOrderFragmentInjector(HeatingOilOrderFragment fragment) {}

            @Override
            public void inject(Object input) {
                // Same cast rules as the distributors injector: a wrong type throws
                // ClassCastException, and null fails on the first field write.
                HeatingOilOrderFragment fragment = (HeatingOilOrderFragment) input;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // HeatingOilOrderFragment takes its routing from heatingOilOrderRepository, whose
                // element type is ProductOrderRouting. The fragment's routing field must therefore
                // accept a ProductOrderRouting.
                fragment.routing = AppComponent.this.heatingOilOrderRepository.get();
            }
        }

        public final class HeatingOilOrderFragmentInjectorFactory implements AndroidInjector.Factory {
            /**
             * The argument is not kept; the factory needs only its enclosing
             * MasterActivitySubcomponent.
             */
            public HeatingOilOrderFragmentInjectorFactory(BaseInnerProvider provider) {}

            @Override
            public AndroidInjector create(Object input) {
                // The factory only casts and wraps. Any input that is not a
                // HeatingOilOrderFragment fails here with ClassCastException, before an injector
                // exists.
                HeatingOilOrderFragment fragment = (HeatingOilOrderFragment) input;
                return new HeatingOilOrderFragmentInjector(fragment);
            }
        }

        public final class FuelOrderFormSubcomponent implements AndroidInjector {
            /**
             * The constructor argument is ignored; only the object given to a(Object) is filled.
             */
            public FuelOrderFormSubcomponent(ExpensesGasFragment fragment) {}

            @Override
            public void inject(Object input) {
                // Wrong type throws ClassCastException; null fails with NullPointerException on
                // the first field write.
                ExpensesGasFragment fragment = (ExpensesGasFragment) input;
                fragment.dispatchingAndroidInjector = MasterActivitySubcomponent.this.createFragmentInjector();
                fragment.eventTracking = AppComponent.provideRepository(AppComponent.this);
                fragment.logger = AppComponent.this.sessionManager.get();
                fragment.viewModelFactory = MasterActivitySubcomponent.this.createViewModelFactory();
                // ExpensesGasFragment gets its ExpensesRouting from the detailPresenter field,
                // whose element type is that routing, not a presenter.
                fragment.expensesRouting = AppComponent.this.detailPresenter.get();
            }
        }

        public final class FuelOrderFormSubcomponentFactory implements AndroidInjector.Factory {
            public FuelOrderFormSubcomponentFactory(BaseInnerProvider provider) {}

            @Override
            public AndroidInjector create(Object input) {
                // The factory only casts and wraps. Any input that is not an ExpensesGasFragment
                // fails here with ClassCastException.
                ExpensesGasFragment fragment = (ExpensesGasFragment) input;
                return new FuelOrderFormSubcomponent(fragment);
            }
        }

        public final class ChildInjectorFactory implements AndroidInjector.Factory {
            public ChildInjectorFactory(BaseInnerProvider provider) {}

            @Override
            public AndroidInjector create(Object input) {
                // Any input that is not an AsphaltsExpensesFragment fails here with
                // ClassCastException.
                AsphaltsExpensesFragment fragment = (AsphaltsExpensesFragment) input;
                // The only place AsphaltsExpensesFragment is paired with
                // DetailFragmentSubcomponent. Renaming either type means changing this cast and
                // this constructor together.
                return new DetailFragmentSubcomponent(fragment);
            }
        }
        /**
         * These providers belong to one MasterActivitySubcomponent instance, so two subcomponents
         * keep separate sets. Like the outer fields, each must be non-null before get() is called
         * on it.
         */
        public Provider<app.domain.bills.download.GetBillsUseCase> getBillsUseCaseProvider;
        public Provider<app.domain.promotions.GetUserPromotionsUseCase> getUserPromotionsUseCaseProvider;
        public Provider<app.domain.promotions.GetPromotionsByIdUseCase> getPromotionsByIdUseCaseProvider;
        public Provider<app.version.VersionCheckUseCase> versionCheckUseCaseProvider;
        public Provider<app.di2.GetRemoteSettingsUseCase> getRemoteSettingsUseCaseProvider;
        public Provider<app.legal.LegalViewModel> legalViewModelProvider;
        public Provider<app.privacy.PrivacyViewModel> privacyViewModelProvider;
        public Provider<app.legal.collectives.AcceptPrivacyPolicyUseCase> acceptPrivacyPolicyUseCaseProvider;
        public Provider<app.mobility.options.MobilityOptionsViewModel> mobilityOptionsViewModelProvider;
        public Provider<app.version.VersionViewModel> versionViewModelProvider;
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
        public Provider<app.domain.usecases.home.GetHomeBannersUseCase> getHomeBannersUseCaseProvider;
        public Provider<app.domain.usecases.mobility.GetMobilityOptionsUseCase> getMobilityOptionsUseCaseProvider;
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
        public Provider<app.map.LocationPickerViewModel> locationPickerViewModelProvider;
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
        public Provider<app.home.options.HomeOptionsViewModel> homeOptionsViewModelProvider;
        public Provider<app.domain.usecases.planroute.SavePlannedRouteUseCase> savePlannedRouteUseCaseProvider;
        public Provider<app.poi.filters.PoiFiltersAppliedViewModel> poiFiltersAppliedViewModelProvider;
        public Provider<app.domain.usecases.planroute.GetPlannedRoutesUseCase> getPlannedRoutesUseCaseProvider;
        public Provider<app.poi.PoiDetailViewModel> poiDetailViewModelProvider;
        public Provider<app.domain.usecases.authentication.RegisterUserUseCase> registerUserUseCaseProvider;
        public Provider<app.domain.usecases.authentication.GetRegistrationConfigDataUseCase> getRegistrationConfigDataUseCaseProvider;
        public Provider<app.domain.usecases.authentication.ChangeUserDataUseCase> changeUserDataUseCaseProvider;
        public Provider<app.registration.RegistrationStepViewModel> registrationStepViewModelProvider;
        public Provider<app.registration.RegistrationSecondStepViewModel> registrationSecondStepViewModelProvider;
        public Provider<app.chat.master.GetTownsFromProvinceUseCase> getTownsFromProvinceUseCaseProvider;
        public Provider<app.domain.usecases.registration.GetProvincesUseCase> getProvincesUseCaseProvider;
        public Provider<app.planroute.PlanRouteViewModel> planRouteViewModelProvider;
        public Provider<app.onboarding.OnboardingViewModel> onboardingViewModelProvider;
        public Provider<app.mydata.MyDataViewModel> myDataViewModelProvider;
        public Provider<app.domain.usecases.authentication.ChangeUserBasicDataUseCase> changeUserBasicDataUseCaseProvider;
        public Provider<app.domain.usecases.authentication.ChangeAndGetUserDataUseCase> changeAndGetUserDataUseCaseProvider;
        public Provider<app.login.ui.LoginViewModel> loginViewModelProvider;
        public Provider<app.login.RecoverPasswordViewModel> recoverPasswordViewModelProvider;
        public Provider<app.login.BiometricLoginViewModel> biometricLoginViewModelProvider;
        public Provider<app.domain.usecases.poi.GetPoiOffersUseCase> getPoiOffersUseCaseProvider;
        public Provider<app.settings.SettingsViewModel> settingsViewModelProvider;
        public Provider<app.settings.NotificationSettingsViewModel> notificationSettingsViewModelProvider;
        public Provider<app.domain.usecases.authentication.ChangePasswordUseCase> changePasswordUseCaseProvider;
        public Provider<app.domain.usecases.authentication.DeleteAccountUseCase> deleteAccountUseCaseProvider;
        public Provider<app.domain.usecases.cards.GetPTVServiceStationsUseCase> getPTVServiceStationsUseCaseProvider;
        public Provider<app.domain.usecases.authentication.LogoutUseCase> logoutUseCaseProvider;
        public Provider<app.customercare.CustomerCareViewModel> customerCareViewModelProvider;
        public Provider<app.domain.usecases.cards.GetSelectedFidelityCardUseCase> getSelectedFidelityCardUseCaseProvider;
        public Provider<app.domain.usecases.cards.GetFidelityCardQRUseCase> getFidelityCardQRUseCaseProvider;
        public Provider<app.cards.flow.CardDetailViewModel> cardDetailViewModelProvider;
        public Provider<app.domain.usecases.stations.ChangeUsualServiceStationUseCase> changeUsualServiceStationUseCaseProvider;
        public Provider<app.domain.usecases.cards.SendConsentAcceptationUseCase> sendConsentAcceptationUseCaseProvider;
        public Provider<app.domain.usecases.cards.AssociateCardUseCase> associateCardUseCaseProvider;
        public Provider<app.cards.flow.CardListViewModel> cardListViewModelProvider;
        public Provider<app.domain.usecases.cards.BlockCardUseCase> blockCardUseCaseProvider;
        public Provider<app.domain.usecases.cards.CardNominationUseCase> cardNominationUseCaseProvider;
        public Provider<app.domain.usecases.cards.RequestPtvCardUseCase> requestPtvCardUseCaseProvider;
        public Provider<app.cards.request.RequestPtvCardFormViewModel> requestPtvCardFormViewModelProvider;
        public Provider<app.cards.request.RequestPtvCardViewModel> requestPtvCardViewModelProvider;
        public Provider<app.cards.flow.CardNominationViewModel> cardNominationViewModelProvider;
        public Provider<app.domain.usecases.cards.TransactionsUseCase> transactionsUseCaseProvider;
        public Provider<app.domain.usecases.cards.TransferPointsUseCase> transferPointsUseCaseProvider;
        public Provider<app.domain.usecases.cards.CardPointsUseCase> cardPointsUseCaseProvider;
        public Provider<app.domain.usecases.collectives.GetCollectivesUseCase> getCollectivesUseCaseProvider;
        public Provider<app.legal.collectives.AcceptLegalBasesCollectivesUseCase> acceptLegalBasesCollectivesUseCaseProvider;
        public Provider<app.cards.CardTransactionsViewModel> cardTransactionsViewModelProvider;
        public Provider<app.cards.CardTransferViewModel> cardTransferViewModelProvider;
        public Provider<app.domain.usecases.cards.ChangeMultipleServiceStationUseCase> changeMultipleServiceStationUseCaseProvider;
        public Provider<app.cards.flow.ChangeMineTroViewModel> changeMineTroViewModelProvider;
        public Provider<app.domain.usecases.cards.UnblockCardUseCase> unblockCardUseCaseProvider;
        public Provider<app.cards.CardLockViewModel> cardLockViewModelProvider;
        public Provider<app.domain.usecases.cards.GetCardsUseCase> getCardsUseCaseProvider;
        public Provider<app.cards.flow.CardsViewModel> cardsViewModelProvider;
        public Provider<app.cards.CardLinkViewModel> cardLinkViewModelProvider;
        public Provider<app.domain.usecases.cards.LinkCardUseCase> linkCardUseCaseProvider;
        public Provider<app.cards.CardQrViewModel> cardQrViewModelProvider;
        public Provider<app.cards.CardPointsViewModel> cardPointsViewModelProvider;
        public Provider<app.domain.usecases.cards.GetCardMovementsUseCase> getCardMovementsUseCaseProvider;
        public Provider<app.cards.CardMovementsViewModel> cardMovementsViewModelProvider;
        public Provider<app.cards.CardStationViewModel> cardStationViewModelProvider;
        public Provider<app.expenses.usecase.GetCardExpensesUseCase> getCardExpensesUseCaseProvider;
        public Provider<app.expenses.usecase.ConsumptionsUseCase> consumptionsUseCaseProvider;
        public Provider<app.expenses.ExpensesViewModel> expensesViewModelProvider;
        public Provider<app.expenses.fuels.FuelsExpensesViewModel> fuelsExpensesViewModelProvider;
        public Provider<app.expenses.fuels.FuelsExpensesDetailViewModel> fuelsExpensesDetailViewModelProvider;
        public Provider<v.a.a.a.h0.home.ExpensesHomeViewModel> expensesHomeViewModelProvider;
        public Provider<app.expenses.products.ProductExpensesViewModel> productExpensesViewModelProvider;
        public Provider<app.expenses.usecase.ExpensesItemBitmapUseCase> expensesItemBitmapUseCaseProvider;
    }
}
