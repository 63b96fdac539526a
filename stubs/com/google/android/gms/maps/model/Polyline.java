// Stand-in for com.google.android.gms.maps.model.Polyline of the Google Maps SDK
// (play-services-maps), which needs the Play services app of a device: a line GoogleMap.addPolyline
// put on the map, from its PolylineOptions; remove() takes it off.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<Polyline> map;
    private final List<LatLng> points;
    private int color;
    private float zIndex;
    private boolean clickable;
    private Object tag;

    public Polyline(List<Polyline> map, PolylineOptions options) {
        this.map = map;
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.zIndex = options.getZIndex();
        this.clickable = options.isClickable();
    }

    public final void remove() {
        map.remove(this);
    }

    public final List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final int getColor() {
        return color;
    }

    public final void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public final float getZIndex() {
        return zIndex;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public final boolean isClickable() {
        return clickable;
    }

    public final void setTag(Object tag) {
        this.tag = tag;
    }

    public final Object getTag() {
        return tag;
    }
}
