/*
 * When the location task this listener is attached to is cancelled, it hands the stored callback
 * to LocationProvider.notifyLocationUnavailable, so a cancellation reaches the caller as an
 * unavailable location.
 */
package app.poi.usecases;

public final class CancelRunnerListener implements com.google.android.gms.tasks.OnCanceledListener {

    public final LocationProvider runner;
    public final kotlin.jvm.functions.Function1 callback;

    public CancelRunnerListener(LocationProvider locationProvider, kotlin.jvm.functions.Function1 callback) {
        this.runner = locationProvider;
        this.callback = callback;
    }

    @Override
    public final void onCanceled() {
        this.runner.notifyLocationUnavailable(this.callback);
    }
}
