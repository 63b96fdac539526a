/*
 * Handles a tap on a POI card's distance field by opening an external maps app with directions to
 * that POI. It reaches the fragment context and view model through the PoiSelectionObserver and
 * looks the POI up again by id in the proximity use case. It then passes the POI's coordinates and
 * name to MapsAppLauncher; if that launch reports failure, the view model raises an error event.
 */
package app.map.poi;

import android.content.Context;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.app.domain.entities.Poi;
import com.welnevo.welnevo.R;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.map.entities.PoiDetail;
import app.maps.MapsAppLauncher;
import app.presentation.base.BaseViewModel;

public final class NavigateToMapsClickListener implements PoiCardView.DistanceClickListener {
    public final PoiSelectionObserver fragment;
    public final PoiDetail poiItem;

    public NavigateToMapsClickListener(PoiSelectionObserver poiSelectionObserver, kotlin.jvm.internal.Ref.ObjectRef objectRef, PoiDetail poiDetail) {
        this.fragment = poiSelectionObserver;
        this.poiItem = poiDetail;
    }

    @Override
    public void onDistanceClicked() {
        Context context = this.fragment.fragment.getContext();
        // A fragment with no context ignores the tap entirely.
        if (context != null) {
            BasePoiMapPresenter viewModel = this.fragment.viewModel;
            String id = this.poiItem.getId();
            // A null view model ends in NullPointerException.
            if (viewModel == null) {
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "idPoi");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "localContext");
            viewModel.logger.log("Navigating to Maps for poi = " + id);
            // The POI is fetched by id rather than read from poiItem. If the use case no longer
            // knows the POI, or it has no latitude or longitude, the tap does nothing beyond the
            // log line and shows no error.
            Poi poiById = viewModel.proximityPoisUseCase.getPoiById(id);
            if (poiById != null) {
                Double latitude = poiById.getLatitude();
                Double longitude = poiById.getLongitude();
                String name = poiById.getName();
                if (latitude != null && longitude != null) {
                    // Only a false result from navigateTo raises the no-maps-app error event.
                    if (!new MapsAppLauncher(context).navigateTo(latitude, longitude, name)) {
                        BaseViewModel.showErrorEvent$default(viewModel, TrackingTarget.APP, ErrorType.OPEN_GOOGLE_MAP_FROM_MAP, viewModel.context.getString(R.string.error_no_maps_app), 0, null, null, null, null, 0, 0, null, null, 4088, null);
                    }
                }
            }
        }
    }
}
