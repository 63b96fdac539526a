/*
 * Presenter for the card lock flow. Its constructor copies the session's country, pager and token
 * and the device language once. It exposes them, with the use cases, through public fields that
 * LockCardResultHandler reads. Two live data holders carry a card detail and a list of
 * BlockCardType values for observers. Back presses and secondary button clicks end the whole flow
 * only for dialog id 1, the id LockCardResultHandler gives its confirmation; other ids get only
 * the base handling.
 */
package app.cards.flow;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.cards.model.UiCardDetail;
import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.BlockCardUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.app.domain.entities.BlockCardType;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CardLockPresenter extends BaseViewModelFragment {
    /**
     * Master data key that LockCardResultHandler looks up, together with language, after a
     * successful lock.
     */
    public final String cardLockConfigKey;
    public final Country country;
    public final GetCardsUseCase getCardsUseCase;
    public final BlockCardUseCase getBlockCardUseCase;
    public final BusinessMasterDataLoader getBusinessMasterDataUseCase;
    public final MasterDataTextSource getMasterDataValueUseCase;
    public final String language;
    public final MutableLiveData<UiCardDetail> lockCardLiveData = new MutableLiveData<>();
    /**
     * Null when the session has no user.
     */
    public String pager;
    public final CardNavigationHost routing;
    public final String sessionToken;
    public final MutableLiveData<List<BlockCardType>> progressLiveData = new MutableLiveData<>();

    public CardLockPresenter(Logger2 logger, Context context, CardNavigationHost routing, BusinessMasterDataLoader businessMasterDataLoader, BlockCardUseCase blockCardUseCase, GetCardsUseCase getCardsUseCase, MasterDataTextSource masterDataTextSource, SessionHelper session, SessionLogOutUseCase logoutUseCase) {
        super(context, routing, logoutUseCase, logger);
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(routing, "routing");
        Intrinsics.checkNotNullParameter(businessMasterDataLoader, "getBusinessMasterDataUseCase");
        Intrinsics.checkNotNullParameter(blockCardUseCase, "getBlockCardUseCase");
        Intrinsics.checkNotNullParameter(getCardsUseCase, "getCardsUseCase");
        Intrinsics.checkNotNullParameter(masterDataTextSource, "getMasterDataValueUseCase");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        this.routing = routing;
        this.getBusinessMasterDataUseCase = businessMasterDataLoader;
        this.getBlockCardUseCase = blockCardUseCase;
        this.getCardsUseCase = getCardsUseCase;
        this.getMasterDataValueUseCase = masterDataTextSource;
        this.cardLockConfigKey = "cnf_bloqueo_contacto";
        // These values are snapshots taken here; later session changes are not seen by this
        // presenter.
        this.country = session.getCountry();
        User user = session.getUser();
        this.pager = user != null ? user.getPager() : null;
        this.sessionToken = session.getToken();
        // Only the language code of the default locale is kept, e.g. a default of es_ES gives es.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        this.language = locale.getLanguage();
    }

    @Override
    public void onBackPressed2(int i) {
        // The base handling always runs first; only id 1 also closes.
        super.onBackPressed2(i);
        if (i == 1) {
            close();
        }
    }

    @Override
    public void onSecondaryButtonClick(int i) {
        super.onSecondaryButtonClick(i);
        if (i == 1) {
            close();
        }
    }

    @Override
    public void close() {
        // Leaves the card detail flow through a navigation action instead of popping a single
        // screen.
        this.routing.navigateToDestination(R.id.action_finishCardDetailFlow);
    }
}
