/*
 * Observes a Boolean LiveData for a PlanRouteMainFragment, with kind choosing the branch. Kind 1
 * calls startProgress on true and refreshScreen on false. Kind 0 finds the child
 * RouteSelectorFragment and shows or hides its recent routes title, divider and list together.
 * Other kinds throw NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CampaignMediaUtilsKt;
import com.welnevo.app.presentation.plan_route.PlanRouteMainFragment;
import com.welnevo.app.presentation.plan_route.widgets.RouteSelectorFragment;
import com.welnevo.welnevo.R;

public final class RouteSelectorObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public RouteSelectorObserver(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onChanged(T t) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            Boolean bl = (Boolean)t;
            if (bl.booleanValue()) {
                PlanRouteMainFragment.startProgress((PlanRouteMainFragment)this.owner);
            } else {
                PlanRouteMainFragment.refreshScreen((PlanRouteMainFragment)this.owner);
            }
        } else {
            // Both kinds unbox the value, so a null emission throws NullPointerException.
            Boolean bl = (Boolean)t;
            // The child fragment is looked up by id again on every emission rather than kept, so a
            // selector that was replaced is still reached.
            Fragment fragment = ((PlanRouteMainFragment)this.owner).getChildFragmentManager().findFragmentById(R.id.routeSelectorFragment);
            // If no fragment exists under that id, or the fragment there has another type, the
            // result is null and the emission changes nothing.
            RouteSelectorFragment routeSelectorFragment = (RouteSelectorFragment)(fragment instanceof RouteSelectorFragment ? fragment : null);
            if (bl.booleanValue()) {
                if (routeSelectorFragment != null) {
                    // Each of the three views is null-checked on its own, so the views that are
                    // set still update when another one is not.
                    TextView textView = routeSelectorFragment.recentRoutesTitle;
                    if (textView != null) {
                        CampaignMediaUtilsKt.setVisible(textView);
                    }
                    View view = routeSelectorFragment.recentRoutesDivider;
                    if (view != null) {
                        CampaignMediaUtilsKt.setVisible(view);
                    }
                    RecyclerView recyclerView = routeSelectorFragment.recentRoutesList;
                    if (recyclerView != null) {
                        CampaignMediaUtilsKt.setVisible(recyclerView);
                    }
                }
            } else if (routeSelectorFragment != null) {
                // False hides the same three views in the same order through setGone.
                TextView textView = routeSelectorFragment.recentRoutesTitle;
                if (textView != null) {
                    CampaignMediaUtilsKt.setGone(textView);
                }
                View view = routeSelectorFragment.recentRoutesDivider;
                if (view != null) {
                    CampaignMediaUtilsKt.setGone(view);
                }
                RecyclerView recyclerView = routeSelectorFragment.recentRoutesList;
                if (recyclerView != null) {
                    CampaignMediaUtilsKt.setGone(recyclerView);
                }
            }
        }
    }
}
