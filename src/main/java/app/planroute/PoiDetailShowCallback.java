/*
 * Zero-argument callback that BackgroundLocationPermissionHandler passes to the background
 * location request; when invoked, it reaches the POI detail fragment through that handler and
 * calls togglePoiAlert on the fragment's view model.
 */
package app.planroute;

import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PoiDetailShowCallback extends Lambda<Unit> implements Function0<Unit> {
    public final BackgroundLocationPermissionHandler handler;

    @Override
    public Unit invoke() {
        PlanRoutePoiDetailFragment.getViewModel(handler.fragment).togglePoiAlert();
        return Unit.INSTANCE;
    }

    public PoiDetailShowCallback(BackgroundLocationPermissionHandler handler) {
        super(0);
        this.handler = handler;
    }
}
