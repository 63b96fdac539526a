/*
 * Mirrors each emitted route index, null included, into the fragment's selectedRouteIndex, which
 * PolylineSelectionListener reads; while it is null, polyline taps do nothing.
 */
package app.planroute;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;

public final class SelectedRouteIndexObserver implements Observer<Integer> {
    public final PlanRouteDetailFragment fragment;

    public SelectedRouteIndexObserver(PlanRouteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer index) {
        this.fragment.selectedRouteIndex = index;
    }
}
