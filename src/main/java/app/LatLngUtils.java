package app;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Measures between map points.
 */
public final class LatLngUtils {

    private LatLngUtils() {}

    /** Distance in metres between two points, as Location.distanceBetween measures it. */
    public static float distanceBetween(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
