package app.planroute;

import android.view.View;

import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;

/**
 * Click handler that only calls isNavigationEnabled on the fragment and doesn't use any returned
 * value.
 */
public final class PoiDetailClickListener implements View.OnClickListener {
    public final PlanRoutePoiDetailFragment this$0;

    public PoiDetailClickListener(PlanRoutePoiDetailFragment planRoutePoiDetailFragment) {
        this.this$0 = planRoutePoiDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlanRoutePoiDetailFragment.isNavigationEnabled(this.this$0);
    }
}
