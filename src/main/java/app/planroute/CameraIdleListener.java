/*
 * When the map camera stops moving, reads its position and saves target, zoom, tilt and bearing as
 * a MapCameraState in the local data source of the view model's route POI use case. These are the
 * same four values that CameraStateObserver applies back to the map.
 */
package app.planroute;

import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.route.poi.GetPoisInRouteUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final PlanRouteDetailFragment fragment;

    public CameraIdleListener(PlanRouteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraIdle() {
        GoogleMap googleMap = fragment.googleMap;
        // Before the map is ready the field is null, and nothing is saved for that idle event.
        if (googleMap != null) {
            CameraPosition cameraPosition = googleMap.getCameraPosition();
            LatLng target = cameraPosition.target;
            Intrinsics.checkNotNullExpressionValue(target, "cameraPosition.target");
            // Argument order is target, zoom, tilt, bearing, matching the CameraPosition built
            // from a MapCameraState in CameraStateObserver.
            MapCameraState state = new MapCameraState(target, cameraPosition.zoom,
                    cameraPosition.tilt, cameraPosition.bearing);
            PlanRouteViewModel viewModel = this.fragment.viewModel;
            // An unassigned view model makes the intrinsic throw
            // UninitializedPropertyAccessException, so the throw null after it is never reached.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.checkNotNullParameter(state, "state");
            GetPoisInRouteUseCase useCase = viewModel.getPoisInRouteUseCase;
            useCase.localDataSource.setMapCameraState(state);
        }
    }
}
