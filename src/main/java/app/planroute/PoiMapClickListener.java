/*
 * Opens an external maps app for the POI when the distance on the POI card is tapped. It looks the
 * POI up by id among the route's POIs held by the view model's use case. It then passes that POI's
 * coordinates and name to MapsAppLauncher, and shows an error event if the launcher reports
 * failure.
 */
package app.planroute;

import android.content.Context;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.app.domain.entities.Poi;
import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;
import com.welnevo.welnevo.R;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.map.entities.PoiDetail;
import app.maps.MapsAppLauncher;
import app.presentation.base.BaseViewModel;

public final class PoiMapClickListener implements PoiCardView.DistanceClickListener {
    public final PoiDetailBinder owner;
    public final PoiDetail poi;

    public PoiMapClickListener(PoiDetailBinder owner, PoiDetail poi) {
        this.owner = owner;
        this.poi = poi;
    }

    @Override
    public void onDistanceClicked() {
        Context context = this.owner.fragment.getContext();
        if (context != null) {
            PlanRoutePoiDetailViewModel viewModel = PlanRoutePoiDetailFragment.getViewModel(this.owner.fragment);
            String str = this.poi.getId();
            // The coordinates come from the route use case rather than from the PoiDetail; if the
            // id is not found, the tap does nothing.
            Poi routePoi = viewModel.getPoisInRouteUseCase.getPoi(str);
            if (routePoi != null) {
                Double latitude = routePoi.getLatitude();
                Double longitude = routePoi.getLongitude();
                String name = routePoi.getName();
                // Shows an error when no maps app could open the location
                if (!(latitude == null || longitude == null || new MapsAppLauncher(context).navigateTo(latitude, longitude, name))) {
                    BaseViewModel.showErrorEvent$default(viewModel, TrackingTarget.APP, ErrorType.OPEN_GOOGLE_MAP_FROM_ROUTE, context.getString(R.string.error_no_maps_app), 0, null, null, null, null, 0, 0, null, null, 4088, null);
                }
            }
        }
    }
}
