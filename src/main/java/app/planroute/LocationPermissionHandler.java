/*
 * Callback for the result of a location permission request on the route detail screen. On API 29
 * and above it asks for background location. When that flow calls back, it tracks a POI alert
 * event, toggles the alert for the fragment's POI and refreshes the user's location.
 */
package app.planroute;

import android.os.Build;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;

import app.analytics.ScreenName;
import app.analytics.UserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationPermissionHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PlanRouteDetailFragment fragment;

    public LocationPermissionHandler(PlanRouteDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // The Boolean argument is never read, so false takes the same path as true; below API 29
        // nothing happens at all.
        if (Build.VERSION.SDK_INT >= 29) {
            this.fragment.requestBackgroundLocationPermission(new Function0<Unit>() {
                // poiName and poiId are read when this runs, not when the handler was created, so
                // they reflect the fragment's fields at that moment.
                @Override
                public Unit invoke() {
                    fragment.getEventTracking().trackEvent(UserAction.POI_ALERT,
                            fragment.poiName, ScreenName.ROUTE_DETAIL_SCREEN);
                    PlanRouteDetailFragment.getViewModel(fragment).togglePoiAlert(
                            fragment.poiId);
                    fragment.updateMyLocation();
                    return Unit.INSTANCE;
                }
            });
        }
        return Unit.INSTANCE;
    }
}
