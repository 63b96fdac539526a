/*
 * Starts adding a POI to favorites when the card's floating button is clicked. The POI is fetched
 * by id from the view model's getPoisInRouteUseCase and turned into a FavoritePoi, which is stored
 * in favoritePoiData. A user with a non-null currentUserId then goes to the add-to-favorite
 * screen; otherwise 100 is posted to loginRequestFrom and the login screen opens. An id with no
 * POI does nothing.
 */
package app.planroute;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.domain.entities.Poi;
import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.model.LatLng;

import app.MainFragmentDirections;
import app.domain.usecases.authentication.SessionHelper;
import app.map.entities.PoiDetail;
import app.nav.NavigationViewModel;

public final class PoiFavoriteClickListener implements PoiCardView.FabClickListener {
    /**
     * POI whose id is looked up on each click.
     */
    public final PoiDetail $poiItem;
    public final PoiDetailBinder this$0;

    public PoiFavoriteClickListener(PoiDetailBinder poiDetailBinder, PoiDetail poiDetail) {
        this.this$0 = poiDetailBinder;
        this.$poiItem = poiDetail;
    }

    @Override // PoiCardView.FabClickListener
    public void onFabClicked() {
        PlanRoutePoiDetailViewModel viewModel = PlanRoutePoiDetailFragment.getViewModel(this.this$0.fragment);
        String id = this.$poiItem.getId();
        if (viewModel == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "idPoi");
        Poi poi = viewModel.getPoisInRouteUseCase.getPoi(id);
        // With no POI for this id, nothing is stored and no screen opens.
        if (poi != null) {
            LatLng latLng = null;
            // LatLng is built only when both coordinates exist; latitude 40.4 with a null
            // longitude leaves latLng null.
            if (!(poi.getLatitude() == null || poi.getLongitude() == null)) {
                latLng = new LatLng(poi.getLatitude().doubleValue(), poi.getLongitude().doubleValue());
            }
            FavoritePoi favoritePoi = new FavoritePoi(poi.getId(), poi.getName(), poi.getAddressOrName(), latLng, 0);
            // Set before the sign-in check, so the favorite is in place on both paths.
            viewModel.getFavoritePoiUseCase.favoritePoiData.setValue(favoritePoi);
            if (viewModel.currentUserId() != null) {
                NavigationViewModel planRoutePoiDetailRouting = viewModel.planRoutePoiDetailRouting;
                if (planRoutePoiDetailRouting == null) {
                    throw null;
                }
                androidx.navigation.ActionOnlyNavDirections actionToAddToFavoriteFragment = new androidx.navigation.ActionOnlyNavDirections(R.id.action_planRoutePoiDetailFragment_to_addToFavoriteFragment);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionToAddToFavoriteFragment, "PlanRoutePoiDetailFragme\u2026ToAddToFavoriteFragment()");
                planRoutePoiDetailRouting.navigate(actionToAddToFavoriteFragment);
                // Returning here skips the login request below.
                return;
            }
            SessionHelper sessionHelper = viewModel.sessionUseCase;
            Integer loginRequestFrom = 100;
            // The login request value is posted before the login screen opens.
            sessionHelper.loginRequestFrom.postValue(loginRequestFrom);
            NavigationViewModel planRoutePoiDetailRouting2 = viewModel.planRoutePoiDetailRouting;
            if (planRoutePoiDetailRouting2 == null) {
                throw null;
            }
            androidx.navigation.NavDirections actionAnywhereToLoginDest = MainFragmentDirections.actionAnywhereToLoginDest();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionAnywhereToLoginDest, "MainFragmentDirections.actionAnywhereToLoginDest()");
            planRoutePoiDetailRouting2.navigate(actionAnywhereToLoginDest);
        }
    }
}
