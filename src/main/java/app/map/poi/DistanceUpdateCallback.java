/*
 * Takes a location result and measures the distance from the user's position to one place of
 * interest. It posts that distance in whole meters to the view model's distanceLiveData; failed
 * results change nothing.
 */
package app.map.poi;

import android.location.Location;

import app.databinding.ExtensionsKt;
import app.livedata.event.Result;
import app.map.entities.PoiDetail;
import com.google.android.gms.maps.model.LatLng;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistanceUpdateCallback extends Lambda<Unit> implements Function1<Result<? extends Location>, Unit> {

    public final PoiDetail poiDetail;
    public final PoiMapViewModel viewModel;

    @Override
    public Unit invoke(Result<? extends Location> result) {
        // Only a successful result carries a Location, so any other result leaves the last posted
        // distance in place.
        if (result instanceof Result.Success) {
            LatLng userLocation = new LatLng(
                ((Result.Success<? extends Location>) result).data.getLatitude(),
                ((Result.Success<? extends Location>) result).data.getLongitude()
            );
            float meters = ExtensionsKt.distanceBetween(userLocation, this.poiDetail.getLatLng());
            try {
                // postValue can be called from any thread. The int cast drops the fraction, so
                // 152.9 m is posted as 152.
                viewModel.distanceLiveData.postValue((int) meters);
            } catch (Exception e) {
            }
        }
        return Unit.INSTANCE;
    }

    public DistanceUpdateCallback(PoiDetail poiDetail, PoiMapViewModel viewModel, LatLng location) {
        super(1);
        this.poiDetail = poiDetail;
        this.viewModel = viewModel;
    }
}
