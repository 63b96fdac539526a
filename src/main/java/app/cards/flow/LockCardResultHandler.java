/*
 * Handles the outcome of a card lock request for CardLockPresenter. Progress is hidden as soon as
 * the lock result arrives. On success it loads the master data text stored under cardLockConfigKey
 * for the presenter's language. The inner handler then formats that text into the confirmation,
 * shows it with dialog id 1 and tracks the confirmation screen. On failure the error goes to
 * handleError with the card lock error type, and no lookup happens.
 */
package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.ScreenName;
import app.analytics.TrackingTarget;
import app.chat.master.LoadValueParams;
import app.livedata.event.Result;
import app.livedata.usecase.UseCase;
import app.presentation.base.BaseViewModel;
import app.presentation.base.BaseViewModelFragment;
import app.text.MessageBuilder;
import com.welnevo.app.domain.entities.cards.CardsResponse;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LockCardResultHandler extends Lambda<Unit> implements Function1<Result<? extends CardsResponse>, Unit> {
    public final CardLockPresenter presenter;

    /** Shows the lock confirmation with the contact phone number once it has been loaded. */
    public final class PhoneResultHandler extends Lambda<Unit> implements Function1<app.presentation.base.PresentationResult<? extends String>, Unit> {

        public PhoneResultHandler() {
            super(1);
        }

        @Override
        public Unit invoke(app.presentation.base.PresentationResult<? extends String> result) {
            String str;
            Intrinsics.checkNotNullParameter(result, "phoneResult");
            if (result instanceof app.presentation.base.PresentationResult.Success) {
                // The loaded text is placed between the [link] and [/link] markers, e.g. a value V
                // becomes [link]V[/link].
                str = MessageBuilder.wrap("[link]", (String) ((app.presentation.base.PresentationResult.Success) result).data, "[/link]");
                // The card cache is cleared only when the lookup succeeds.
                presenter.getCardsUseCase.localDataSource.clear();
            } else {
                // A failed lookup still confirms the lock, using a fixed dash link instead of the
                // text, and leaves the cache untouched.
                str = "[link]--[/link]";
            }
            CardLockPresenter cardLockPresenter2 = presenter;
            // The link text fills the locked_card string; lock_card supplies the title.
            String string = cardLockPresenter2.context.getString(R.string.locked_card, str);
            String string2 = presenter.context.getString(R.string.lock_card);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.lock_card)");
            // The success icon and the lock_card title are shown through the error-message path.
            // CardLockPresenter checks for this same 1 before calling close.
            BaseViewModel.showErrorMessage$default(cardLockPresenter2, string, 1, null, null, null, null, 0, R.drawable.ic_success, string2, null, 512, null);
            // The confirmation screen is tracked after the message is shown, on both lookup
            // outcomes.
            presenter.getEventTracking().onScreenOpened(ScreenName.CARD_LOCK_CONFIRMATION_SCREEN);
            return Unit.INSTANCE;
        }
    }

    public LockCardResultHandler(CardLockPresenter cardLockPresenter) {
        super(1);
        this.presenter = cardLockPresenter;
    }

    @Override
    public Unit invoke(Result<? extends CardsResponse> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.presenter.hideProgress();
        if (result instanceof Result.Success) {
            CardLockPresenter cardLockPresenter = this.presenter;
            PhoneResultHandler phoneResultHandler = new PhoneResultHandler();
            UseCase useCase = cardLockPresenter.getMasterDataValueUseCase;
            String str = cardLockPresenter.cardLockConfigKey;
            String str2 = cardLockPresenter.language;
            Intrinsics.checkNotNullExpressionValue(str2, "language");
            // StringResultMapper is built around PhoneResultHandler, which handles the lookup
            // outcome.
            useCase.execute(new LoadValueParams(str, str2), new StringResultMapper(phoneResultHandler));
        } else if (result instanceof Result.Error) {
            CardLockPresenter cardLockPresenter2 = this.presenter;
            // Only the lock error is reported; the cache is not touched and no lookup runs.
            BaseViewModelFragment.handleError$default(cardLockPresenter2, TrackingTarget.APP, ErrorType.CARD_LOCK_ERROR, (Result.Error) result, 0, null, 24, null);
        }
        return Unit.INSTANCE;
    }
}
