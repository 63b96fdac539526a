/*
 * Decodes a compact polyline string into LatLng points. Each character minus 63 is a chunk: its
 * low five bits are added at increasing shifts, and a value of 32 or more means another chunk
 * follows. An odd result is negative and decodes as ~(result >> 1), so 3 gives -2 and 4 gives 2.
 * Each value is a change added to the running latitude or longitude, and dividing by 100000 gives
 * degrees. An empty string returns an empty list.
 */
package com.welnevo.app.domain.entities;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns the decoded LatLng points from an encoded string
 *
 * @param encodedString String with encoded coordinates
 * @return ArrayList of LatLng
 */
public final class GoogleRouteEntitiesKt {
    public static final List<LatLng> decodePoly(final String encodedString) {
        List<LatLng> poly = new ArrayList<>();
        int index = 0;
        int len = encodedString.length();
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int b;
            int result = 0;
            int shift = 0;
            do {
                b = encodedString.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 32);
            lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;

            result = 0;
            shift = 0;
            do {
                b = encodedString.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 32);
            lng += (result & 1) != 0 ? ~(result >> 1) : result >> 1;

            poly.add(new LatLng(lat / 100000.0, lng / 100000.0));
        }

        return poly;
    }
}
