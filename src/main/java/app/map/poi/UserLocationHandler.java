/*
 * Handles a fetched POI detail. It first sets zIndex from the distance to the last known location.
 * With a current user, it checks favorites through FavoriteCheckHandler, which publishes the
 * detail and completes $callback. Without a user, it publishes the detail directly and reports
 * Success. An error only reaches $callback with its message. FavoriteCheckHandler reads viewModel
 * and $callback back from this handler.
 */
package app.map.poi;

import com.welnevo.app.domain.entities.authentication.User;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.ExtensionsKt;
import app.presentation.base.PresentationResult;
import app.map.entities.PoiDetail;

public final class UserLocationHandler extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends PoiDetail>, Unit> {
    public final Function1 $callback;
    public final BasePoiMapPresenter viewModel;

    public UserLocationHandler(BasePoiMapPresenter basePoiMapPresenter, Function1 callback) {
        super(1);
        this.viewModel = basePoiMapPresenter;
        this.$callback = callback;
    }

    @Override
    public Unit invoke(app.livedata.event.Result<? extends PoiDetail> obj) {
        app.livedata.event.Result result = (app.livedata.event.Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof app.livedata.event.Result.Success) {
            PoiDetail poiDetail = (PoiDetail) ((app.livedata.event.Result.Success) result).data;
            LatLng latLng = this.viewModel.lastLocation;
            Integer num = null;
            if (latLng != null) {
                // The distance is truncated to an int, for example 1523.7 becomes 1523. Without a
                // last location, num stays null and zIndex becomes 0.
                num = (int) ExtensionsKt.distanceBetween(latLng, poiDetail.getLatLng());
            }
            poiDetail.zIndex = num != null ? num.intValue() : 0;
            User currentUser = this.viewModel.getCurrentUser();
            if (currentUser != null) {
                String id = currentUser.getId();
                if (id == null) {
                    // A user with a null id is looked up with an empty string, so the use case
                    // always gets a non-null argument.
                    id = "";
                }
                this.viewModel.favoritePoiUseCase.execute(id, new FavoriteCheckHandler(this, poiDetail));
            } else {
                // No favorites check happens on this path, so the detail's favorite flag keeps
                // whatever value it already had.
                this.viewModel.poiResultLiveData.setValue(poiDetail);
                this.$callback.invoke(new PresentationResult.Success<>(Unit.INSTANCE));
            }
        } else if (result instanceof app.livedata.event.Result.Error) {
            this.$callback.invoke(new PresentationResult.Error(((app.livedata.event.Result.Error) result).error.getMessage(), null, 2));
        }
        return Unit.INSTANCE;
    }
}
