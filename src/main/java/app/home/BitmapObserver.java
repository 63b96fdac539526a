/*
 * Callback that copies the bitmap from a successful result into the view model's bannerImage; any
 * other result is dropped.
 */
package app.home;

import android.graphics.Bitmap;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BitmapObserver extends Lambda<Unit> implements Function1<Result<? extends Bitmap>, Unit> {
    public final HomeViewModel homeViewModel;

    public BitmapObserver(HomeViewModel homeViewModel) {
        super(1);
        this.homeViewModel = homeViewModel;
    }

    @Override
    public Unit invoke(Result<? extends Bitmap> result) {
        if (result instanceof Result.Success) {
            // setValue, unlike postValue, must run on the main thread, so this callback has to be
            // invoked there.
            homeViewModel.bannerImage.setValue(((Result.Success<? extends Bitmap>) result).data);
        }

        return Unit.INSTANCE;
    }
}
