/*
 * Offers one static no-op OnCompleteListener for Void tasks, for places where completion needs no
 * reaction.
 */
package app.poi.usecases;

public final class EmptyCompleteListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public static final EmptyCompleteListener instance = new EmptyCompleteListener<>();

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Void> it) {
        // Completion needs no handling.
    }
}
