/*
 * Handles the result of the last-known-location lookup started by LocationUpdateCallback and turns
 * it into a call of the caller's onResult.
 */
package app.poi.usecases;

import android.location.Location;

import app.livedata.event.Result;

public final class LocationSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public final LocationProvider locationProvider;
    public final kotlin.jvm.functions.Function1 onResult;

    public LocationSuccessListener(LocationProvider locationProvider, kotlin.jvm.functions.Function1 onResult) {
        this.locationProvider = locationProvider;
        this.onResult = onResult;
    }

    @Override
    public void onSuccess(Object obj) {
        // The task can complete with a null location; that case is reported as an error through
        // notifyLocationUnavailable.
        Location location = (Location) obj;
        if (location != null) {
            LocationProvider provider = this.locationProvider;
            kotlin.jvm.functions.Function1 listener = this.onResult;
            // A real location first unregisters and clears the provider's current callback, so
            // later update events find the field null and are ignored, and then reports
            // Result.Success.
            com.google.android.gms.location.LocationCallback callback = provider.locationCallback;
            if (callback != null) {
                provider.locationClient.removeLocationUpdates(callback);
            }
            provider.locationCallback = null;
            listener.invoke(new Result.Success<>(location));
        } else {
            this.locationProvider.notifyLocationUnavailable(this.onResult);
        }
    }
}
