/*
 * First step of loading card transactions. When the fidelity card lookup succeeds, its card id is
 * combined with the pager id, the hash card id and the flag, and the transactions use case is run.
 * The TransactionsResultHandler it starts reports back through this handler's callback. Errors
 * from the card lookup go straight to that callback.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.FidelityCard;

import app.domain.usecases.cards.CarrefourTransactionsParams;
import app.livedata.event.Result;
import app.presentation.base.PresentationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FidelityCardHandler extends Lambda<Unit> implements Function1<Result<? extends FidelityCard>, Unit> {
    public final Function1 $callback;
    public final boolean $flag;
    public final String $hashCardId;
    public final String $pagerId;
    public final CardDetailViewModel $presenter;

    @Override
    public Unit invoke(Result<? extends FidelityCard> result) {
        if (result instanceof Result.Success) {
            // The success data is cast and used with no null check.
            String cardId = ((FidelityCard) ((Result.Success) result).data).getCardId();
            String str = this.$pagerId;
            // Without a pager id or a card id the use case is never started, and the callback gets
            // a fixed error message instead.
            if (str == null || cardId == null) {
                this.$callback.invoke(new PresentationResult.Error("Hashcard and pager does not found", null, 2));
            } else {
                this.$presenter.getCarrefourTransactionsUseCase.execute(new CarrefourTransactionsParams(str, this.$hashCardId, cardId, this.$flag), new TransactionsResultHandler(this));
            }
        } else if (result instanceof Result.Error) {
            this.$callback.invoke(new PresentationResult.Error(((Result.Error) result).error, null, 2));
        }
        return Unit.INSTANCE;
    }

    public FidelityCardHandler(CardDetailViewModel cardDetailViewModel, String str, String str2, boolean z, Function1 callback) {
        super(1);
        this.$presenter = cardDetailViewModel;
        this.$pagerId = str;
        this.$hashCardId = str2;
        this.$flag = z;
        this.$callback = callback;
    }
}
