/*
 * Holds the state and actions of the app's master screen: the chat SDK language, logout, ending a
 * route, and navigation to promotions and cards. Injected use cases are kept in public fields, so
 * helper classes in this package, such as DeepLinkHandler, MasterDrawerListener and the result
 * handlers, read and call them directly. Results reach the screen through MutableLiveData fields
 * filled with postValue, and navigation goes through the MasterRouting instance. attachContext
 * replaces the context, sets the SDK language and starts loading the chat info URL.
 */
package app.master;

import android.content.Context;
import android.content.Intent;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.welnevo.R;
import com.quavitro.conversation.sdk.QuaviTroManager;
import com.quavitro.conversation.sdk.enums.SDKLanguageOption;
import com.quavitro.conversation.sdk.type.Language;

import app.databinding.NavigationDirections;
import app.preferences.PreferencesStore;
import app.poi.usecases.RegisterOnQuaviTroUseCase;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.AuthenticationUseCase;
import app.domain.usecases.authentication.SessionLogOutCallback;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.masterdata.constants.RecoverDeepLinksIDsFromMasterDataUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.LoadValueParams;
import app.chat.master.MasterDataDownloader;
import app.chat.master.MasterDataTextSource;
import app.domain.promotions.GetPromotionsUseCase;
import app.route.poi.GetPoisInRouteUseCase;
import app.geofencing.GeoFenceLauncher;
import com.welnevo.app.geofencing.service.GeoFenceService;
import app.logging.Logger2;
import app.presentation.base.BaseViewModel;

import app.livedata.event.Event;
import app.livedata.event.Result;
import app.locale.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import outline.Outlines;
import androidx.lifecycle.MutableLiveData;

public final class MasterViewModel extends BaseViewModel {

    public final Logger2 logger;
    public final GetPoisInRouteUseCase getPoisInRouteUseCase;
    public final MasterDataDownloader downloadMasterDataUseCase;
    public final MasterRouting navigation;
    public final MutableLiveData<UiUserLogged> stateLiveData;
    public final MutableLiveData<Country> countryLiveData;
    /**
     * Posted by logout: true when the logout result is a Success, false otherwise.
     */
    public final MutableLiveData<Event<Boolean>> loggedInLiveData;
    public final SessionHelper sessionUseCase;
    /**
     * Receives URLs posted by DeepLinkHandler for URL targets and by InfoUrlHandler for the
     * lubrication guide.
     */
    public final MutableLiveData<String> chatUrlLiveData;
    public final RegisterOnQuaviTroUseCase registerOnQuaviTroUseCase;
    public final AuthenticationUseCase authenticationUseCase;
    public final SessionLogOutUseCase logoutUseCase;
    public final UiUserLoggedMapper userLoggedMapper;
    /**
     * Stores the order type that deep links choose before a fuel request screen opens.
     */
    public final FuelsOrderRepository melvoLinUserDataInfoUseCase;
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final RecoverDeepLinksIDsFromMasterDataUseCase recoverDeepLinksIDsFromMasterDataUseCase;
    public final GetPromotionsUseCase getPromotionsUseCase;
    public final WebviewUseCase webviewUseCase;
    public final GeoFenceLauncher geoFenceClient;
    public final PreferencesStore privacySettingsLocalDataSource;
    /**
     * Master data keys that MasterDrawerListener reads for the terms and privacy policy URLs.
     */
    public final String termsKey = "url_terminos_condiciones";
    public final String privacyKey = "url_politica_privacidad";

    public MasterViewModel(Context context, Logger2 logger2, GetPoisInRouteUseCase getPoisInRouteUseCase, MasterDataDownloader downloadMasterDataUseCase, MasterRouting masterRouting, SessionHelper sessionUseCase, RegisterOnQuaviTroUseCase registerOnQuaviTroUseCase, AuthenticationUseCase authenticationUseCase, SessionLogOutUseCase logoutUseCase, UiUserLoggedMapper userLoggedMapper, FuelsOrderRepository melvoLinUserDataInfoUseCase, MasterDataTextSource loadMasterDataValueUseCase, RecoverDeepLinksIDsFromMasterDataUseCase recoverDeepLinksIDsFromMasterDataUseCase, GetPromotionsUseCase getPromotionsUseCase, GetCardsUseCase getCardsUseCase, WebviewUseCase webviewUseCase, GeoFenceLauncher geoFenceClient, PreferencesStore privacySettingsLocalDataSource) {
        // logoutUseCase goes to BaseViewModel and is also kept here for use by logout().
        super(context, logoutUseCase);
        this.logger = logger2;
        this.getPoisInRouteUseCase = getPoisInRouteUseCase;
        this.downloadMasterDataUseCase = downloadMasterDataUseCase;
        this.navigation = masterRouting;
        this.sessionUseCase = sessionUseCase;
        this.registerOnQuaviTroUseCase = registerOnQuaviTroUseCase;
        this.authenticationUseCase = authenticationUseCase;
        this.logoutUseCase = logoutUseCase;
        this.userLoggedMapper = userLoggedMapper;
        this.melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCase;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
        this.recoverDeepLinksIDsFromMasterDataUseCase = recoverDeepLinksIDsFromMasterDataUseCase;
        this.getPromotionsUseCase = getPromotionsUseCase;
        this.webviewUseCase = webviewUseCase;
        this.geoFenceClient = geoFenceClient;
        this.privacySettingsLocalDataSource = privacySettingsLocalDataSource;
        this.stateLiveData = new MutableLiveData<>();
        this.countryLiveData = new MutableLiveData<>();
        this.loggedInLiveData = new MutableLiveData<>();
        // The LiveData fields start empty, so observers receive nothing until the first post.
        this.chatUrlLiveData = new MutableLiveData<>();
    }

    @Override
    public void navigateUp() {
        // Up navigation on this screen is turned into a logout.
        logout();
    }

    @Override
    public void onSecondaryButtonClick(int requestCode) {
        // The base class handles the click first; only the close-session request code adds a
        // logout on top of that.
        super.onSecondaryButtonClick(requestCode);
        // Request code of the close-session confirmation dialog
        if (requestCode == 555556) {
            logout();
        }
    }

    @Override
    public void attachContext(Context context) {
        this.context = context;
        // The saved app language picks the SDK language: "EN" and "PT" map directly, and anything
        // else, null included, falls back to ES.
        String language = LocaleHelper.getSavedLanguage(context);
        if (Intrinsics.areEqual("EN", language)) {
            QuaviTroManager.setLanguage(new SDKLanguageOption.Custom(Language.EN));
        } else if (Intrinsics.areEqual("PT", language)) {
            QuaviTroManager.setLanguage(new SDKLanguageOption.Custom(Language.PT));
        } else {
            QuaviTroManager.setLanguage(new SDKLanguageOption.Custom(Language.ES));
        }
        // The chat info URL is looked up in the device's default language, not the saved one;
        // LegalUrlCallback passes it to the SDK on success.
        this.loadMasterDataValueUseCase.execute(new LoadValueParams("url_info_chat", Outlines.defaultLanguage("Locale.getDefault()", "Locale.getDefault().language")), LegalUrlCallback.INSTANCE);
    }

    public final void logout() {
        final class LogoutResultHandler extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
            LogoutResultHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Result<? extends Unit> result) {
                Result<? extends Unit> result2 = result;
                // Any non-Success result, errors included, is posted as false.
                MasterViewModel.this.loggedInLiveData.postValue(new Event<>(result2 instanceof Result.Success));
                return Unit.INSTANCE;
            }
        }
        // The result handler is wrapped in a SessionLogOutCallback together with the use case and
        // given to onDismiss of the continuous-authentication logout handler; the result arrives
        // later through invoke.
        logoutUseCase.continuousAuthenticationLogOutHandler.onDismiss(new SessionLogOutCallback(logoutUseCase, new LogoutResultHandler()));
    }

    /**
     * Ends the route whose last geofenced point was reached: the route's POIs are dropped and the
     * geofencing service gets action code 5, as PlanRouteViewModel.stopRouteTracking does.
     */
    public final void finishRoute() {
        this.getPoisInRouteUseCase.localDataSource.clear();
        // An explicit intent to GeoFenceService, built with the geofence launcher's context,
        // carries the action as an int extra.
        Intent intent = new Intent(this.geoFenceClient.context, GeoFenceService.class);
        intent.putExtra("GEO_FENCING_ACTION_EXTRA", 5);
        this.geoFenceClient.context.startService(intent);
    }

    public final void goToPromotions() {
        Outlines.navigateToAction(R.id.action_anywhere_to_YourPromosDest, "YourPromosFragmentDirect\u2026nywhereToYourPromosDest()", this.navigation);
    }

    /**
     * Static helper that opens the main destination on its CARDS section with str as its argument;
     * DeepLinkHandler passes either its payload or an empty string.
     */
    public static final void navigateToCards(MasterViewModel viewModel, String str) {
        viewModel.navigation.navigateFromRoot(new NavigationDirections.MainDestAction("CARDS", str));
    }
}
