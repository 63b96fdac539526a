/*
 * Callback for a string Result: a success posts the string to textLiveData of the view model
 * reached through the BottledGasPromoObserver. Failures post nothing, so the text keeps its last
 * value.
 */
package app.melvolin.ui;

import androidx.lifecycle.MutableLiveData;

import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryStringResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final BottledGasPromoObserver viewModel;

    @Override
    public Unit invoke(Result<? extends String> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // The field is cast to MutableLiveData so postValue can be used, which accepts calls from
        // any thread.
        if (result instanceof Result.Success) {
            ((MutableLiveData) this.viewModel.viewModel.textLiveData).postValue(((Result.Success) result).data);
        }
        return Unit.INSTANCE;
    }

    public PrimaryStringResultHandler(BottledGasPromoObserver bottledGasPromoObserver) {
        super(1);
        this.viewModel = bottledGasPromoObserver;
    }
}
