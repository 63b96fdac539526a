/*
 * Handles the result of a last-known-location request. Any location found goes to the geofence
 * service for processing. Continuous updates are then requested with the stored request and
 * callback.
 */
package app.geofencing.location;

import android.location.Location;
import android.os.Looper;

import com.welnevo.app.geofencing.service.GeoFenceService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LastLocationListener<TResult> implements OnSuccessListener<Location> {
    public final LocationCallback callback;
    public final FusedLocationProviderClient client;
    public final LocationRequest request;
    public final GeoFenceService service;

    public LastLocationListener(GeoFenceService geoFenceService, FusedLocationProviderClient locationClient, LocationRequest locationRequest, LocationCallback locationCallback) {
        this.service = geoFenceService;
        this.client = locationClient;
        this.request = locationRequest;
        this.callback = locationCallback;
    }

    @Override
    public void onSuccess(Location location) {
        Location lastLocation = location;
        // A null last location is skipped, but updates are still requested, so tracking starts
        // even without a cached fix.
        if (lastLocation != null) {
            GeoFenceService.processLocation(this.service, lastLocation);
        }
        // Passing Looper.myLooper() has the callback delivered on the looper of the thread that
        // runs this listener.
        this.client.requestLocationUpdates(this.request, this.callback, Looper.myLooper());
    }
}
