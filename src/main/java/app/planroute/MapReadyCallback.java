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
        try {
            // Each settings call wraps RemoteException in the unchecked RuntimeRemoteException, so
            // map setup fails loudly instead of being skipped.
            uiSettings.a.s0(false);
        } catch (RemoteException e1) {
            throw new RuntimeRemoteException(e1);
        }

        UiSettings uiSettings2 = googleMap.getUiSettings();
        Intrinsics.checkNotNullExpressionValue(uiSettings2, "googleMap.uiSettings");
        try {
            uiSettings2.a.u0(false);
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }

        UiSettings uiSettings3 = googleMap.getUiSettings();
        Intrinsics.checkNotNullExpressionValue(uiSettings3, "googleMap.uiSettings");
        try {
            uiSettings3.a.p0(false);
        } catch (RemoteException e3) {
            throw new RuntimeRemoteException(e3);
        }

        // The camera idle listener is attached before the route loads, so camera moves caused by
        // the loaded data are already observed.
        googleMap.e(new CameraIdleListener(planRouteDetailFragment));

        PlanRouteViewModel planRouteViewModel = planRouteDetailFragment.viewModel;
        // The fragment's viewModel must be initialised before the map is ready, or this throws
        // UninitializedPropertyAccessException.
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
