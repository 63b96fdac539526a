// Stand-in for com.google.android.gms.maps.model.Marker of the Google Maps SDK (play-services-maps),
// which needs the Play services app of a device: a marker GoogleMap.addMarker put on the map, from
// its MarkerOptions; remove() takes it off.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> map;
    private final LatLng position;
    private BitmapDescriptor icon;
    private final String title;
    private float zIndex;
    private Object tag;

    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
        this.zIndex = options.getZIndex();
    }

    public final void remove() {
        map.remove(this);
    }

    public final LatLng getPosition() {
        return position;
    }

    public final void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public final BitmapDescriptor getIcon() {
        return icon;
    }

    public final String getTitle() {
        return title;
    }

    public final float getZIndex() {
        return zIndex;
    }

    public final void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public final void setTag(Object tag) {
        this.tag = tag;
    }

    public final Object getTag() {
        return tag;
    }
}
