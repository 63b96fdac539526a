/*
 * Forwards each value emitted by an observed LiveData, cast to AlertContent, to
 * PlanRoutePoiDetailFragment.showErrorMessage for its fragment; a value of another type throws
 * ClassCastException.
 */
package app.planroute;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;

import androidx.lifecycle.Observer;

public final class PoiDetailObserver<T> implements Observer {
    public final PlanRoutePoiDetailFragment fragment;

    @Override
    public void onChanged(Object obj) {
        AlertContent value = (AlertContent) obj;
        PlanRoutePoiDetailFragment.showErrorMessage(this.fragment, value);
    }

    public PoiDetailObserver(PlanRoutePoiDetailFragment planRoutePoiDetailFragment) {
        this.fragment = planRoutePoiDetailFragment;
    }
}
