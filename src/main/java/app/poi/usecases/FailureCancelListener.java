package app.poi.usecases;

public final class FailureCancelListener implements v.h.a.d.n.f {

    public final LocationProvider runner;
    public final x1.n.b.l callback;

    public FailureCancelListener(LocationProvider locationProvider, x1.n.b.l callback) {
        this.runner = locationProvider;
        this.callback = callback;
    }

    @Override
    public final void c(Exception it) {
        this.runner.reportFailure(this.callback);
    }
}
