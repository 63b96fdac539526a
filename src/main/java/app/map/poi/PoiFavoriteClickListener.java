/*
 * Handles the favorite button on a POI card. It publishes the freshly fetched POI as a
 * FavoritePoi, then branches on whether the view model has a current user.
 */
package app.map.poi;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.domain.entities.Poi;
import com.google.android.gms.maps.model.LatLng;

import app.map.entities.PoiDetail;

public final class PoiFavoriteClickListener implements PoiCardView.FabClickListener {
    public final PoiSelectionObserver fragment;
    public final PoiDetail poiItem;

    public PoiFavoriteClickListener(PoiSelectionObserver poiSelectionObserver, kotlin.jvm.internal.Ref.ObjectRef objectRef, PoiDetail poiDetail) {
        this.fragment = poiSelectionObserver;
        this.poiItem = poiDetail;
    }

    @Override
    public void onFabClicked() {
        BasePoiMapPresenter viewModel = this.fragment.viewModel;
        String id = this.poiItem.getId();
        if (viewModel == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "idPoi");
        viewModel.logger.log("Setting favorite poi = " + id);
        // If the use case has no POI with this id, the click does nothing beyond the log line.
        Poi poiById = viewModel.proximityPoisUseCase.getPoiById(id);
        if (poiById != null) {
            // The LatLng is null unless both latitude and longitude are present. setValue must be
            // called on the main thread and notifies active observers right away.
            viewModel.favoritePoiUseCase.favoritePoiData.setValue(new FavoritePoi(poiById.getId(), poiById.getName(), poiById.getAddressOrName(), (poiById.getLatitude() == null || poiById.getLongitude() == null) ? null : new LatLng(poiById.getLatitude().doubleValue(), poiById.getLongitude().doubleValue()), poiById.getType()));
            if (viewModel.getCurrentUser() != null) {
                viewModel.showError();
            } else {
                Integer requestCode = 100;
                // Unlike the setValue above, postValue delivers later on the main thread.
                // Observers therefore receive the favorite before this pending request.
                viewModel.sessionUseCase2.pendingRequest.postValue(requestCode);
                viewModel.hideLoading();
            }
        }
    }
}
