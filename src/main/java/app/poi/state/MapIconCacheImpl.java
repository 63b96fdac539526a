/*
 * Keeps map marker images in memory: six single BitmapDescriptor slots (selected, current
 * location, place, route start, end and waypoint) and eight per-service maps, four holding Bitmap
 * and four holding BitmapDescriptor. Each POI accessor picks one map of its kind from two flags:
 * focused picks a Selected map, and discounts picks a Large one. The POI put and get methods
 * synchronize on the instance; the single-slot accessors do not.
 */
package app.poi.state;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

import java.util.HashMap;
import java.util.Map;

public final class MapIconCacheImpl implements MapIconCache {

    public BitmapDescriptor selectedIcon;
    public BitmapDescriptor currentLocationIcon;
    /**
     * Bitmap maps keyed by service id, one per flag pair, so a single id can hold four different
     * bitmaps.
     */
    public Map<Integer, Bitmap> poiBitmapsSelectedLarge = new HashMap();
    public Map<Integer, Bitmap> poiBitmapsLarge = new HashMap();
    public Map<Integer, Bitmap> poiBitmapsSelectedSmall = new HashMap();
    public Map<Integer, Bitmap> poiBitmapsSmall = new HashMap();
    /**
     * Descriptor maps chosen by the same flag pairs. putPoiIcon and putPoiBitmap fill them
     * separately, so a cached Bitmap says nothing about whether a descriptor is cached for that
     * id.
     */
    public Map<Integer, BitmapDescriptor> poiIconsSelectedLarge = new HashMap();
    public Map<Integer, BitmapDescriptor> poiIconsLarge = new HashMap();
    public Map<Integer, BitmapDescriptor> poiIconsSelectedSmall = new HashMap();
    public Map<Integer, BitmapDescriptor> poiIconsSmall = new HashMap();
    public BitmapDescriptor routeStartIcon;
    public BitmapDescriptor routeEndIcon;
    public BitmapDescriptor routeWaypointIcon;

    public MapIconCacheImpl() {
        // maps created and never kept
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * Only a lookup, creating nothing; an id never put under this exact flag pair yields null.
     * Example: (7, true, false) reads poiBitmapsSelectedSmall, while (7, false, true) reads
     * poiBitmapsLarge.
     */
    public Bitmap getPoiBitmap(int serviceId, boolean focused, boolean discounts) {
        synchronized (this) {
            Bitmap bitmap;
            if (focused) {
                bitmap = discounts ? (Bitmap)this.poiBitmapsSelectedLarge.get(serviceId) : (Bitmap)this.poiBitmapsSelectedSmall.get(serviceId);
            } else {
                bitmap = discounts ? (Bitmap)this.poiBitmapsLarge.get(serviceId) : (Bitmap)this.poiBitmapsSmall.get(serviceId);
            }

            return bitmap;
        }
    }

    public void setSelectedIcon(BitmapDescriptor bitmap) {
        this.selectedIcon = bitmap;
    }

    public void setCurrentLocationIcon(BitmapDescriptor bitmap) {
        this.currentLocationIcon = bitmap;
    }

    public void setRouteEndIcon(BitmapDescriptor bitmap) {
        this.routeEndIcon = bitmap;
    }

    public BitmapDescriptor getRouteEndIcon() {
        return this.routeEndIcon;
    }

    public BitmapDescriptor getRouteStartIcon() {
        return this.routeStartIcon;
    }

    /**
     * Replaces any earlier descriptor for that id under the same flags; the other three maps keep
     * theirs.
     */
    public void putPoiIcon(int serviceId, boolean focused, boolean discounts, BitmapDescriptor bitmap) {
        synchronized (this) {
            if (focused) {
                if (discounts) {
                    this.poiIconsSelectedLarge.put(serviceId, bitmap);
                } else {
                    this.poiIconsSelectedSmall.put(serviceId, bitmap);
                }
            } else if (discounts) {
                this.poiIconsLarge.put(serviceId, bitmap);
            } else {
                this.poiIconsSmall.put(serviceId, bitmap);
            }

        }
    }

    public void setRouteWaypointIcon(BitmapDescriptor bitmap) {
        this.routeWaypointIcon = bitmap;
    }

    /**
     * Routes by the same rule as putPoiIcon, so a read must repeat the flags used here: focused
     * true with discounts false is found only in poiBitmapsSelectedSmall.
     */
    public void putPoiBitmap(int serviceId, boolean focused, boolean discounts, Bitmap bitmap) {
        synchronized (this) {
            if (focused) {
                if (discounts) {
                    this.poiBitmapsSelectedLarge.put(serviceId, bitmap);
                } else {
                    this.poiBitmapsSelectedSmall.put(serviceId, bitmap);
                }
            } else if (discounts) {
                this.poiBitmapsLarge.put(serviceId, bitmap);
            } else {
                this.poiBitmapsSmall.put(serviceId, bitmap);
            }

        }
    }

    public BitmapDescriptor getRouteWaypointIcon() {
        return this.routeWaypointIcon;
    }

    public BitmapDescriptor getCurrentLocationIcon() {
        return this.currentLocationIcon;
    }

    public void setRouteStartIcon(BitmapDescriptor bitmap) {
        this.routeStartIcon = bitmap;
    }

    public BitmapDescriptor getSelectedIcon() {
        return this.selectedIcon;
    }

    /**
     * Same four-way choice as getPoiBitmap, applied to the descriptor maps; returns null when
     * nothing was put for that id and flag pair.
     */
    public BitmapDescriptor getPoiIcon(int serviceId, boolean focused, boolean discounts) {
        synchronized (this) {
            BitmapDescriptor descriptor;
            if (focused) {
                descriptor = discounts ? (BitmapDescriptor)this.poiIconsSelectedLarge.get(serviceId) : (BitmapDescriptor)this.poiIconsSelectedSmall.get(serviceId);
            } else {
                descriptor = discounts ? (BitmapDescriptor)this.poiIconsLarge.get(serviceId) : (BitmapDescriptor)this.poiIconsSmall.get(serviceId);
            }

            return descriptor;
        }
    }

    /**
     * Null until setPlaceIcon runs, like every single slot here.
     */
    public BitmapDescriptor placeIcon;

    @Override
    public BitmapDescriptor getPlaceIcon() {
        return this.placeIcon;
    }

    @Override
    public void setPlaceIcon(BitmapDescriptor bitmap) {
        this.placeIcon = bitmap;
    }
}
