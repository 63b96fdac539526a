package app.melvolin.ui;

import androidx.lifecycle.MutableLiveData;

import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On success, the string goes to textLiveData of the view model reached through the observer.
 * Non-success results are ignored by this handler.
 */
public final class SecondaryStringResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final RemoteSettingsPromoObserver fragment;

    @Override
    public Unit invoke(Result<? extends String> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Result.Success) {
            ((MutableLiveData) this.fragment.viewModel.textLiveData).postValue(((Result.Success) result).data);
        }
        return Unit.INSTANCE;
    }

    public SecondaryStringResultHandler(RemoteSettingsPromoObserver remoteSettingsPromoObserver) {
        super(1);
        this.fragment = remoteSettingsPromoObserver;
    }
}
