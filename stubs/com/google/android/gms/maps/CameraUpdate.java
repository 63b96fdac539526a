// Stand-in for com.google.android.gms.maps.CameraUpdate of the Google Maps SDK (play-services-maps),
// which needs the Play services app of a device: a camera move that GoogleMap applies to its
// camera (see CameraUpdateFactory).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final CameraPosition position;
    private final LatLngBounds bounds;

    CameraUpdate(CameraPosition position, LatLngBounds bounds) {
        this.position = position;
        this.bounds = bounds;
    }

    /** The camera after this move from current: the position, or the bounds' centre at the zoom that shows them. */
    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return position;
        }
        double latitudeSpan = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-6);
        double longitudeSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (longitudeSpan < 0) {
            longitudeSpan += 360;
        }
        longitudeSpan = Math.max(longitudeSpan, 1e-6);
        // At zoom z the world's 360 degrees of longitude (and about 170 of latitude) span 2^z tiles.
        float zoom = (float) Math.min(Math.log(360 / longitudeSpan), Math.log(170 / latitudeSpan)) / (float) Math.log(2);
        return new CameraPosition(bounds.getCenter(), Math.max(2f, Math.min(21f, zoom)), 0, 0);
    }
}
