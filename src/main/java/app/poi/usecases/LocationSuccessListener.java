package app.poi.usecases;

import android.location.Location;

import app.livedata.event.Result;

/**
 * Handles the last-location task. A non-null location is delivered as Success after the provider's
 * callback is cleared. A null location reports unavailable.
 */
public final class LocationSuccessListener<TResult> implements v.h.a.d.n.g {
    public final LocationProvider locationProvider;
    public final x1.n.b.l onResult;

    public LocationSuccessListener(LocationProvider locationProvider, x1.n.b.l onResult) {
        this.locationProvider = locationProvider;
        this.onResult = onResult;
    }

    @Override
    public void a(Object obj) {
        Location location = (Location) obj;
        if (location != null) {
            LocationProvider provider = this.locationProvider;
            x1.n.b.l listener = this.onResult;
            v.h.a.d.h.e callback = provider.locationCallback;
            if (callback != null) {
                provider.locationClient.h(callback);
            }
            provider.locationCallback = null;
            listener.d(new Result.Success<>(location));
        } else {
            this.locationProvider.notifyLocationUnavailable(this.onResult);
        }
    }
}
