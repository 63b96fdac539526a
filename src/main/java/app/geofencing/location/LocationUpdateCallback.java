/*
 * Feeds each location update batch into GeoFenceService.processLocation, passing only the most
 * recent location of the batch; a null result is ignored.
 */
package app.geofencing.location;

import com.welnevo.app.geofencing.service.GeoFenceService;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationUpdateCallback extends LocationCallback {
    public final GeoFenceService service;

    public LocationUpdateCallback(GeoFenceService geoFenceService) {
        this.service = geoFenceService;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        if (locationResult != null) {
            GeoFenceService.processLocation(this.service, locationResult.getLastLocation());
        }
    }
}
