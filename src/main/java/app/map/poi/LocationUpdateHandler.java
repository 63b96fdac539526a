/*
 * Behaves exactly like LocationResultHandler: a successful Location becomes a LatLng for
 * MainMapViewModel.onLocationObtained, while failed results do nothing.
 */
package app.map.poi;

import android.location.Location;

import app.livedata.event.Result;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationUpdateHandler extends Lambda<Unit> implements Function1<Result<? extends Location>, Unit> {
    public final MainMapViewModel mainViewModel;

    public LocationUpdateHandler(MainMapViewModel mainViewModel) {
        super(1);
        this.mainViewModel = mainViewModel;
    }

    @Override
    public Unit invoke(Result<? extends Location> result) {
        Result<? extends Location> result2 = result;
        if (result2 instanceof Result.Success) {
            Location it = (Location) ((Result.Success) result2).data;
            MainMapViewModel mainMapViewModel = this.mainViewModel;
            // A new LatLng is built from each fix, so every successful update goes through the
            // whole onLocationObtained sequence, including the distance check.
            MainMapViewModel.onLocationObtained(mainMapViewModel, new LatLng(it.getLatitude(), it.getLongitude()));
        }
        return Unit.INSTANCE;
    }
}
