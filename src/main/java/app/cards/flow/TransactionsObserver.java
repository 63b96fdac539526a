/*
 * Converts a transactions Result into a PresentationResult and hands it to the handler's onResult
 * callback. Success unwraps the response's transaction list and Error forwards the error object.
 * Any other Result subtype triggers no callback, and the method returns Unit in every case.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.TransactionsData;
import com.welnevo.app.domain.entities.cards.TransactionsResponse;

import app.livedata.event.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsObserver extends Lambda<kotlin.Unit> implements Function1<Result<? extends TransactionsResponse>, kotlin.Unit> {
    public final FidelityCardResultHandler handler;

    @Override
    public kotlin.Unit invoke(Result<? extends TransactionsResponse> obj) {
        Result<? extends TransactionsResponse> result2 = (Result<? extends TransactionsResponse>) obj;
        Intrinsics.checkNotNullParameter(result2, "result1");
        // Dispatch is by Result subtype; the Success payload is cast to TransactionsResponse
        // before its data is read.
        if (result2 instanceof Result.Success) {
            Result.Success success = (Result.Success) result2;
            TransactionsData transactionsData = ((TransactionsResponse) success.data).getData();
            // Missing data and a missing list both collapse to an empty list, so onResult never
            // receives null on success.
            List transactionList = transactionsData != null ? transactionsData.getTransactionList() : null;
            if (transactionList == null) {
                transactionList = new ArrayList<>();
            }
            this.handler.onResult.invoke(new app.presentation.base.PresentationResult.Success<>(transactionList));
        } else if (result2 instanceof Result.Error) {
            // Only the error is taken from the Result; the other two constructor arguments are
            // fixed values.
            this.handler.onResult.invoke(new app.presentation.base.PresentationResult.Error(((Result.Error) result2).error, null, 2));
        }
        return kotlin.Unit.INSTANCE;
    }

    public TransactionsObserver(FidelityCardResultHandler fidelityCardResultHandler) {
        // Arity 1 matches the single-argument Function1 this lambda implements.
        super(1);
        this.handler = fidelityCardResultHandler;
    }
}
