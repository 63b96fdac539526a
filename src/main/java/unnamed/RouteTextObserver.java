/*
 * Writes String LiveData into a PlanRouteDetailFragment's binding. Kind 0 sets the street name
 * text, kind 1 sets the route distance text, and other kinds throw NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;

public final class RouteTextObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public RouteTextObserver(int n, Object object) {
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
            TextView textView = PlanRouteDetailFragment.getBinding((PlanRouteDetailFragment)this.owner).routeDistance;
            // Each emission replaces the previous text with the String exactly as it arrives, with
            // no formatting here.
            textView.setText((String)t);
        } else {
            TextView textView = PlanRouteDetailFragment.getBinding((PlanRouteDetailFragment)this.owner).streetName;
            textView.setText((String)t);
        }
    }
}
