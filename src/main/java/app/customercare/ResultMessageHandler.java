package app.customercare;

import app.livedata.event.Result;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Publishes the phone number of a Success result on webviewUrl, which the screen's dialer observer
 * watches. Other results leave it unchanged.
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
            ((MutableLiveData) this.viewModel.webviewUrl).setValue(((Result.Success) result).data);
        }
        return Unit.INSTANCE;
    }
}
