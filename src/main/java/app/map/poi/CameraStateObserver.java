/*
 * Moves the detail fragment's map to each camera state the observed LiveData emits, building a
 * Maps CameraPosition from the state's target, zoom, tilt and bearing.
 */
package app.map.poi;

import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.MapCameraState;
import com.google.android.gms.maps.model.CameraPosition;

public final class CameraStateObserver<T> implements Observer {
    public final BasePoiDetailFragment fragment;

    public CameraStateObserver(BasePoiDetailFragment basePoiDetailFragment) {
        this.fragment = basePoiDetailFragment;
    }

    @Override
    public void onChanged(Object obj) {
        MapCameraState mapCameraState = (MapCameraState) obj;
        com.google.android.gms.maps.GoogleMap googleMap = fragment.googleMap;
        // A state that arrives before the fragment has a map is dropped rather than queued;
        // moveCamera jumps there without animation.
        if (googleMap != null) {
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(new CameraPosition(mapCameraState.getTarget(), mapCameraState.getZoom(), mapCameraState.getTilt(), mapCameraState.getBearing())));
        }
    }
}
