/*
 * Replaces the recent routes shown by the route selector child fragment's adapter with each
 * emitted list and tells the adapter that all of its data changed.
 */
package app.planroute;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.plan_route.PlanRouteMainFragment;
import com.welnevo.app.presentation.plan_route.widgets.RouteSelectorFragment;
import com.welnevo.welnevo.R;

import app.routes.recent.adapter.RecentRoutesAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentRoutesObserver implements Observer<List> {
    public final PlanRouteMainFragment fragment;

    public RecentRoutesObserver(PlanRouteMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List recentRoutes) {
        Fragment fragment = this.fragment.getChildFragmentManager().findFragmentById(R.id.routeSelectorFragment);
        // If the child is missing or of another type, the emitted list is dropped.
        RouteSelectorFragment selectorFragment = (fragment instanceof RouteSelectorFragment) ? (RouteSelectorFragment) fragment : null;
        if (selectorFragment != null) {
            // A null list throws here rather than clearing the adapter.
            Intrinsics.checkNotNullExpressionValue(recentRoutes, "recentRoutes");
            Intrinsics.checkNotNullParameter(recentRoutes, "routes");
            RecentRoutesAdapter adapter = selectorFragment.recentRoutesAdapter;
            if (adapter != null) {
                Intrinsics.checkNotNullParameter(recentRoutes, "routes");
                // Clearing before adding replaces the contents instead of appending, so earlier
                // emissions leave no rows behind.
                adapter.items.clear();
                adapter.items.addAll(recentRoutes);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
