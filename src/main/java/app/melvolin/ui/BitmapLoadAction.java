/*
 * Kotlin callback that receives a bitmap load Result and, only on Result.Success, posts the bitmap
 * to the bitmap LiveData reached through parent.$owner. Any other Result is dropped without a
 * post, so observers keep their previous image.
 */
package app.melvolin.ui;

import android.graphics.Bitmap;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapLoadAction extends Lambda<Unit> implements Function1<Result<? extends Bitmap>, Unit> {
    public final RemoteSettingsHandler parent;

    public BitmapLoadAction(RemoteSettingsHandler remoteSettingsHandler) {
        super(1);
        this.parent = remoteSettingsHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends Bitmap> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Result.Success) {
            ((androidx.lifecycle.MutableLiveData) this.parent.$owner.bitmap).postValue(((Result.Success) result).data);
        }
        return Unit.INSTANCE;
    }
}
