package app.cards.flow;

import android.graphics.Bitmap;

import app.livedata.event.Result;

/**
 * Only a successful result hands its bitmap to qrBitmapLiveData; an error leaves the last bitmap
 * as it was.
 */
public final class BitmapResultHandler extends x1.n.c.i implements x1.n.b.l<Result<? extends Bitmap>, x1.h> {
    public final CardsViewModel viewModel;

    public BitmapResultHandler(CardsViewModel cardsViewModel) {
        super(1);
        this.viewModel = cardsViewModel;
    }

    @Override // x1.n.b.l
    public x1.h d(Result<? extends Bitmap> result) {
        Result<? extends Bitmap> result2 = result;
        x1.n.c.h.e(result2, "result");
        if (result2 instanceof Result.Success) {
            ((t1.r.p) this.viewModel.qrBitmapLiveData).j(((Result.Success) result2).data);
        }
        return x1.h.a;
    }
}
