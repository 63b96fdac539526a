/*
 * When the location task fails, it discards the exception and hands the stored callback to
 * notifyLocationUnavailable, so failures reach the caller the same way cancellations do in
 * CancelRunnerListener.
 */
package app.poi.usecases;

public final class FailureCancelListener implements com.google.android.gms.tasks.OnFailureListener {

    public final LocationProvider runner;
    public final kotlin.jvm.functions.Function1 callback;

    public FailureCancelListener(LocationProvider locationProvider, kotlin.jvm.functions.Function1 callback) {
        this.runner = locationProvider;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        this.runner.notifyLocationUnavailable(this.callback);
    }
}
