/*
 * Action handed to the route detail fragment's location permission request, for turning on an
 * alert for a point of interest. The mode picks the path: mode 1 records the alert action, toggles
 * the alert for the POI and calls updateMyLocation. Mode 0 does the same only when background
 * location is granted; otherwise it stores the POI on the fragment and posts an explanation alert.
 * handler, name and poiId arrive as Object and are cast to PlanRouteLocationHandler and String on
 * use.
 */
package app.planroute;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.alert.content.AlertContent;
import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.presentation.base.BaseViewModel;
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.welnevo.welnevo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public LocationPermissionAction(int mode, Object handler, Object name, Object poiId) {
        super(0);
        this.mode = mode;
        this.handler = handler;
        this.name = name;
        this.poiId = poiId;
    }

    @Override
    public Unit invoke() {
        final ScreenName screenName = ScreenName.ROUTE_DETAIL_SCREEN;
        final UserAction userAction = UserAction.POI_ALERT;
        int currentMode = this.mode;
        if (currentMode != 0) {
            if (currentMode != 1) {
                throw null;
            }
            ((PlanRouteLocationHandler) this.handler).wrapper.fragment.getEventTracking().onActionTriggered(userAction, (String) this.name, screenName);
            PlanRouteDetailFragment.getViewModel(((PlanRouteLocationHandler) this.handler).wrapper.fragment).togglePoiAlert((String) this.poiId);
            ((PlanRouteLocationHandler) this.handler).wrapper.fragment.updateMyLocation();
            return Unit.INSTANCE;
        }
        // Without a context, as when the fragment is detached, the action does nothing.
        Context context = ((PlanRouteLocationHandler) this.handler).wrapper.fragment.getContext();
        if (context != null) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0) {
                ((PlanRouteLocationHandler) this.handler).wrapper.fragment.getEventTracking().onActionTriggered(userAction, (String) this.name, screenName);
                PlanRouteDetailFragment.getViewModel(((PlanRouteLocationHandler) this.handler).wrapper.fragment).togglePoiAlert((String) this.poiId);
                ((PlanRouteLocationHandler) this.handler).wrapper.fragment.updateMyLocation();
            } else {
                PlanRouteDetailFragment fragment = ((PlanRouteLocationHandler) this.handler).wrapper.fragment;
                // POI id and name are stored on the fragment because this path posts an alert
                // instead of toggling, leaving the toggle undone here.
                fragment.poiId = (String) this.poiId;
                fragment.poiName = (String) this.name;
                BaseViewModel viewModel = fragment.viewModel;
                int resId1 = R.string.background_location_explanation_title;
                int resId2 = R.string.background_location_explanation;
                // The alert uses the explanation title, body, location icon and continue label
                // from resources.
                viewModel.alertEvents.postValue(new AlertContent(49785, null, viewModel.getString(resId1), viewModel.getString(resId2), null, R.drawable.ic_enable_location, 0, viewModel.getString(R.string.to_continue), null, null, 0, 1792));
            }
        }
        return Unit.INSTANCE;
    }

    public final int mode;
    public final Object handler;
    public final Object name;
    public final Object poiId;
}
