/*
 * Handles taps on the route polylines drawn by RoutePolylinesObserver, whose map of polylines it
 * shares. A tap on a route other than the fragment's selectedRouteIndex, the value
 * SelectedRouteIndexObserver writes, restyles every polyline as unselected. It then draws the
 * tapped one on top in the selected color and asks the view model to select the route index stored
 * in that polyline's tag.
 */
package app.planroute;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PolylineSelectionListener implements GoogleMap.OnPolylineClickListener
{
    public final Map polylines;
    public final RoutePolylinesObserver outer;

    public PolylineSelectionListener(RoutePolylinesObserver routePolylinesObserver, Map polylines)
    {
        this.outer = routePolylinesObserver;
        this.polylines = polylines;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnPolylineClickListener
    public final void onPolylineClick(Polyline polyline) {
        Integer selectedIndex = this.outer.fragment.selectedRouteIndex;
        // While no index is selected, every tap is ignored.
        if (selectedIndex != null) {
            Intrinsics.checkNotNullExpressionValue(polyline, "selectedPolyline");
            // The tag is compared with equals, so a tag of Integer 2 with selected index 2 counts
            // as already selected and nothing changes.
            if (!Intrinsics.areEqual(selectedIndex, polyline.getTag())) {
                for (Map.Entry entry : (Set<Map.Entry>) this.polylines.entrySet()) {
                    ((Polyline) entry.getValue()).setZIndex(1.0f);
                    Context context = this.outer.fragment.getContext();
                    if (context != null) {
                        ((Polyline) entry.getValue()).setColor(ContextCompat.getColor(context, R.color.routeUnselectedColor));
                    }
                }
                polyline.setZIndex(2.0f);
                Context context = this.outer.fragment.getContext();
                if (context != null) {
                    polyline.setColor(ContextCompat.getColor(context, R.color.routeSelectedColor));
                }

                Object activeRouteId = polyline.getTag();
                // A tag that is not an Integer leaves the restyling done but skips selectRoute, so
                // the view model's selection does not change.
                if (!(activeRouteId instanceof Integer)) {
                    activeRouteId = null;
                }
                Integer routeIndex = (Integer) activeRouteId;
                if (routeIndex != null) {
                    PlanRouteViewModel viewModel = PlanRouteDetailFragment.getViewModel(this.outer.fragment);
                    viewModel.selectRoute(routeIndex);
                }
            }
        }
    }
}
