/*
 * Receives fused-location events for one requestLocation call and turns them into a result for the
 * caller. Both handlers do nothing once the provider's locationCallback is null, which drops
 * events after a result was delivered. onLocationResult picks the most accurate location in a
 * batch and reports it. onLocationAvailability either falls back to a last-known-location lookup,
 * handled by LocationSuccessListener and the cancel and failure listeners, or reports an error.
 */
package app.poi.usecases;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import app.livedata.event.Result;

public final class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {
    public final LocationProvider locationProvider;
    public final kotlin.jvm.functions.Function1 onResult;

    public LocationUpdateCallback(LocationProvider locationProvider, kotlin.jvm.functions.Function1 onResult) {
        this.locationProvider = locationProvider;
        this.onResult = onResult;
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationAvailability, "availability");
        this.locationProvider.logger.logDebug("onLocationAvailability " + locationAvailability);
        // Acts only while a request is active; a report that location is unavailable ends the
        // request with an error straight away.
        com.google.android.gms.location.LocationCallback callback = this.locationProvider.locationCallback;
        if (callback != null) {
            if (locationAvailability.isLocationAvailable()) {
                // Updates are unregistered here, but locationCallback stays set until a
                // last-location listener delivers a result and clears it.
                this.locationProvider.locationClient.removeLocationUpdates(callback);
                LocationProvider provider = this.locationProvider;
                kotlin.jvm.functions.Function1 listener = this.onResult;
                // Updates are no longer needed; fall back to the last known location
                try {
                    com.google.android.gms.tasks.Task<Location> task = provider.locationClient.getLastLocation();
                    LocationSuccessListener successListener = new LocationSuccessListener<>(provider, listener);
                    com.google.android.gms.tasks.Task taskImpl = (com.google.android.gms.tasks.Task) task;
                    taskImpl.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, successListener);
                    EmptyCompleteListener2 completeListener = EmptyCompleteListener2.instance;
                    taskImpl.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, completeListener);
                    LocationCancelListener cancelListener = new LocationCancelListener(provider, listener);
                    taskImpl.addOnCanceledListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, cancelListener);
                    LocationFailureListener failureListener = new LocationFailureListener(provider, listener);
                    taskImpl.addOnFailureListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, failureListener);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(taskImpl, "locationClient.lastLocat\u2026r(onResult)\n            }");
                } catch (SecurityException e) {
                    provider.notifyLocationUnavailable(listener);
                }
            } else {
                this.locationProvider.notifyLocationUnavailable(this.onResult);
            }
        }
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        this.locationProvider.logger.logDebug("onLocationResult " + locationResult);
        if (this.locationProvider.locationCallback != null) {
            Location location;
            // A null result yields no location and therefore an error result.
            if (locationResult != null) {
                List<Location> locations = locationResult.getLocations();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locations, "locationResult.locations");
                location = null;
                Float bestAccuracy = null;
                // Keep the location with the lowest accuracy radius
                for (Location candidate : locations) {
                    Float accuracy;
                    if (candidate != null) {
                        accuracy = candidate.getAccuracy();
                    } else {
                        accuracy = null;
                    }
                    // The first entry is always taken because bestAccuracy starts null; if that
                    // entry is null, the next one is taken the same way. After that, an entry
                    // replaces the choice only with a non-null, strictly smaller accuracy.
                    // Example: accuracies 20, 8 and 15 select the 8 entry; a tie keeps the earlier
                    // entry; an empty list leaves location null.
                    if (bestAccuracy == null || accuracy != null && accuracy < bestAccuracy) {
                        location = candidate;
                        bestAccuracy = accuracy;
                    }
                }
            } else {
                location = null;
            }
            // A chosen location unregisters and clears the callback before Result.Success is sent,
            // so any further batch is ignored; with no location the request ends through
            // notifyLocationUnavailable.
            if (location != null) {
                LocationProvider provider = this.locationProvider;
                kotlin.jvm.functions.Function1 listener = this.onResult;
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
}
