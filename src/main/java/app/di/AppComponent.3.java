package app.di;

import app.expenses.asphalts.AsphaltsExpensesFragment;
import v.a.a.a.h0.gas.ExpensesGasFragment;
import com.welnevo.app.WelnevoApplication;
import com.welnevo.app.presentation.fuel_orders.HeatingOilDistributorsFragment;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;

/**
 * Root of the application graph. The fields are public and non-final, so any holder of the
 * component can replace them. Each must hold a value before an injector calls get() on it, or
 * injection fails with NullPointerException.
 */
public final class AppComponent implements u1.a.a {
    public v1.a.a<app.favorites.FavoritesRouting> favoritesRoutingProvider;
    public v1.a.a<app.bills.BillsRouting> billsRoutingProvider;
    public v1.a.a<app.promotions.PromotionsRouting> promotionsRoutingProvider;
    public v1.a.a<app.data.location.LocationRepository> locationRepositoryProvider;
    public v1.a.a<app.poi.PoiListRouting> poiListRoutingProvider;
    public v1.a.a<app.poi.PoiDetailRouting> poiDetailRoutingProvider;
    public v1.a.a<app.poi.PoiMapRouting> poiMapRoutingProvider;
    public v1.a.a<app.registration.RegistrationRouting> registrationRoutingProvider;
    public v1.a.a<app.registration.RegistrationFinishRouting> registrationFinishRoutingProvider;
    public v1.a.a<app.planroute.PlanRouteRouting> planRouteRoutingProvider;
    public v1.a.a<app.onboarding.OnboardingRouting> onboardingRoutingProvider;
    public v1.a.a<app.navigation.Navigator> navigatorProvider;
    public v1.a.a<app.mydata.MyDataRouting> myDataRoutingProvider;
    public v1.a.a<app.login.LoginRouting> loginRoutingProvider;
    public v1.a.a<app.data.account.AccountRepository> accountRepositoryProvider;
    public v1.a.a<app.settings.SettingsRouting> settingsRoutingProvider;
    public v1.a.a<app.customercare.CustomerCareRouting> customerCareRoutingProvider;
    public v1.a.a<app.cards.flow.CardsRouting> cardsRoutingProvider;
    public v1.a.a<app.cards.CardDetailRouting> cardDetailRoutingProvider;
    public v1.a.a<app.cards.flow.CardNominationRouting> cardNominationRoutingProvider;
    public v1.a.a<app.cards.CardBlockRouting> cardBlockRoutingProvider;
    public v1.a.a<app.cards.CardRequestRouting> cardRequestRoutingProvider;
    public v1.a.a<app.cards.CardTransactionsRouting> cardTransactionsRoutingProvider;
    public v1.a.a<app.cards.CardTransferRouting> cardTransferRoutingProvider;
    public v1.a.a<app.cards.CardLinkRouting> cardLinkRoutingProvider;
    public v1.a.a<app.cards.CardQrRouting> cardQrRoutingProvider;
    public v1.a.a<app.cards.CardStationRouting> cardStationRoutingProvider;
    public v1.a.a<app.expenses.ExpensesRouting> detailPresenter;
    public v1.a.a<app.planroute.PlanRouteMapRouting> planRouteMapRoutingProvider;
    public v1.a.a<app.splash.SplashRouting> splashRoutingProvider;
    public v1.a.a<app.melvolin.ui.BottledGasRouting> bottledGasRoutingProvider;
    public v1.a.a<app.melvolin.ui.ProductOrderRouting> heatingOilOrderRepository;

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
        public u1.a.a a(Object input) {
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
    public final class MasterActivitySubcomponent implements u1.a.a {

        public final class HeatingOilDistributorsFragmentInjector implements u1.a.a {
            /**
             * The fragment passed to the constructor is not stored. The instance that gets filled
             * is the one later handed to a(Object).
             */
            public HeatingOilDistributorsFragmentInjector(HeatingOilDistributorsFragment fragment) {}

            @Override
            public void a(Object input) {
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

        public final class HeatingOilOrderFragmentInjector implements u1.a.a {
            /**
             * The constructor argument is ignored; only the object given to a(Object) is filled.
             */
            public HeatingOilOrderFragmentInjector(HeatingOilOrderFragment fragment) {}

            @Override
            public void a(Object input) {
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

        public final class HeatingOilOrderFragmentInjectorFactory implements u1.a.a.a_2 {
            /**
             * The argument is not kept; the factory needs only its enclosing
             * MasterActivitySubcomponent.
             */
            public HeatingOilOrderFragmentInjectorFactory(BaseInnerProvider provider) {}

            @Override
            public u1.a.a a(Object input) {
                // The factory only casts and wraps. Any input that is not a
                // HeatingOilOrderFragment fails here with ClassCastException, before an injector
                // exists.
                HeatingOilOrderFragment fragment = (HeatingOilOrderFragment) input;
                return new HeatingOilOrderFragmentInjector(fragment);
            }
        }

        public final class FuelOrderFormSubcomponent implements u1.a.a {
            /**
             * The constructor argument is ignored; only the object given to a(Object) is filled.
             */
            public FuelOrderFormSubcomponent(ExpensesGasFragment fragment) {}

            @Override
            public void a(Object input) {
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

        public final class FuelOrderFormSubcomponentFactory implements u1.a.a.a_2 {
            public FuelOrderFormSubcomponentFactory(BaseInnerProvider provider) {}

            @Override
            public u1.a.a a(Object input) {
                // The factory only casts and wraps. Any input that is not an ExpensesGasFragment
                // fails here with ClassCastException.
                ExpensesGasFragment fragment = (ExpensesGasFragment) input;
                return new FuelOrderFormSubcomponent(fragment);
            }
        }

        public final class ChildInjectorFactory implements u1.a.a.a_2 {
            public ChildInjectorFactory(BaseInnerProvider provider) {}

            @Override
            public u1.a.a a(Object input) {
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
        public v1.a.a<app.domain.bills.download.GetBillsUseCase> getBillsUseCaseProvider;
        public v1.a.a<app.domain.promotions.GetUserPromotionsUseCase> getUserPromotionsUseCaseProvider;
        public v1.a.a<app.domain.promotions.GetPromotionsByIdUseCase> getPromotionsByIdUseCaseProvider;
        public v1.a.a<app.version.VersionCheckUseCase> versionCheckUseCaseProvider;
        public v1.a.a<app.di2.GetRemoteSettingsUseCase> getRemoteSettingsUseCaseProvider;
        public v1.a.a<app.legal.LegalViewModel> legalViewModelProvider;
        public v1.a.a<app.privacy.PrivacyViewModel> privacyViewModelProvider;
        public v1.a.a<app.legal.collectives.AcceptPrivacyPolicyUseCase> acceptPrivacyPolicyUseCaseProvider;
        public v1.a.a<app.mobility.options.MobilityOptionsViewModel> mobilityOptionsViewModelProvider;
        public v1.a.a<app.version.VersionViewModel> versionViewModelProvider;
        public v1.a.a<app.poi.usecases.GetFavoritesUseCase> getFavoritesUseCaseProvider;
        public v1.a.a<app.poi.usecases.SaveFavoritePoiUseCase> saveFavoritePoiUseCaseProvider;
        public v1.a.a<app.poi.usecases.DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;
        public v1.a.a<app.poi.usecases.FavoriteUpdateUseCase> favoriteUpdateUseCaseProvider;
        public v1.a.a<app.poi.usecases.GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;
        public v1.a.a<app.poi.usecases.SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;
        public v1.a.a<app.poi.usecases.GetRecentDirectionsUseCase> getRecentDirectionsUseCaseProvider;
        public v1.a.a<app.poi.usecases.SaveRecentDirectionsUseCase> saveRecentDirectionsUseCaseProvider;
        public v1.a.a<app.poi.usecases.DeleteRecentDirectionUseCase> deleteRecentDirectionUseCaseProvider;
        public v1.a.a<app.poi.usecases.ChangeCountryUseCase> changeCountryUseCaseProvider;
        public v1.a.a<app.home.options.HomeOptionsPresenter> homeOptionsPresenterProvider;
        public v1.a.a<app.poi.usecases.GetFiltersCategoriesUseCase> getFiltersCategoriesUseCaseProvider;
        public v1.a.a<app.poi.usecases.GetFiltersByFeatureTypeUseCase> getFiltersByFeatureTypeUseCaseProvider;
        public v1.a.a<app.home.HomeViewModel> homeViewModelProvider;
        public v1.a.a<app.domain.usecases.home.GetHomeBannersUseCase> getHomeBannersUseCaseProvider;
        public v1.a.a<app.domain.usecases.mobility.GetMobilityOptionsUseCase> getMobilityOptionsUseCaseProvider;
        public v1.a.a<app.poi.usecases.GetPoiFeatureKeysUseCase> getPoiFeatureKeysUseCaseProvider;
        public v1.a.a<app.poi.usecases.GetPoiFeatureKeyUseCase> getPoiFeatureKeyUseCaseProvider;
        public v1.a.a<app.poi.usecases.GetPoiBitmapUseCase> getPoiBitmapUseCaseProvider;
        public v1.a.a<app.map.poi.MainMapViewModel> mainMapViewModelProvider;
        public v1.a.a<app.poi.usecases.GetPoisInProximityUseCase> getPoisInProximityUseCaseProvider;
        public v1.a.a<app.poi.usecases.GetPoisInListUseCase> getPoisInListUseCaseProvider;
        public v1.a.a<app.map.poi.PoiMapViewModel> poiMapViewModelProvider;
        public v1.a.a<app.poi.usecases.GetPoiDetailUseCase> getPoiDetailUseCaseProvider;
        public v1.a.a<app.poi.usecases.SetPoiBitmapsUseCase> setPoiBitmapsUseCaseProvider;
        public v1.a.a<app.map.poi.SearchLocationViewModel> searchLocationViewModelProvider;
        public v1.a.a<app.poi.usecases.PlacesUseCase> placesUseCaseProvider;
        public v1.a.a<app.map.LocationPickerViewModel> locationPickerViewModelProvider;
        public v1.a.a<app.poi.usecases.LoadDiscountsUseCase> loadDiscountsUseCaseProvider;
        public v1.a.a<app.poi.usecases.LoadBottledGasProductsUseCase> loadBottledGasProductsUseCaseProvider;
        public v1.a.a<app.route.poi.SetPoiAlertUseCase> setPoiAlertUseCaseProvider;
        public v1.a.a<app.favorites.presentation.AddFavoriteViewModel> addFavoriteViewModelProvider;
        public v1.a.a<app.bills.BillsViewModel> billsViewModelProvider;
        public v1.a.a<app.promos.ui.PromoDetailViewModel> promoDetailViewModelProvider;
        public v1.a.a<app.route.poi.GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider;
        public v1.a.a<app.maps.geocode.FindCoordinatesFromAddressUseCase> findCoordinatesFromAddressUseCaseProvider;
        public v1.a.a<app.route.poi.GetPoiInRouteDetailUseCase> getPoiInRouteDetailUseCaseProvider;
        public v1.a.a<app.poi.usecases.GetPoiBitmapDescriptorUseCase> getPoiBitmapDescriptorUseCaseProvider;
        public v1.a.a<app.poi.filters.PoiFilterViewModel> poiFilterViewModelProvider;
        public v1.a.a<app.home.options.HomeOptionsViewModel> homeOptionsViewModelProvider;
        public v1.a.a<app.domain.usecases.planroute.SavePlannedRouteUseCase> savePlannedRouteUseCaseProvider;
        public v1.a.a<app.poi.filters.PoiFiltersAppliedViewModel> poiFiltersAppliedViewModelProvider;
        public v1.a.a<app.domain.usecases.planroute.GetPlannedRoutesUseCase> getPlannedRoutesUseCaseProvider;
        public v1.a.a<app.poi.PoiDetailViewModel> poiDetailViewModelProvider;
        public v1.a.a<app.domain.usecases.authentication.RegisterUserUseCase> registerUserUseCaseProvider;
        public v1.a.a<app.domain.usecases.authentication.GetRegistrationConfigDataUseCase> getRegistrationConfigDataUseCaseProvider;
        public v1.a.a<app.domain.usecases.authentication.ChangeUserDataUseCase> changeUserDataUseCaseProvider;
        public v1.a.a<app.registration.RegistrationStepViewModel> registrationStepViewModelProvider;
        public v1.a.a<app.registration.RegistrationSecondStepViewModel> registrationSecondStepViewModelProvider;
        public v1.a.a<app.chat.master.GetTownsFromProvinceUseCase> getTownsFromProvinceUseCaseProvider;
        public v1.a.a<app.domain.usecases.registration.GetProvincesUseCase> getProvincesUseCaseProvider;
        public v1.a.a<app.planroute.PlanRouteViewModel> planRouteViewModelProvider;
        public v1.a.a<app.onboarding.OnboardingViewModel> onboardingViewModelProvider;
        public v1.a.a<app.mydata.MyDataViewModel> myDataViewModelProvider;
        public v1.a.a<app.domain.usecases.authentication.ChangeUserBasicDataUseCase> changeUserBasicDataUseCaseProvider;
        public v1.a.a<app.domain.usecases.authentication.ChangeAndGetUserDataUseCase> changeAndGetUserDataUseCaseProvider;
        public v1.a.a<app.login.ui.LoginViewModel> loginViewModelProvider;
        public v1.a.a<app.login.RecoverPasswordViewModel> recoverPasswordViewModelProvider;
        public v1.a.a<app.login.BiometricLoginViewModel> biometricLoginViewModelProvider;
        public v1.a.a<app.domain.usecases.poi.GetPoiOffersUseCase> getPoiOffersUseCaseProvider;
        public v1.a.a<app.settings.SettingsViewModel> settingsViewModelProvider;
        public v1.a.a<app.settings.NotificationSettingsViewModel> notificationSettingsViewModelProvider;
        public v1.a.a<app.domain.usecases.authentication.ChangePasswordUseCase> changePasswordUseCaseProvider;
        public v1.a.a<app.domain.usecases.authentication.DeleteAccountUseCase> deleteAccountUseCaseProvider;
        public v1.a.a<app.domain.usecases.cards.GetPTVServiceStationsUseCase> getPTVServiceStationsUseCaseProvider;
        public v1.a.a<app.domain.usecases.authentication.LogoutUseCase> logoutUseCaseProvider;
        public v1.a.a<app.customercare.CustomerCareViewModel> customerCareViewModelProvider;
        public v1.a.a<app.domain.usecases.cards.GetSelectedFidelityCardUseCase> getSelectedFidelityCardUseCaseProvider;
        public v1.a.a<app.domain.usecases.cards.GetFidelityCardQRUseCase> getFidelityCardQRUseCaseProvider;
        public v1.a.a<app.cards.flow.CardDetailViewModel> cardDetailViewModelProvider;
        public v1.a.a<app.domain.usecases.stations.ChangeUsualServiceStationUseCase> changeUsualServiceStationUseCaseProvider;
        public v1.a.a<app.domain.usecases.cards.SendConsentAcceptationUseCase> sendConsentAcceptationUseCaseProvider;
        public v1.a.a<app.domain.usecases.cards.AssociateCardUseCase> associateCardUseCaseProvider;
        public v1.a.a<app.cards.flow.CardListViewModel> cardListViewModelProvider;
        public v1.a.a<app.domain.usecases.cards.BlockCardUseCase> blockCardUseCaseProvider;
        public v1.a.a<app.domain.usecases.cards.CardNominationUseCase> cardNominationUseCaseProvider;
        public v1.a.a<app.domain.usecases.cards.RequestPtvCardUseCase> requestPtvCardUseCaseProvider;
        public v1.a.a<app.cards.request.RequestPtvCardFormViewModel> requestPtvCardFormViewModelProvider;
        public v1.a.a<app.cards.request.RequestPtvCardViewModel> requestPtvCardViewModelProvider;
        public v1.a.a<app.cards.flow.CardNominationViewModel> cardNominationViewModelProvider;
        public v1.a.a<app.domain.usecases.cards.TransactionsUseCase> transactionsUseCaseProvider;
        public v1.a.a<app.domain.usecases.cards.TransferPointsUseCase> transferPointsUseCaseProvider;
        public v1.a.a<app.domain.usecases.cards.CardPointsUseCase> cardPointsUseCaseProvider;
        public v1.a.a<app.domain.usecases.collectives.GetCollectivesUseCase> getCollectivesUseCaseProvider;
        public v1.a.a<app.legal.collectives.AcceptLegalBasesCollectivesUseCase> acceptLegalBasesCollectivesUseCaseProvider;
        public v1.a.a<app.cards.CardTransactionsViewModel> cardTransactionsViewModelProvider;
        public v1.a.a<app.cards.CardTransferViewModel> cardTransferViewModelProvider;
        public v1.a.a<app.domain.usecases.cards.ChangeMultipleServiceStationUseCase> changeMultipleServiceStationUseCaseProvider;
        public v1.a.a<app.cards.flow.ChangeMineTroViewModel> changeMineTroViewModelProvider;
        public v1.a.a<app.domain.usecases.cards.UnblockCardUseCase> unblockCardUseCaseProvider;
        public v1.a.a<app.cards.CardLockViewModel> cardLockViewModelProvider;
        public v1.a.a<app.domain.usecases.cards.GetCardsUseCase> getCardsUseCaseProvider;
        public v1.a.a<app.cards.flow.CardsViewModel> cardsViewModelProvider;
        public v1.a.a<app.cards.CardLinkViewModel> cardLinkViewModelProvider;
        public v1.a.a<app.domain.usecases.cards.LinkCardUseCase> linkCardUseCaseProvider;
        public v1.a.a<app.cards.CardQrViewModel> cardQrViewModelProvider;
        public v1.a.a<app.cards.CardPointsViewModel> cardPointsViewModelProvider;
        public v1.a.a<app.domain.usecases.cards.GetCardMovementsUseCase> getCardMovementsUseCaseProvider;
        public v1.a.a<app.cards.CardMovementsViewModel> cardMovementsViewModelProvider;
        public v1.a.a<app.cards.CardStationViewModel> cardStationViewModelProvider;
        public v1.a.a<app.expenses.usecase.GetCardExpensesUseCase> getCardExpensesUseCaseProvider;
        public v1.a.a<app.expenses.usecase.ConsumptionsUseCase> consumptionsUseCaseProvider;
        public v1.a.a<app.expenses.ExpensesViewModel> expensesViewModelProvider;
        public v1.a.a<app.expenses.fuels.FuelsExpensesViewModel> fuelsExpensesViewModelProvider;
        public v1.a.a<app.expenses.fuels.FuelsExpensesDetailViewModel> fuelsExpensesDetailViewModelProvider;
        public v1.a.a<v.a.a.a.h0.home.ExpensesHomeViewModel> expensesHomeViewModelProvider;
        public v1.a.a<app.expenses.products.ProductExpensesViewModel> productExpensesViewModelProvider;
        public v1.a.a<app.expenses.usecase.ExpensesItemBitmapUseCase> expensesItemBitmapUseCaseProvider;
    }
}
