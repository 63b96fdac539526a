/*
 * Moves the map camera to an emitted MapCameraState and records in the fragment's cameraRestored
 * flag whether a saved camera was applied.
 */
package app.planroute;

import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

public final class CameraStateObserver implements Observer<MapCameraState> {
    public final PlanRouteDetailFragment fragment;

    public CameraStateObserver(PlanRouteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(MapCameraState mapCameraState) {
        if (mapCameraState != null) {
            GoogleMap googleMap = this.fragment.googleMap;
            if (googleMap != null) {
                // moveCamera jumps without animation; the flag is set only after the move. A
                // non-null state that arrives while the map is still null is dropped, and the flag
                // is left unchanged.
                googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(new CameraPosition(mapCameraState.getTarget(), mapCameraState.getZoom(), mapCameraState.getTilt(), mapCameraState.getBearing())));
                PlanRouteDetailFragment fragment = this.fragment;
                fragment.cameraRestored = true;
                return;
            }
            return;
        }
        // A null state means there is nothing to restore, so the flag is cleared.
        PlanRouteDetailFragment detailFragment = this.fragment;
        detailFragment.cameraRestored = false;
    }
}
