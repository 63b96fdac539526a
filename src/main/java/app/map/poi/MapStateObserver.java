/*
 * Redraws a POI map from each PoiListData emission. It removes the fragment's existing markers
 * from the map and from the shared marker list, then adds one marker per UiPoi, each tagged with
 * its poi. After that it positions the camera: an explicit camera state wins, and otherwise
 * default bounds are spread evenly around a centre point. Nothing happens while the fragment has
 * no GoogleMap, so emissions that arrive earlier are dropped, not queued.
 */
package app.map.poi;

import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.domain.entities.MapLocationBounds;
import com.welnevo.app.domain.entities.MobilityUtils;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Iterator;

import app.map.entities.UiPoi;

/**
 * onChanged casts each value to PoiListData, so observing a LiveData of another type throws
 * ClassCastException.
 */
public final class MapStateObserver<T> implements androidx.lifecycle.Observer {
    public final BasePoiDetailFragment mapFragment;

    public MapStateObserver(BasePoiDetailFragment basePoiDetailFragment) {
        this.mapFragment = basePoiDetailFragment;
    }

    @Override
    public void onChanged(Object o) {
        PoiListData mapState = (PoiListData) o;
        BasePoiDetailFragment fragment = this.mapFragment;
        com.google.android.gms.maps.GoogleMap googleMap = fragment.googleMap;
        if (googleMap != null) {
            // Removing and re-adding markers happens under the lock on the fragment's markers
            // list, so other code that synchronizes on the same list never sees it half rebuilt.
            synchronized (fragment.markers) {
                Iterator iterator = this.mapFragment.markers.iterator();
                while (iterator.hasNext()) {
                    ((Marker) iterator.next()).remove();
                }
                // Each marker is removed from the map before the list is cleared, so no marker
                // stays visible once its reference is lost.
                this.mapFragment.markers.clear();
                Iterable pois = mapState.poiList;
                ArrayList list = new ArrayList<>();
                for (UiPoi poi : (Iterable<UiPoi>) pois) {
                    // Markers use the poi's unselected icon and z-index and get no title or
                    // snippet, so the marker itself carries no info-window text.
                    Marker marker = googleMap.addMarker(new MarkerOptions().position(poi.location).icon(poi.unSelectedIcon)
                            .snippet(null).title(null).zIndex(poi.zIndex));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(marker, "marker");
                    // Code holding the marker can read back its UiPoi through getTag.
                    marker.setTag(poi);
                    list.add(marker);
                    this.mapFragment.markers.add(marker);
                }
            }
            // Camera state takes priority. defaultBounds is read only when cameraState is null,
            // and if both are null the camera stays where it is.
            MapCameraState cameraState = mapState.cameraState;
            if (cameraState != null) {
                com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(new CameraPosition(cameraState.getTarget(),
                        cameraState.getZoom(), cameraState.getTilt(), cameraState.getBearing()));
                com.google.android.gms.maps.GoogleMap map = this.mapFragment.googleMap;
                if (map != null) {
                    map.moveCamera(cameraUpdate);
                }
            } else {
                MapLocationBounds defaultBounds = mapState.defaultBounds;
                if (defaultBounds != null) {
                    com.google.android.gms.maps.GoogleMap map = this.mapFragment.googleMap;
                    if (map != null) {
                        LatLng centerLocation = defaultBounds.getCenterLocation();
                        LatLng outerLocation = defaultBounds.getOuterLocation();
                        int zoomPadding = defaultBounds.getZoomPadding();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "$this$moveToLocationWithBounds");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerLocation, "centerLocation");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outerLocation, "outerLocation");
                        // Bounds centred on centerLocation that reach out as far as outerLocation
                        double latitudeSpan = Math.abs(outerLocation.latitude - centerLocation.latitude);
                        double longitudeSpan = Math.abs(outerLocation.longitude - centerLocation.longitude);
                        // Example: centre (40.0, -3.0) and outer (40.5, -2.2) give spans 0.5 and
                        // 0.8. Before normalization the bounds then run from (39.5, -3.8) to
                        // (40.5, -2.2), so the centre stays in the middle.
                        double north = MobilityUtils.Companion.normalizeLatitude(centerLocation.latitude
                                + latitudeSpan);
                        double south = MobilityUtils.Companion.normalizeLatitude(centerLocation.latitude
                                - latitudeSpan);
                        double west = MobilityUtils.Companion.normalizeLongitude(centerLocation.longitude
                                - longitudeSpan);
                        double east = MobilityUtils.Companion.normalizeLongitude(centerLocation.longitude
                                + longitudeSpan);
                        LatLng southWest = new LatLng(south, west);
                        LatLng northEast = new LatLng(north, east);
                        // zoomPadding is the pixel gap kept between the bounds and the map edges.
                        // This form of newLatLngBounds needs a map view that has already been laid
                        // out, otherwise moveCamera throws IllegalStateException.
                        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(new LatLngBounds(southWest, northEast), zoomPadding));
                    }
                }
            }
        }
    }
}
