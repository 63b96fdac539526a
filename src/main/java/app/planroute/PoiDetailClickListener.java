package app.planroute;

import android.view.View;

import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;

/**
 * Back button of the POI detail (set only when the screen was not opened from an alert): leaves
 * through the fragment's hideKeyboardAndGoBack.
 */
public final class PoiDetailClickListener implements View.OnClickListener {
    public final PlanRoutePoiDetailFragment this$0;

    public PoiDetailClickListener(PlanRoutePoiDetailFragment planRoutePoiDetailFragment) {
        this.this$0 = planRoutePoiDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.this$0.hideKeyboardAndGoBack();
    }
}
