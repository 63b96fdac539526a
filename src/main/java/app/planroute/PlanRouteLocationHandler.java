/*
 * Takes a POI id and name and requests location permission from the route detail fragment with a
 * LocationPermissionAction whose mode depends on the Android version.
 */
package app.planroute;

import android.os.Build;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;

public final class PlanRouteLocationHandler implements TwoStringCallback {
    public PlanRouteLocationHandler(PoiListObserver poiListObserver) {
        this.wrapper = poiListObserver;
    }

    @Override
    public void accept(String id, String name) {
        // Mode 0 additionally checks the background location permission (API 29+)
        if (Build.VERSION.SDK_INT >= 29) {
            // The callback gives id then name, but the action takes name before poiId, so the
            // order is swapped in this call.
            this.wrapper.fragment.requestLocationPermission(new LocationPermissionAction(0, this, name, id));
        } else {
            this.wrapper.fragment.requestLocationPermission(new LocationPermissionAction(1, this, name, id));
        }
    }

    public final PoiListObserver wrapper;
}
