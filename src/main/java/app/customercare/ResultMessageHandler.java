package app.customercare;

import app.livedata.event.Result;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Publishes the text of a Success result on messageLiveData. Other results leave the current
 * message unchanged.
 */
public final class ResultMessageHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final CustomerCareViewModel viewModel;

    public ResultMessageHandler(CustomerCareViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result<? extends String> value) {
        Result result = (Result) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Result.Success) {
            ((MutableLiveData) this.viewModel.messageLiveData).setValue(((Result.Success) result).data);
        }
        return Unit.INSTANCE;
    }
}
