package app.poi.usecases;

import android.location.Location;

/**
 * Shared no-op completion listener. Outcomes are handled by the success, cancel and failure
 * listeners registered with it.
 */
public final class EmptyCompleteListener2<TResult> implements v.h.a.d.n.e<Location> {
    public static final EmptyCompleteListener2 instance = new EmptyCompleteListener2<>();

    @Override
    public final void onComplete(v.h.a.d.n.j<Location> task) {
        x1.n.c.h.e(task, "it");
    }
}
