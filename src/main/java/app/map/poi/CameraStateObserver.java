package app.map.poi;

import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.MapCameraState;
import com.google.android.gms.maps.model.CameraPosition;

public final class CameraStateObserver<T> implements Observer {
    public final BasePoiDetailFragment fragment;

    public CameraStateObserver(BasePoiDetailFragment basePoiDetailFragment) {
        this.fragment = basePoiDetailFragment;
    }

    /**
     * The state is applied only if the fragment's map exists. A state that arrives before the map
     * is not kept by this call.
     */
    @Override
    public void onChanged(Object obj) {
        // The cast assumes the observed LiveData emits MapCameraState.
        MapCameraState mapCameraState = (MapCameraState) obj;
        v.h.a.d.i.b googleMap = fragment.googleMap;
        if (googleMap != null) {
            googleMap.d(v.h.a.d.d.p.f.U(new CameraPosition(mapCameraState.getTarget(), mapCameraState.getZoom(), mapCameraState.getTilt(), mapCameraState.getBearing())));
        }
    }
}
