/*
 * When a location task is cancelled, hands the caller's result callback to
 * LocationProvider.notifyLocationUnavailable. That call unregisters pending updates and reports an
 * error result instead of a location.
 */
package app.poi.usecases;

public final class LocationCancelListener implements com.google.android.gms.tasks.OnCanceledListener {
    public final LocationProvider locationProvider;
    public final kotlin.jvm.functions.Function1 onResult;

    public LocationCancelListener(LocationProvider locationProvider, kotlin.jvm.functions.Function1 onResult) {
        this.locationProvider = locationProvider;
        this.onResult = onResult;
    }

    @Override
    public final void onCanceled() {
        this.locationProvider.notifyLocationUnavailable(this.onResult);
    }
}
