/*
 * Declares a cache of map marker images. Single BitmapDescriptor slots hold the selected,
 * current-location, place, route start, route end and waypoint icons, each with a getter and
 * setter. Per-service POI images are kept both as Bitmap and as BitmapDescriptor, each keyed by a
 * service id together with focused and discounts flags.
 */
package app.poi.state;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

public interface MapIconCache {
    Bitmap getPoiBitmap(int serviceId, boolean focused, boolean discounts);

    void setSelectedIcon(BitmapDescriptor bitmap);

    void setCurrentLocationIcon(BitmapDescriptor bitmap);

    void setRouteEndIcon(BitmapDescriptor bitmap);

    BitmapDescriptor getRouteEndIcon();

    BitmapDescriptor getRouteStartIcon();

    void putPoiIcon(int serviceId, boolean focused, boolean discounts, BitmapDescriptor bitmap);

    void setRouteWaypointIcon(BitmapDescriptor bitmap);

    void putPoiBitmap(int serviceId, boolean focused, boolean discounts, Bitmap bitmap);

    BitmapDescriptor getRouteWaypointIcon();

    BitmapDescriptor getCurrentLocationIcon();

    void setRouteStartIcon(BitmapDescriptor bitmap);

    BitmapDescriptor getSelectedIcon();

    BitmapDescriptor getPoiIcon(int serviceId, boolean focused, boolean discounts);

    /** The icon of a place marker that is not the selected location. */
    BitmapDescriptor getPlaceIcon();

    void setPlaceIcon(BitmapDescriptor bitmap);
}
