/*
 * Obtains a device location from the fused location client and reports it to a Function1 as a
 * Result. requestLocation swaps in a LocationUpdateCallback on the main thread and starts updates.
 * That callback, LocationSuccessListener, and the cancel and failure listeners then deliver
 * Result.Success, or Result.Error through notifyLocationUnavailable. The shared state is
 * locationCallback: it is set while a request is in flight, and each path that delivers a result
 * unregisters it and resets it to null.
 */
package app.poi.usecases;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import app.analytics.TrackingTarget;
import app.logging.Logger2;
import app.livedata.event.Result;

public final class LocationProvider {
    /**
     * The update callback currently registered with the client, or null when no request is active;
     * update callbacks check this field and drop events that arrive after a result was delivered.
     */
    public com.google.android.gms.location.LocationCallback locationCallback;
    public final Logger2 logger;
    public final com.google.android.gms.location.FusedLocationProviderClient locationClient;

    public LocationProvider(Logger2 logger, com.google.android.gms.location.FusedLocationProviderClient locationClient) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationClient, "locationClient");
        this.logger = logger;
        this.locationClient = locationClient;
    }

    @SuppressLint("MissingPermission")
    public final void requestLocation(final kotlin.jvm.functions.Function1<? super Result<? extends Location>, kotlin.Unit> onResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "onResult");
        final Looper mainLooper = Looper.getMainLooper();
        // All setup runs on the main thread, matching the main looper used for updates and the
        // main-thread executor used for every listener, so locationCallback is only touched from
        // that thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                LocationProvider locationProvider = LocationProvider.this;
                Looper looper = mainLooper;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(looper, "looper");
                LocationRequest locationRequest = new LocationRequest();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locationRequest, "request");
                locationRequest.setPriority(102);
                // The interval and the maximum wait are both 30000 ms.
                locationRequest.setMaxWaitTime(30000L);
                locationRequest.setInterval(30000L);
                // A callback left over from an earlier call is unregistered first, so a repeated
                // requestLocation leaves only the newest callback attached.
                com.google.android.gms.location.LocationCallback previousCallback = locationProvider.locationCallback;
                if (previousCallback != null) {
                    locationProvider.locationClient.removeLocationUpdates(previousCallback);
                }
                LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(locationProvider, onResult);
                // The field is set before updates start, so the callback's own null check sees an
                // active request from its first event.
                locationProvider.locationCallback = locationUpdateCallback;
                try {
                    com.google.android.gms.tasks.Task<Void> task = locationProvider.locationClient.requestLocationUpdates(locationRequest, locationUpdateCallback, looper);
                    // Success of this task only confirms the registration and is ignored;
                    // cancellation or failure ends the request with an error.
                    VoidSuccessListener successListener = VoidSuccessListener.instance;
                    com.google.android.gms.tasks.Task taskImpl = (com.google.android.gms.tasks.Task) task;
                    taskImpl.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, successListener);
                    EmptyCompleteListener completeListener = EmptyCompleteListener.instance;
                    taskImpl.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, completeListener);
                    LocationCancelListener cancelListener = new LocationCancelListener(locationProvider, onResult);
                    taskImpl.addOnCanceledListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, cancelListener);
                    LocationFailureListener failureListener = new LocationFailureListener(locationProvider, onResult);
                    taskImpl.addOnFailureListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, failureListener);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(taskImpl, "locationClient.requestLo\u2026r(onResult)\n            }");
                } catch (SecurityException e) {
                    locationProvider.notifyLocationUnavailable(onResult);
                }
            }
        });
    }

    /**
     * Common error path: unregisters and clears any current callback, then calls onResult with
     * Result.Error carrying a fixed message and TrackingTarget.APP. With no callback registered it
     * still reports the error.
     */
    public final void notifyLocationUnavailable(kotlin.jvm.functions.Function1<? super Result<? extends Location>, kotlin.Unit> onResult) {
        com.google.android.gms.location.LocationCallback callback = this.locationCallback;
        if (callback != null) {
            this.locationClient.removeLocationUpdates(callback);
        }
        this.locationCallback = null;
        onResult.invoke(new Result.Error<Location>(new Exception("Location cannot be obtained"), TrackingTarget.APP));
    }
}
