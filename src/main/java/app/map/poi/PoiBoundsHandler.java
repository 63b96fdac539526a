/*
 * Builds the PoiListData for a POI list that has been merged with favorites and sends it to
 * $callback as a Success. The incoming result is only null-checked; the work uses the $pois
 * captured at construction. First the stored selected POI is re-selected, or else all $pois are
 * shown. Then a camera state is chosen, which may consume viewModel.expandedSearch. Last, if a
 * location is known and $pois is not empty, bounds are built spanning the user's location and the
 * farthest POI.
 */
package app.map.poi;

import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.domain.entities.MapLocationBounds;
import com.welnevo.app.domain.entities.Poi;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.ExtensionsKt;
import app.presentation.base.PresentationResult;
import app.map.entities.UiPoi;

public final class PoiBoundsHandler extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends List<? extends UiPoi>>, Unit> {
    public final Function1 $callback;
    public final List $pois;
    public final BasePoiMapPresenter viewModel;

    public PoiBoundsHandler(BasePoiMapPresenter basePoiMapPresenter, List list, Function1 callback) {
        super(1);
        this.viewModel = basePoiMapPresenter;
        this.$pois = list;
        this.$callback = callback;
    }

    @Override
    public Unit invoke(app.livedata.event.Result<? extends List<? extends UiPoi>> obj) {
        // Success and error are treated alike. The result's content is never read.
        Intrinsics.checkNotNullParameter((app.livedata.event.Result) obj, "it");
        Poi selectedPoi = this.viewModel.poiFilterUseCase.poiLocalDataSource.getSelectedPoi();
        MapLocationBounds mapLocationBounds = null;
        String id = selectedPoi != null ? selectedPoi.getId() : null;
        // A stored selection takes precedence over showing the whole list.
        if (id != null) {
            this.viewModel.selectPoi(id);
        } else {
            this.viewModel.showPois(this.$pois);
        }
        MapCameraState cameraState;
        // After an expanded search, the flag is reset and no camera state is passed, so the flag
        // affects one pass only. Otherwise the saved or default camera state is used.
        if (this.viewModel.expandedSearch) {
            this.viewModel.expandedSearch = false;
            cameraState = null;
        } else {
            cameraState = this.viewModel.getCameraStateOrDefault();
        }
        LatLng lastLocation = this.viewModel.lastLocation;
        if (lastLocation != null) {
            List<UiPoi> list = this.$pois;
            UiPoi uiPoi = null;
            // This is a linear scan that starts from the first POI. Because the test is a strict
            // >, ties keep the earlier POI. For example, distances 100, 300, 300 pick the second
            // POI.
            if (!list.isEmpty()) {
                // Farthest POI from the last known location
                UiPoi farthest = (UiPoi) CollectionsKt.first(list);
                float maxDistance = ExtensionsKt.distanceBetween(farthest.location, lastLocation);
                for (UiPoi next : list) {
                    float distance = ExtensionsKt.distanceBetween(next.location, lastLocation);
                    if (distance > maxDistance) {
                        farthest = next;
                        maxDistance = distance;
                    }
                }
                uiPoi = farthest;
            }
            if (uiPoi != null) {
                // The padding comes from a dimension resource in pixels and goes into the bounds.
                int dimensionPixelSize = this.viewModel.context.getResources().getDimensionPixelSize(R.dimen.default_map_zoom_padding);
                mapLocationBounds = new MapLocationBounds(lastLocation, uiPoi.location, dimensionPixelSize);
            }
        }
        // mapLocationBounds stays null when there is no last location or $pois is empty.
        PoiListData poiListData = new PoiListData(this.$pois, cameraState, mapLocationBounds);
        Function1 callback = this.$callback;
        callback.invoke(new PresentationResult.Success<>(poiListData));
        return Unit.INSTANCE;
    }
}
