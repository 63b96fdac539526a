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

/**
 * State of the cards screen: the card list, QR data, card request URL and access flags, each in
 * its own holder.
 */
public final class CardsViewModel extends BaseScreen {
    public final AuthenticationUseCase authenticationUseCase;
    public final CardSummaryMapper cardDataMapper;
    public final FidelityCardMapper cardFidelityMapper;
    public final StarresaCardMapper cardStarresaMapper;
    public final String cardImageKey;
    public final String cardRequestWebKey;
    public final t1.r.p<ArrayList<UiCard>> cardsLiveData;
    public final t1.r.p<Boolean> cardAccessLiveData;
    public final t1.r.p<CardQR> cardQrLiveData;
    public final t1.r.p<String> cardRequestUrlLiveData;
    public final t1.r.p<Boolean> hasCardLiveData;
    public final t1.r.p<Boolean> hasPtvAccessLiveData;
    public final String ecommerceUrlKey;
    public final GetCardsUseCase getCardsUseCase;
    public final GetFidelityCardQRUseCase getFidelityCardQrUseCase;
    public final StarresaCardQRUseCase getStarresaCardQrUseCase;
    public final t1.r.p<Boolean> isLoading;
    public final String language;
    public final MasterDataBitmapSource loadMasterDataBitmapUseCase;
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final t1.r.p<UiUserLogged> navigationLiveData;
    public final t1.r.p<UiCardsData> nominationLiveData;
    public final t1.r.p<Bitmap> qrBitmapLiveData;
    public final FidelityCardBasicMapper relatedCardMapper;
    public final CardsBaseModule routing;
    /**
     * Starts null and is the only field that is not final.
     */
    public Long selectedCardId;
    public final t1.r.p<UiQrBitmap> selectedCardLiveData;
    public final SessionHelper sessionUseCase;
    public final UiUserLoggedMapper userLoggedMapper;
    public final WebviewUseCase webviewUseCase;

    public CardsViewModel(Context context, CardsBaseModule cardsBaseModule, GetCardsUseCase getCardsUseCase, GetFidelityCardQRUseCase getFidelityCardQRUseCase, StarresaCardQRUseCase starresaCardQRUseCase, MasterDataBitmapSource masterDataBitmapSource, MasterDataTextSource masterDataTextSource, WebviewUseCase webviewUseCase, AuthenticationUseCase authenticationUseCase, SessionHelper sessionHelper, StarresaCardMapper starresaCardMapper, FidelityCardBasicMapper fidelityCardBasicMapper, FidelityCardMapper fidelityCardMapper, CardSummaryMapper cardSummaryMapper, UiUserLoggedMapper uiUserLoggedMapper, SessionLogOutUseCase sessionLogOutUseCase) {
        super(context, sessionLogOutUseCase);
        x1.n.c.h.e(context, "context");
        x1.n.c.h.e(cardsBaseModule, "routing");
        x1.n.c.h.e(getCardsUseCase, "getCardsUseCase");
        x1.n.c.h.e(getFidelityCardQRUseCase, "getFidelityCardQrUseCase");
        x1.n.c.h.e(starresaCardQRUseCase, "getStarresaCardQrUseCase");
        x1.n.c.h.e(masterDataBitmapSource, "loadMasterDataBitmapUseCase");
        x1.n.c.h.e(masterDataTextSource, "loadMasterDataValueUseCase");
        x1.n.c.h.e(webviewUseCase, "webviewUseCase");
        x1.n.c.h.e(authenticationUseCase, "authenticationUseCase");
        x1.n.c.h.e(sessionHelper, "sessionUseCase");
        x1.n.c.h.e(starresaCardMapper, "cardStarresaMapper");
        x1.n.c.h.e(fidelityCardBasicMapper, "relatedCardMapper");
        x1.n.c.h.e(fidelityCardMapper, "cardFidelityMapper");
        x1.n.c.h.e(cardSummaryMapper, "cardDataMapper");
        x1.n.c.h.e(uiUserLoggedMapper, "userLoggedMapper");
        x1.n.c.h.e(sessionLogOutUseCase, "logoutUseCase");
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
        // These three keys are fixed strings rather than constructor arguments, so changing one
        // means changing this constructor.
        this.ecommerceUrlKey = "url_ecommerce";
        this.cardImageKey = "img_tustarjetas_ecommerce";
        this.cardRequestWebKey = "web_solicitud_tarjeta";
        // The language is read once, at construction. A locale change during the view model's life
        // is not picked up.
        Locale locale = Locale.getDefault();
        x1.n.c.h.d(locale, "Locale.getDefault()");
        this.language = locale.getLanguage();
        // Every holder is created here with no starting value passed in.
        this.isLoading = new t1.r.p<>();
        this.cardsLiveData = new t1.r.p<>();
        this.nominationLiveData = new t1.r.p<>();
        this.qrBitmapLiveData = new t1.r.p<>();
        this.cardQrLiveData = new t1.r.p<>();
        this.selectedCardLiveData = new t1.r.p<>();
        this.hasCardLiveData = new t1.r.p<>();
        this.cardAccessLiveData = new t1.r.p<>();
        this.cardRequestUrlLiveData = new t1.r.p<>();
        this.navigationLiveData = new t1.r.p<>();
        this.hasPtvAccessLiveData = new t1.r.p<>();
    }

    /**
     * Recomputes both access flags from the current session user. With no user both flags are
     * false. With a user, card access is true and PTV access follows hasAccessToCardsOfTypePTV.
     */
    public final void updateCardAccess() {
        this.hasCardLiveData.i(Boolean.valueOf(this.sessionUseCase.getUser() != null));
        User user = this.sessionUseCase.getUser();
        this.hasPtvAccessLiveData.i(Boolean.valueOf(user != null ? user.hasAccessToCardsOfTypePTV() : false));
    }

    @Override
    public void navigateUp() {
        updateCardAccess();
    }
}
