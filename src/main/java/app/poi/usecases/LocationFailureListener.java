/*
 * Failure listener for location tasks that ignores what the exception contains. It hands the
 * caller's result callback to LocationProvider.notifyLocationUnavailable, which unregisters
 * pending updates, clears the stored callback and reports an error.
 */
package app.poi.usecases;

public final class LocationFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final LocationProvider locationProvider;
    public final kotlin.jvm.functions.Function1 onResult;

    public LocationFailureListener(LocationProvider locationProvider, kotlin.jvm.functions.Function1 onResult) {
        this.locationProvider = locationProvider;
        this.onResult = onResult;
    }

    @Override
    public final void onFailure(Exception exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "it");
        this.locationProvider.notifyLocationUnavailable(this.onResult);
    }
}
