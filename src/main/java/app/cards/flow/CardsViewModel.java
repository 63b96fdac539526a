/*
 * Holds the cards screen's state: its use cases and mappers, its router, and the device language
 * captured at construction. Its LiveData fields are written by handlers such as
 * BitmapResultHandler, StringLiveDataUpdater and CardRequestHandler. Each LiveData starts with no
 * value until something sets or posts it. The one behaviour coded here is updateCardAccess, which
 * derives two access flags from the session's current user, and navigateUp is overridden to do
 * only that.
 */
package app.cards.flow;

import android.content.Context;
import android.graphics.Bitmap;

import app.cards.mapper.CardSummaryMapper;
import app.cards.mapper.FidelityCardBasicMapper;
import app.cards.mapper.FidelityCardMapper;
import app.cards.mapper.StarresaCardMapper;
import app.cards.model.UiCard;
import app.cards.model.UiCardsData;
import app.cards.model.UiQrBitmap;
import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.AuthenticationUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.GetFidelityCardQRUseCase;
import app.domain.usecases.cards.StarresaCardQRUseCase;
import app.master.UiUserLogged;
import app.master.UiUserLoggedMapper;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseScreen;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.domain.entities.cards.CardQR;

import java.util.ArrayList;
import java.util.Locale;

public final class CardsViewModel extends BaseScreen {
    public final AuthenticationUseCase authenticationUseCase;
    public final CardSummaryMapper cardDataMapper;
    public final FidelityCardMapper cardFidelityMapper;
    public final StarresaCardMapper cardStarresaMapper;
    /**
     * Fixed key strings, like ecommerceUrlKey and cardRequestWebKey below; each is assigned once
     * in the constructor and is final.
     */
    public final String cardImageKey;
    public final String cardRequestWebKey;
    public final androidx.lifecycle.MutableLiveData<ArrayList<UiCard>> cardsLiveData;
    public final androidx.lifecycle.MutableLiveData<Boolean> cardAccessLiveData;
    public final androidx.lifecycle.MutableLiveData<CardQR> cardQrLiveData;
    public final androidx.lifecycle.MutableLiveData<String> cardRequestUrlLiveData;
    public final androidx.lifecycle.MutableLiveData<Boolean> hasCardLiveData;
    public final androidx.lifecycle.MutableLiveData<Boolean> hasPtvAccessLiveData;
    public final String ecommerceUrlKey;
    public final GetCardsUseCase getCardsUseCase;
    public final GetFidelityCardQRUseCase getFidelityCardQrUseCase;
    public final StarresaCardQRUseCase getStarresaCardQrUseCase;
    public final androidx.lifecycle.MutableLiveData<Boolean> isLoading;
    /**
     * Language code of the default locale at construction, for example "es" for a Spanish locale.
     * A later change of locale does not update it.
     */
    public final String language;
    public final MasterDataBitmapSource loadMasterDataBitmapUseCase;
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final androidx.lifecycle.MutableLiveData<UiUserLogged> navigationLiveData;
    public final androidx.lifecycle.MutableLiveData<UiCardsData> nominationLiveData;
    public final androidx.lifecycle.MutableLiveData<Bitmap> qrBitmapLiveData;
    public final FidelityCardBasicMapper relatedCardMapper;
    /**
     * CardRequestHandler reads this as a NavigationViewModel and navigates from the root through
     * it.
     */
    public final CardsBaseModule routing;
    /**
     * The only non-final field; it starts as null and may be reassigned from outside, since it is
     * public.
     */
    public Long selectedCardId;
    public final androidx.lifecycle.MutableLiveData<UiQrBitmap> selectedCardLiveData;
    public final SessionHelper sessionUseCase;
    public final UiUserLoggedMapper userLoggedMapper;
    /**
     * Shared with CardRequestHandler, which stores the card request URL here before opening the
     * webview.
     */
    public final WebviewUseCase webviewUseCase;
    /** Whether the session's country is Portugal; the cards screen posts it on every view creation. */
    public final androidx.lifecycle.MutableLiveData<Boolean> isPortugal = new androidx.lifecycle.MutableLiveData<>();

    /**
     * The context and the logout use case go to the base class before the null checks run, because
     * Java requires the super call first. The logout use case is not kept in a field of this
     * class.
     */
    public CardsViewModel(Context context, CardsBaseModule cardsBaseModule, GetCardsUseCase getCardsUseCase, GetFidelityCardQRUseCase getFidelityCardQRUseCase, StarresaCardQRUseCase starresaCardQRUseCase, MasterDataBitmapSource masterDataBitmapSource, MasterDataTextSource masterDataTextSource, WebviewUseCase webviewUseCase, AuthenticationUseCase authenticationUseCase, SessionHelper sessionHelper, StarresaCardMapper starresaCardMapper, FidelityCardBasicMapper fidelityCardBasicMapper, FidelityCardMapper fidelityCardMapper, CardSummaryMapper cardSummaryMapper, UiUserLoggedMapper uiUserLoggedMapper, SessionLogOutUseCase sessionLogOutUseCase) {
        super(context, sessionLogOutUseCase);
        // Each check throws if its argument is null. The label it reports is the role name, such
        // as "routing", not the Java parameter name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardsBaseModule, "routing");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCardsUseCase, "getCardsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFidelityCardQRUseCase, "getFidelityCardQrUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(starresaCardQRUseCase, "getStarresaCardQrUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(masterDataBitmapSource, "loadMasterDataBitmapUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(masterDataTextSource, "loadMasterDataValueUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticationUseCase, "authenticationUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionHelper, "sessionUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(starresaCardMapper, "cardStarresaMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fidelityCardBasicMapper, "relatedCardMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fidelityCardMapper, "cardFidelityMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardSummaryMapper, "cardDataMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiUserLoggedMapper, "userLoggedMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionLogOutUseCase, "logoutUseCase");
        this.routing = cardsBaseModule;
        this.getCardsUseCase = getCardsUseCase;
        this.getFidelityCardQrUseCase = getFidelityCardQRUseCase;
        this.getStarresaCardQrUseCase = starresaCardQRUseCase;
        this.loadMasterDataBitmapUseCase = masterDataBitmapSource;
        this.loadMasterDataValueUseCase = masterDataTextSource;
        this.webviewUseCase = webviewUseCase;
        this.authenticationUseCase = authenticationUseCase;
        this.sessionUseCase = sessionHelper;
        this.cardStarresaMapper = starresaCardMapper;
        this.relatedCardMapper = fidelityCardBasicMapper;
        this.cardFidelityMapper = fidelityCardMapper;
        this.cardDataMapper = cardSummaryMapper;
        this.userLoggedMapper = uiUserLoggedMapper;
        this.ecommerceUrlKey = "url_ecommerce";
        this.cardImageKey = "img_tustarjetas_ecommerce";
        this.cardRequestWebKey = "web_solicitud_tarjeta";
        Locale locale = Locale.getDefault();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        this.language = locale.getLanguage();
        this.isLoading = new androidx.lifecycle.MutableLiveData<>();
        this.cardsLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.nominationLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.qrBitmapLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.cardQrLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.selectedCardLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.hasCardLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.cardAccessLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.cardRequestUrlLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.navigationLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.hasPtvAccessLiveData = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * hasCardLiveData is true whenever getUser returns a user. hasPtvAccessLiveData is true only
     * if that user has access to cards of type PTV, and false with no user. For example, a
     * logged-in user without that access yields true and false.
     */
    public final void updateCardAccess() {
        // postValue may be called from any thread. Observers get the value later on the main
        // thread, and if several posts happen before then, only the last is delivered.
        this.hasCardLiveData.postValue(Boolean.valueOf(this.sessionUseCase.getUser() != null));
        // getUser is called again rather than reusing the first read, so both flags describe the
        // same user only if the session does not change between the two calls.
        User user = this.sessionUseCase.getUser();
        this.hasPtvAccessLiveData.postValue(Boolean.valueOf(user != null ? user.hasAccessToCardsOfTypePTV() : false));
    }

    @Override
    public void navigateUp() {
        updateCardAccess();
    }
}
