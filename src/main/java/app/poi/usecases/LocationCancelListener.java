package app.poi.usecases;

/**
 * A cancelled last-location task is treated like no location: the callback is cleared and the
 * error delivered.
 */
public final class LocationCancelListener implements v.h.a.d.n.d {
    public final LocationProvider locationProvider;
    public final x1.n.b.l onResult;

    public LocationCancelListener(LocationProvider locationProvider, x1.n.b.l onResult) {
        this.locationProvider = locationProvider;
        this.onResult = onResult;
    }

    @Override
    public final void onCanceled() {
        this.locationProvider.notifyLocationUnavailable(this.onResult);
    }
}
