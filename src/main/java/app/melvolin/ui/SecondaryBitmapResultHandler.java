/*
 * Callback for a bitmap Result: on success the bitmap is posted to bitmapLiveData of the view
 * model held by the RemoteSettingsPromoObserver, and any other result leaves that LiveData
 * unchanged.
 */
package app.melvolin.ui;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryBitmapResultHandler extends Lambda<Unit> implements Function1<Result<? extends Bitmap>, Unit> {
    public final RemoteSettingsPromoObserver fragment;

    @Override
    public Unit invoke(Result<? extends Bitmap> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // Success is the only branch, and because postValue is used the callback may run off the
        // main thread.
        if (result instanceof Result.Success) {
            ((MutableLiveData) this.fragment.viewModel.bitmapLiveData).postValue(((Result.Success) result).data);
        }
        return Unit.INSTANCE;
    }

    public SecondaryBitmapResultHandler(RemoteSettingsPromoObserver remoteSettingsPromoObserver) {
        super(1);
        this.fragment = remoteSettingsPromoObserver;
    }
}
