package app;

import com.google.android.gms.maps.model.LatLng;

import app.databinding.ExtensionsKt;

/**
 * Measures between map points.
 */
public final class LatLngUtils {

    private LatLngUtils() {}

    /** Distance in metres between two points, as ExtensionsKt.distanceBetween measures it. */
    public static float distanceBetween(LatLng from, LatLng to) {
        return ExtensionsKt.distanceBetween(from, to);
    }
}
