/*
 * Finishes setup of PlanRouteDetailFragment once its Google map is ready. It stores the map on the
 * fragment, updates the user's location and turns off the toolbar, my-location button and compass.
 * It then attaches a camera-idle listener and finally asks the view model to publish the route and
 * POIs. Because that call comes last, observers drawing them run after the map has been stored and
 * configured.
 */
package app.planroute;

import android.os.RemoteException;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final PlanRouteDetailFragment fragment;

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        PlanRouteDetailFragment planRouteDetailFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(googleMap, "googleMap");

        planRouteDetailFragment.googleMap = googleMap;
        planRouteDetailFragment.updateMyLocation();

        UiSettings uiSettings = googleMap.getUiSettings();
        Intrinsics.checkNotNullExpressionValue(uiSettings, "googleMap.uiSettings");
        uiSettings.setMapToolbarEnabled(false);

        UiSettings uiSettings2 = googleMap.getUiSettings();
        Intrinsics.checkNotNullExpressionValue(uiSettings2, "googleMap.uiSettings");
        uiSettings2.setMyLocationButtonEnabled(false);

        UiSettings uiSettings3 = googleMap.getUiSettings();
        Intrinsics.checkNotNullExpressionValue(uiSettings3, "googleMap.uiSettings");
        uiSettings3.setCompassEnabled(false);

        // The listener is given the fragment, not the map, so it works from the fragment's state
        // each time the camera stops.
        googleMap.setOnCameraIdleListener(new CameraIdleListener(planRouteDetailFragment));

        PlanRouteViewModel planRouteViewModel = planRouteDetailFragment.viewModel;
        // viewModel behaves like a Kotlin lateinit property: if this callback arrives before it is
        // assigned, an UninitializedPropertyAccessException is thrown instead of a plain
        // NullPointerException.
        if (planRouteViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        planRouteViewModel.loadRouteAndPois();
    }

    public MapReadyCallback(PlanRouteDetailFragment planRouteDetailFragment) {
        this.fragment = planRouteDetailFragment;
    }
}
