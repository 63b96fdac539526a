package app.poi.usecases;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import app.analytics.TrackingTarget;
import app.logging.Logger2;
import app.livedata.event.Result;

/**
 * Keeps at most one update callback in locationCallback. It is cleared whenever a result or the
 * unavailable error is delivered.
 */
public final class LocationProvider {
    public v.h.a.d.h.e locationCallback;
    public final Logger2 logger;
    public final v.h.a.d.h.a locationClient;

    public LocationProvider(Logger2 logger, v.h.a.d.h.a locationClient) {
        x1.n.c.h.e(logger, "logger");
        x1.n.c.h.e(locationClient, "locationClient");
        this.logger = logger;
        this.locationClient = locationClient;
    }

    @SuppressLint("MissingPermission")
    public final void requestLocation(final x1.n.b.l<? super Result<? extends Location>, x1.h> onResult) {
        x1.n.c.h.e(onResult, "onResult");
        final Looper mainLooper = Looper.getMainLooper();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                LocationProvider locationProvider = LocationProvider.this;
                Looper looper = mainLooper;
                x1.n.c.h.d(looper, "looper");
                LocationRequest locationRequest = new LocationRequest();
                x1.n.c.h.d(locationRequest, "request");
                locationRequest.j(102);
                locationRequest.g(30000L);
                locationRequest.i(30000L);
                v.h.a.d.h.e previousCallback = locationProvider.locationCallback;
                // A callback left from an earlier call is passed to h before being replaced, so
                // only the newest request stays stored.
                if (previousCallback != null) {
                    locationProvider.locationClient.h(previousCallback);
                }
                LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(locationProvider, onResult);
                locationProvider.locationCallback = locationUpdateCallback;
                try {
                    v.h.a.d.n.j<Void> task = locationProvider.locationClient.i(locationRequest, locationUpdateCallback, looper);
                    VoidSuccessListener successListener = VoidSuccessListener.instance;
                    v.h.a.d.n.j0 taskImpl = (v.h.a.d.n.j0) task;
                    taskImpl.d(v.h.a.d.n.l.a, successListener);
                    EmptyCompleteListener completeListener = EmptyCompleteListener.instance;
                    taskImpl.b(v.h.a.d.n.l.a, completeListener);
                    LocationRequestCancelListener cancelListener = new LocationRequestCancelListener(locationProvider, onResult);
                    taskImpl.a(v.h.a.d.n.l.a, cancelListener);
                    LocationRequestFailureListener failureListener = new LocationRequestFailureListener(locationProvider, onResult);
                    taskImpl.c(v.h.a.d.n.l.a, failureListener);
                    x1.n.c.h.d(taskImpl, "locationClient.requestLo\u2026r(onResult)\n            }");
                } catch (SecurityException e) {
                    locationProvider.notifyLocationUnavailable(onResult);
                }
            }
        });
    }

    /**
     * Works when no callback is stored; it then only delivers the error tagged TrackingTarget.APP.
     */
    public final void notifyLocationUnavailable(x1.n.b.l<? super Result<? extends Location>, x1.h> onResult) {
        v.h.a.d.h.e callback = this.locationCallback;
        if (callback != null) {
            this.locationClient.h(callback);
        }
        this.locationCallback = null;
        onResult.d(new Result.Error(new Exception("Location cannot be obtained"), TrackingTarget.APP));
    }
}
