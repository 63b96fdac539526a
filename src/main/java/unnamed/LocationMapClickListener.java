/*
 * Click listener for the place currently selected on a LocationMapFragment, working through the
 * fragment's PoiMapViewModel. Each branch reads selectedPlace and does nothing when it is null.
 * Branch 0 publishes the place as a FavoritePoi. Branch 1 asks an external maps app to navigate to
 * the place's coordinates and raises an error event if none can. Branch 2 stores the place as
 * route destination and navigates to the plan route flow.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.map.poi.PoiMapViewModel;
import app.maps.MapsAppLauncher;
import app.nav.NavigationViewModel;
import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.presentation.map.LocationMapFragment;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.model.LatLng;

/* Click handler of the selected place on the map: 0 saves it as favorite, 1 opens a maps app, 2 plans a route. */
public final class LocationMapClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 throws a NullPointerException on click.
     */
    public final int classId;
    public final Object target;

    public LocationMapClickListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                PoiMapViewModel viewModel = LocationMapFragment.getViewModel((LocationMapFragment) this.target);
                CustomPlace customPlace = viewModel.selectedPlace;
                if (customPlace != null) {
                    // The favorite is built from the place id, name, address and location, with a
                    // fixed Integer 1 as its last argument.
                    FavoritePoi favoritePoi = new FavoritePoi(customPlace.getId(), customPlace.getName(), customPlace.getAddress(), customPlace.getLocation(), Integer.valueOf(1));
                    // setValue, unlike the postValue below, must run on the main thread, which a
                    // click callback does.
                    viewModel.favoritePoiUseCase.favoritePoiData.setValue(favoritePoi);
                    // The favorite value is already set at this point, so the choice below depends
                    // only on whether getUserId returns null.
                    if (viewModel.getUserId() != null) {
                        viewModel.showError();
                    } else {
                        viewModel.sessionUseCase2.pendingRequest.postValue(Integer.valueOf(100));
                        viewModel.hideLoading();
                    }
                }
                return;
            case 1:
                PoiMapViewModel viewModel2 = LocationMapFragment.getViewModel((LocationMapFragment) this.target);
                // requireContext throws IllegalStateException if the fragment is not attached, and
                // it is called before the null check on the place.
                Context requireContext = ((LocationMapFragment) this.target).requireContext();
                CustomPlace customPlace2 = viewModel2.selectedPlace;
                if (customPlace2 != null) {
                    LatLng location = customPlace2.getLocation();
                    // Latitude and longitude are boxed, so a missing location yields null for
                    // both, and the branch then ends silently with no error event.
                    Double latitude = location != null ? Double.valueOf(location.latitude) : null;
                    LatLng location2 = customPlace2.getLocation();
                    Double longitude = location2 != null ? Double.valueOf(location2.longitude) : null;
                    String name = customPlace2.getName();
                    // && short-circuits, so no launcher is created when a coordinate is missing.
                    // The error event fires only when navigateTo returns false.
                    if (latitude != null && longitude != null && !new MapsAppLauncher(requireContext).navigateTo(latitude.doubleValue(), longitude.doubleValue(), name)) {
                        // The message text comes from the view model's context, not the
                        // fragment's, and the $default call leaves the optional parameters at
                        // their defaults.
                        BaseViewModel.showErrorEvent$default(viewModel2, TrackingTarget.APP, ErrorType.OPEN_GOOGLE_MAP_FROM_MAP, viewModel2.context.getString(R.string.error_no_maps_app), 0, null, null, null, null, 0, 0, null, null, 4088, null);
                    }
                }
                return;
            case 2:
                PoiMapViewModel viewModel3 = LocationMapFragment.getViewModel((LocationMapFragment) this.target);
                CustomPlace customPlace3 = viewModel3.selectedPlace;
                if (customPlace3 != null) {
                    // The destination and the origin flag are written to the local data source
                    // before navigate is called.
                    viewModel3.selectedPlacesUseCase.placesLocalDataSource.setDestination(customPlace3);
                    viewModel3.selectedPlacesUseCase.placesLocalDataSource.setOriginSet(true);
                    NavigationViewModel navigationViewModel = viewModel3.routing;
                    navigationViewModel.navigate(new ActionOnlyNavDirections(R.id.action_anywhere_to_PlanRouteFlow));
                }
                return;
            default:
                throw null;
        }
    }
}
