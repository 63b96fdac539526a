/*
 * Last step of the card transactions chain. On success it passes the response's transaction list
 * to the parent FidelityCardHandler's callback. On error it forwards the error to that same
 * callback.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.CarrefourTransactionsData;
import com.welnevo.app.domain.entities.cards.CarrefourTransactionsResponse;

import java.util.ArrayList;
import java.util.List;

import app.livedata.event.Result;
import app.presentation.base.PresentationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransactionsResultHandler extends Lambda<Unit> implements Function1<Result<? extends CarrefourTransactionsResponse>, Unit> {
    /**
     * This handler has no callback of its own. It reports through the parent's $callback so the
     * original caller receives the result.
     */
    public final FidelityCardHandler $parent;

    @Override
    public Unit invoke(Result<? extends CarrefourTransactionsResponse> result1) {
        if (result1 instanceof Result.Success) {
            CarrefourTransactionsData data = ((CarrefourTransactionsResponse) ((Result.Success) result1).data).getData();
            List transactionList;
            // A response with no data or no list gives a new empty list, so the success path never
            // passes null.
            if (data == null || (transactionList = data.getTransactionList()) == null) {
                transactionList = new ArrayList<>();
            }
            this.$parent.$callback.invoke(new PresentationResult.Success<>(transactionList));
        } else if (result1 instanceof Result.Error) {
            this.$parent.$callback.invoke(new PresentationResult.Error(((Result.Error) result1).error, null, 2));
        }
        return Unit.INSTANCE;
    }

    public TransactionsResultHandler(FidelityCardHandler fidelityCardHandler) {
        super(1);
        this.$parent = fidelityCardHandler;
    }
}
