/*
 * Observes a list and hands it to the route selector child of PlanRouteMainFragment. On each
 * change it looks the child up by its container id and stores the list in that fragment's
 * searchHistory field. If the child is missing or has another type, the update is dropped
 * silently.
 */
package app.planroute;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.plan_route.PlanRouteMainFragment;
import com.welnevo.app.presentation.plan_route.widgets.RouteSelectorFragment;
import com.welnevo.welnevo.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ForbiddenWordsObserver implements Observer {
    public final PlanRouteMainFragment fragment;

    @Override
    public void onChanged(Object obj) {
        ArrayList forbiddenWords = (ArrayList) obj;
        // The lookup is repeated on every change rather than cached, so a recreated child fragment
        // still receives the next list.
        Fragment childFragment = this.fragment.getChildFragmentManager().findFragmentById(R.id.routeSelectorFragment);

        RouteSelectorFragment routeSelectorFragment = null;
        if (childFragment instanceof RouteSelectorFragment) {
            routeSelectorFragment = (RouteSelectorFragment) childFragment;
        }

        if (routeSelectorFragment != null) {
            Intrinsics.checkNotNullExpressionValue(forbiddenWords, "forbiddenWords");
            Intrinsics.checkNotNullParameter(forbiddenWords, "forbiddenWords");
            routeSelectorFragment.searchHistory = forbiddenWords;
        }
    }

    public ForbiddenWordsObserver(PlanRouteMainFragment planRouteMainFragment) {
        this.fragment = planRouteMainFragment;
    }
}
