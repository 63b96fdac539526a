/*
 * Posts a successfully resolved string to CardsViewModel's cardRequestUrlLiveData. Errors are
 * ignored, so the previous URL stays in place.
 */
package app.cards.flow;

import app.livedata.event.Result;

public final class StringLiveDataUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends String>, kotlin.Unit> {
    public final CardsViewModel viewModel;

    public StringLiveDataUpdater(CardsViewModel cardsViewModel) {
        super(1);
        this.viewModel = cardsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Result<? extends String> result) {
        Result<? extends String> result2 = result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        // postValue lets this run off the main thread. Observers receive the value later, and only
        // the last of several quick posts is delivered.
        if (result2 instanceof Result.Success) {
            ((androidx.lifecycle.MutableLiveData) this.viewModel.cardRequestUrlLiveData).postValue(((Result.Success) result2).data);
        }
        return kotlin.Unit.INSTANCE;
    }
}
