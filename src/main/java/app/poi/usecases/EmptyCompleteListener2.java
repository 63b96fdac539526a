/*
 * Shared no-op completion listener for a Location task: it only rejects a null task and leaves
 * outcomes to the success, cancel and failure listeners.
 */
package app.poi.usecases;

import android.location.Location;

public final class EmptyCompleteListener2<TResult> implements com.google.android.gms.tasks.OnCompleteListener<Location> {
    public static final EmptyCompleteListener2 instance = new EmptyCompleteListener2<>();

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Location> task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
    }
}
