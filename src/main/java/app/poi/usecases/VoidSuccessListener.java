/*
 * Shared no-op success listener for the update-registration task; its cast accepts only a null or
 * Void result.
 */
package app.poi.usecases;

public final class VoidSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public static final VoidSuccessListener instance = new VoidSuccessListener<>();

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }
}
