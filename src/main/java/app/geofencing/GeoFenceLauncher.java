/*
 * Sends commands to GeoFenceService. Each method builds an explicit Intent that carries an integer
 * action code under GEO_FENCING_ACTION_EXTRA, then starts the service with it. Adding a fence uses
 * code 3, removing uses 4 and starting uses 1.
 */
package app.geofencing;

import android.content.Context;
import android.content.Intent;

import com.welnevo.app.geofencing.service.GeoFenceService;

import app.geofencing.model.GeoFence;

public final class GeoFenceLauncher {
    public final Context context;

    public GeoFenceLauncher(Context context) {
        this.context = context;
    }

    public final void addGeoFence(GeoFence geoFence) {
        Intent intent = new Intent(context, GeoFenceService.class);
        // Code 3 carries the whole fence as separate extras: id, name, latitude, longitude and
        // radius.
        intent.putExtra("GEO_FENCING_ACTION_EXTRA", 3);
        intent.putExtra("GEO_FENCING_ID_EXTRA", geoFence.id);
        intent.putExtra("GEO_FENCING_NAME_EXTRA", geoFence.name);
        intent.putExtra("GEO_FENCING_LATITUDE_EXTRA", geoFence.latitude);
        intent.putExtra("GEO_FENCING_LONGITUDE_EXTRA", geoFence.longitude);
        intent.putExtra("GEO_FENCING_RADIUS_EXTRA", geoFence.radius);
        context.startService(intent);
    }

    public final void removeGeoFence(String geoFenceId) {
        Intent intent = new Intent(context, GeoFenceService.class);
        // Code 4 carries only the fence id, so a fence is removed by its id alone.
        intent.putExtra("GEO_FENCING_ACTION_EXTRA", 4);
        intent.putExtra("GEO_FENCING_ID_EXTRA", geoFenceId);
        context.startService(intent);
    }

    /**
     * Sends action 1, which resumes the service: it goes foreground and, when fences are stored,
     * requests location updates again.
     */
    public final void startService() {
        Intent intent = new Intent(context, GeoFenceService.class);
        intent.putExtra("GEO_FENCING_ACTION_EXTRA", 1);
        context.startService(intent);
    }
}
