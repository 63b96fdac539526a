/*
 * Kotlin callback that takes the device location and plans a route between it and a CustomPlace.
 * context is a PlanRouteMainViewModel, place is the CustomPlace and callback is a Function1 that
 * receives a PresentationResult. Kind 0 routes from the current location to the place and sets the
 * origin flag to false. Kind 1 routes from the place to the current location and sets the flag to
 * true. An error result sends callback a PresentationResult.Error built from the error_no_location
 * string, and other kinds throw NullPointerException.
 */
package unnamed;

import android.location.Location;

import app.presentation.base.PresentationResult;
import app.planroute.PlanRouteMainViewModel;
import app.livedata.event.Result;
import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationResultHandler
extends Lambda<Unit>
implements Function1<Result<? extends Location>, Unit> {
    public final int kind;
    public final Object context;
    public final Object place;
    public final Object callback;

    public LocationResultHandler(int n, Object object, Object object2, Object object3) {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
        this.kind = n;
        this.context = object;
        this.place = object2;
        this.callback = object3;
    }

    @Override
    public final Unit invoke(Result<? extends Location> result) {
        // object2 holds the LatLng on success and the message string on error.
        Object object2;
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            // Route from the place to the current location
            if (result instanceof Result.Success) {
                Result.Success success = (Result.Success)result;
                // Only the latitude and longitude of the Location are carried into the LatLng.
                object2 = new LatLng(((Location)success.data).getLatitude(), ((Location)success.data).getLongitude());
                ((PlanRouteMainViewModel)this.context).fetchRoute(((CustomPlace)this.place).getLocation(), (LatLng)object2, ((CustomPlace)this.place).getName(), null, (Function1)this.callback);
                ((PlanRouteMainViewModel)this.context).selectedPlacesUseCase.placesLocalDataSource.setOriginSet(true);
            } else if (result instanceof Result.Error) {
                // The user-facing text comes from the view model's context string resource, and
                // the error's own message is passed as the second argument.
                object2 = ((PlanRouteMainViewModel)this.context).context.getString(R.string.error_no_location);
                ((Function1)this.callback).invoke(new PresentationResult.Error((String)object2, ((Result.Error)result).error.getMessage()));
            }
        } else {
            // Route from the current location to the place
            if (result instanceof Result.Success) {
                // In both kinds, a Result that is neither Success nor Error fetches no route and
                // does not invoke callback.
                Result.Success success = (Result.Success)result;
                // Here the place's name goes fourth and null goes third, the mirror of kind 1, so
                // the name always stays with the place at whichever end of the route it sits.
                object2 = new LatLng(((Location)success.data).getLatitude(), ((Location)success.data).getLongitude());
                ((PlanRouteMainViewModel)this.context).fetchRoute((LatLng)object2, ((CustomPlace)this.place).getLocation(), null, ((CustomPlace)this.place).getName(), (Function1)this.callback);
                ((PlanRouteMainViewModel)this.context).selectedPlacesUseCase.placesLocalDataSource.setOriginSet(false);
            } else if (result instanceof Result.Error) {
                object2 = ((PlanRouteMainViewModel)this.context).context.getString(R.string.error_no_location);
                ((Function1)this.callback).invoke(new PresentationResult.Error((String)object2, ((Result.Error)result).error.getMessage()));
            }
        }
        return Unit.INSTANCE;
    }
}
