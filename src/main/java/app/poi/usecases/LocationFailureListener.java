package app.poi.usecases;

/**
 * Any failure of the last-location task, whatever the exception, becomes the generic unavailable
 * error. The exception itself is dropped.
 */
public final class LocationFailureListener implements v.h.a.d.n.f {
    public final LocationProvider locationProvider;
    public final x1.n.b.l onResult;

    public LocationFailureListener(LocationProvider locationProvider, x1.n.b.l onResult) {
        this.locationProvider = locationProvider;
        this.onResult = onResult;
    }

    @Override
    public final void c(Exception exception) {
        x1.n.c.h.e(exception, "it");
        this.locationProvider.notifyLocationUnavailable(this.onResult);
    }
}
