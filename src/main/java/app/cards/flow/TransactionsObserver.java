package app.cards.flow;

import com.welnevo.app.domain.entities.cards.TransactionsData;
import com.welnevo.app.domain.entities.cards.TransactionsResponse;

import app.livedata.event.Result;

import java.util.ArrayList;
import java.util.List;

import x1.n.b.l;
import x1.n.c.h;
import x1.n.c.i;

/**
 * Maps a repository Result onto the handler's transactionsResult, converting it to the
 * presentation-layer Success or Error type.
 */
public final class TransactionsObserver extends i implements l<Result<? extends TransactionsResponse>, x1.h> {
    public final FidelityCardResultHandler handler;

    @Override
    public Object d(Object obj) {
        Result<? extends TransactionsResponse> result2 = (Result<? extends TransactionsResponse>) obj;
        h.e(result2, "result1");
        if (result2 instanceof Result.Success) {
            Result.Success success = (Result.Success) result2;
            TransactionsData transactionsData = ((TransactionsResponse) success.data).getData();
            List transactionList = transactionsData != null ? transactionsData.getTransactionList() : null;
            // A missing data block and a missing list both become an empty list, so the Success
            // that is forwarded never carries null.
            if (transactionList == null) {
                transactionList = new ArrayList<>();
            }
            this.handler.transactionsResult.d(new app.presentation.base.result.Success<>(transactionList));
        } else if (result2 instanceof Result.Error) {
            this.handler.transactionsResult.d(new app.presentation.base.result.Error(((Result.Error) result2).error, null, 2));
        }
        return x1.h.a;
    }

    public TransactionsObserver(FidelityCardResultHandler fidelityCardResultHandler) {
        super(1);
        this.handler = fidelityCardResultHandler;
    }
}
