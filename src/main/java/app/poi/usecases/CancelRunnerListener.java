package app.poi.usecases;

/**
 * On cancellation, reports failure to the callback through the runner, the same way
 * FailureCancelListener does.
 */
public final class CancelRunnerListener implements v.h.a.d.n.d {

    public final LocationProvider runner;
    public final x1.n.b.l callback;

    public CancelRunnerListener(LocationProvider locationProvider, x1.n.b.l callback) {
        this.runner = locationProvider;
        this.callback = callback;
    }

    @Override
    public final void onCanceled() {
        this.runner.reportFailure(this.callback);
    }
}
