/*
 * Stores a successfully produced bitmap in CardsViewModel's qrBitmapLiveData. Errors and any other
 * result are ignored, so observers keep the previous bitmap.
 */
package app.cards.flow;

import android.graphics.Bitmap;

import app.livedata.event.Result;

public final class BitmapResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends Bitmap>, kotlin.Unit> {
    public final CardsViewModel viewModel;

    public BitmapResultHandler(CardsViewModel cardsViewModel) {
        super(1);
        this.viewModel = cardsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Result<? extends Bitmap> result) {
        Result<? extends Bitmap> result2 = result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        // setValue must run on the main thread, so this callback has to be invoked there; active
        // observers receive the bitmap at once.
        if (result2 instanceof Result.Success) {
            ((androidx.lifecycle.MutableLiveData) this.viewModel.qrBitmapLiveData).setValue(((Result.Success) result2).data);
        }
        return kotlin.Unit.INSTANCE;
    }
}
