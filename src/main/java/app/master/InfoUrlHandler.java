/*
 * Receives the lubrication guide URL loaded from master data and, on success, posts it to the view
 * model's chatUrlLiveData; error results change nothing.
 */
package app.master;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class InfoUrlHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final MasterViewModel viewModel;

    public InfoUrlHandler(MasterViewModel masterViewModel) {
        super(1);
        this.viewModel = masterViewModel;
    }

    @Override
    public Unit invoke(Result<? extends String> result) {
        Result<? extends String> result2 = result;
        // postValue lets this callback run off the main thread; LiveData delivers the value to
        // observers later, on the main thread.
        if (result2 instanceof Result.Success) {
            ((MutableLiveData) this.viewModel.chatUrlLiveData).postValue(((Result.Success) result2).data);
        } else {
            boolean isError = result2 instanceof Result.Error;
        }
        return Unit.INSTANCE;
    }
}
