/*
 * Second step of the plain transaction load. It receives the selected fidelity card result and,
 * when both pager and card id exist, requests the card's transactions with pager, language and
 * collective flag. Every failure before that request is passed to onResult as a
 * PresentationResult.Error, so the view model's handler still hides progress.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.FidelityCard;

import app.domain.usecases.cards.TransactionsParams;
import app.presentation.base.PresentationResult;
import app.livedata.event.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FidelityCardResultHandler extends Lambda<Unit> implements Function1<Result<? extends FidelityCard>, Unit> {
    public final CardDetailViewModel viewModel;
    public final String pager;
    public final String language;
    public final boolean isCollective;
    /**
     * The view model's handler; a successful card result does not reach it directly, because the
     * transaction request gets TransactionsObserver(this) instead.
     */
    public final Function1 onResult;
    
    public FidelityCardResultHandler(CardDetailViewModel viewModel, String pager, String language, boolean isCollective, Function1 onResult) {
        super(1);
        this.viewModel = viewModel;
        this.pager = pager;
        this.language = language;
        this.isCollective = isCollective;
        this.onResult = onResult;
        
    }

    @Override
    public Unit invoke(Result result) {
        Result<FidelityCard> cardResult = (Result<FidelityCard>) result;
        Intrinsics.checkNotNullParameter(cardResult, "result");
        if (cardResult instanceof Result.Success) {
            String hashcard = ((Result.Success<FidelityCard>) cardResult).data.getId();
            // A null pager (no signed-in user) or a null card id skips the request and reports an
            // error instead.
            if (pager != null && hashcard != null) {
                viewModel.getTransactionsUseCase.execute(new TransactionsParams(pager, language, hashcard, isCollective), new TransactionsObserver(this));
            } else {
                // ERROR HASH CARDS
                onResult.invoke(new PresentationResult.Error("Hashcard and pager does not found", null, 2));
            }
        } else if (cardResult instanceof Result.Error) {
            // The use case error is wrapped unchanged into the presentation error.
            onResult.invoke(new PresentationResult.Error(((Result.Error<FidelityCard>) cardResult).error, null, 2));
        }
        return Unit.INSTANCE;
    }
}
