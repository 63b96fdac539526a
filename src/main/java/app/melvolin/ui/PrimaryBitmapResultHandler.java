/*
 * Callback for a bitmap Result: a success posts the bitmap to imageLiveData of the view model held
 * by the BottledGasPromoObserver given at construction. Errors and any other result are ignored,
 * leaving the image as it was.
 */
package app.melvolin.ui;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryBitmapResultHandler extends Lambda<Unit> implements Function1<Result<? extends Bitmap>, Unit> {
    public final BottledGasPromoObserver viewModel;

    @Override
    public Unit invoke(Result<? extends Bitmap> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // postValue hands the bitmap over to the main thread, so this callback may run on a
        // background thread.
        if (result instanceof Result.Success) {
            ((MutableLiveData) this.viewModel.viewModel.imageLiveData).postValue(((Result.Success) result).data);
        }
        return Unit.INSTANCE;
    }

    public PrimaryBitmapResultHandler(BottledGasPromoObserver bottledGasPromoObserver) {
        super(1);
        this.viewModel = bottledGasPromoObserver;
    }
}
