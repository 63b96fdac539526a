package unnamed;

import androidx.lifecycle.Observer;

import app.routes.recent.model.UiCustomPlace;

import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;

/**
 * Type 0 receives the start place and type 1 the destination. Each is stored on the fragment even
 * when it is null.
 */
public final class PlanRouteObserver<T> implements Observer<T> {
    public final int type;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            UiCustomPlace destination = (UiCustomPlace) obj;
            ((PlanRouteDetailFragment) this.fragment).destinationPlace = destination;
            CustomPlace place;
            String name;
            if (destination != null && (place = destination.place) != null) {
                name = place.getName();
            } else {
                name = null;
            }
            // A null place or name leaves the previous input text unchanged. Example: "A, B, C, D"
            // becomes "A, B". With only one comma the second search returns -1, and substring(0,
            // -1) throws.
            if (name != null) {
                try {
                    // keep the name up to its second comma
                    name = name.substring(0, name.indexOf(',', name.indexOf(',') + 1));
                } catch (Exception e) {
                    // fewer than two commas: the whole name stays
                }
                PlanRouteDetailFragment.bindingOf((PlanRouteDetailFragment) this.fragment).routeEndPointsView.setDestinationText(name);
            }
            return;
        }
        UiCustomPlace start = (UiCustomPlace) obj;
        ((PlanRouteDetailFragment) this.fragment).startPlace = start;
        CustomPlace place;
        String name;
        if (start != null && (place = start.place) != null) {
            name = place.getName();
        } else {
            name = null;
        }
        // With no comma at all, indexOf(',') + 1 is 0, so the second search also returns -1 and
        // the catch keeps the name.
        if (name != null) {
            try {
                // keep the name up to its second comma
                name = name.substring(0, name.indexOf(',', name.indexOf(',') + 1));
            } catch (Exception e) {
                // fewer than two commas: the whole name stays
            }
            PlanRouteDetailFragment.bindingOf((PlanRouteDetailFragment) this.fragment).routeEndPointsView.setStartText(name);
        }
    }

    public PlanRouteObserver(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }
}
