package app.poi.usecases;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import app.livedata.event.Result;

/**
 * Reacts only while the provider still holds a locationCallback. The success and unavailable paths
 * clear that field, so anything arriving afterwards is ignored.
 */
public final class LocationUpdateCallback extends v.h.a.d.h.e {
    public final LocationProvider locationProvider;
    public final x1.n.b.l onResult;

    public LocationUpdateCallback(LocationProvider locationProvider, x1.n.b.l onResult) {
        this.locationProvider = locationProvider;
        this.onResult = onResult;
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        x1.n.c.h.e(locationAvailability, "availability");
        this.locationProvider.logger.logDebug("onLocationAvailability " + locationAvailability);
        v.h.a.d.h.e callback = this.locationProvider.locationCallback;
        if (callback != null) {
            // When g() is true, the update callback is passed to h and the answer comes from the
            // one-shot g() task. Otherwise the request is reported unavailable straight away.
            if (locationAvailability.g()) {
                this.locationProvider.locationClient.h(callback);
                LocationProvider provider = this.locationProvider;
                x1.n.b.l listener = this.onResult;
                // Updates are no longer needed; fall back to the last known location
                try {
                    v.h.a.d.n.j<Location> task = provider.locationClient.g();
                    LocationSuccessListener successListener = new LocationSuccessListener<>(provider, listener);
                    v.h.a.d.n.j0 taskImpl = (v.h.a.d.n.j0) task;
                    taskImpl.d(v.h.a.d.n.l.a, successListener);
                    EmptyCompleteListener2 completeListener = EmptyCompleteListener2.instance;
                    taskImpl.b(v.h.a.d.n.l.a, completeListener);
                    LocationCancelListener cancelListener = new LocationCancelListener(provider, listener);
                    taskImpl.a(v.h.a.d.n.l.a, cancelListener);
                    LocationFailureListener failureListener = new LocationFailureListener(provider, listener);
                    taskImpl.c(v.h.a.d.n.l.a, failureListener);
                    x1.n.c.h.d(taskImpl, "locationClient.lastLocat\u2026r(onResult)\n            }");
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
            if (locationResult != null) {
                List<Location> locations = locationResult.e;
                x1.n.c.h.d(locations, "locationResult.locations");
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
                    if (bestAccuracy == null || accuracy != null && accuracy < bestAccuracy) {
                        location = candidate;
                        bestAccuracy = accuracy;
                    }
                }
            } else {
                location = null;
            }
            if (location != null) {
                LocationProvider provider = this.locationProvider;
                x1.n.b.l listener = this.onResult;
                v.h.a.d.h.e callback = provider.locationCallback;
                // The stored callback is cleared before delivering, so later update or
                // availability calls on this callback do nothing.
                if (callback != null) {
                    provider.locationClient.h(callback);
                }
                provider.locationCallback = null;
                listener.d(new Result.Success<>(location));
            } else {
                // Reached for a null result, an empty list or a list holding only null entries.
                this.locationProvider.notifyLocationUnavailable(this.onResult);
            }
        }
    }
}
