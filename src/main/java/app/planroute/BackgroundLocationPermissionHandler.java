/*
 * Regardless of the boolean it receives, on API 29 and above it asks the POI detail fragment for
 * background location permission and passes a PoiDetailShowCallback that toggles the POI alert;
 * below API 29 it does nothing.
 */
package app.planroute;

import android.os.Build;

import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BackgroundLocationPermissionHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PlanRoutePoiDetailFragment fragment;

    @Override
    public Unit invoke(Boolean bool) {
        bool.booleanValue();
        if (Build.VERSION.SDK_INT >= 29) {
            PlanRoutePoiDetailFragment.requestBackgroundLocationPermission(fragment, new PoiDetailShowCallback(this));
        }
        return Unit.INSTANCE;
    }

    public BackgroundLocationPermissionHandler(PlanRoutePoiDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
