/*
 * Runs when a POI bitmap load finishes and completes the shared PoiDetail in three chained
 * asynchronous steps: store the bitmap, request the device location to compute a distance, then
 * load the user's favorites to set the favorite flag. The same state object is mutated at each
 * step and is then published through routeLiveData.setValue, after which owner.callback receives a
 * Success. A failed bitmap load does not stop the chain. If the location result is neither Success
 * nor Error, nothing is published and the callback is not called.
 */
package app.planroute;

import android.graphics.Bitmap;
import android.location.Location;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.google.android.gms.maps.model.LatLng;

import app.databinding.ExtensionsKt;
import app.livedata.event.Result;
import app.map.entities.PoiDetail;
import app.presentation.base.PresentationResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapResultHandler extends Lambda<Unit> implements Function1<Result<? extends Bitmap>, Unit>
{
    /**
     * Supplies the view model (use cases, routeLiveData, currentUserId) and the callback told
     * about completion.
     */
    public final PoiLoadContext owner;
    /**
     * The one PoiDetail instance that every nested step writes into and that is finally set as the
     * live data value.
     */
    public final PoiDetail state;

    public BitmapResultHandler(PoiLoadContext owner, PoiDetail state) {
        super(1);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Unit invoke(Result<? extends Bitmap> result) {
        Result<? extends Bitmap> bitmapResult = result;
        Intrinsics.checkNotNullParameter(bitmapResult, "bitmapResult");
        // Only a Success replaces the bitmap; any other result keeps whatever bitmap the state
        // already had.
        if (bitmapResult instanceof Result.Success) {
            state.bitmap = (Bitmap) ((Result.Success) bitmapResult).data;
        }
        owner.viewModel.getLocationUseCase.requestLocation(new Function1<Result<? extends Location>, Unit>() {

            @Override
            public Unit invoke(Result<? extends Location> result) {
                Result<? extends Location> locationResult = result;
                Intrinsics.checkNotNullParameter(locationResult, "result");
                if (locationResult instanceof Result.Success) {
                    // Distance from the device position to the POI position; the (int) cast drops
                    // the fraction, so 1234.9 is stored as 1234.
                    int distance = (int) ExtensionsKt.distanceBetween(new LatLng(((Location) ((Result.Success) locationResult).data).getLatitude(), ((Location) ((Result.Success) locationResult).data).getLongitude()), state.getLatLng());
                    state.zIndex = distance;
                    // A null user id skips the favorites lookup, so the state is published with
                    // its favorite flag unchanged.
                    String essageThatHasBeenSent = owner.viewModel.currentUserId();
                    if (essageThatHasBeenSent != null) {
                        owner.viewModel.getFavoritePoiUseCase.execute(essageThatHasBeenSent, new Function1<Result<? extends List<? extends FavoritePoi>>, Unit>() {

                            @Override
                            public Unit invoke(Result<? extends List<? extends FavoritePoi>> result) {
                                Result<? extends List<? extends FavoritePoi>> favoritesResult = result;
                                Intrinsics.checkNotNullParameter(favoritesResult, "favoritesResult");
                                if (favoritesResult instanceof Result.Success) {
                                    Iterable data = (Iterable) ((Result.Success) favoritesResult).data;
                                    boolean contains = false;
                                    // An empty collection skips the loop and leaves contains
                                    // false. Otherwise the scan stops at the first favorite whose
                                    // id equals the POI id. For example, with favorite ids [7, 12]
                                    // and POI id 12, it matches on the second element.
                                    if (!(data instanceof Collection) || !((Collection) data).isEmpty()) {
                                        Iterator iterator = data.iterator();
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                break;
                                            }
                                            if (Intrinsics.areEqual(((FavoritePoi) iterator.next()).getId(), state.getId())) {
                                                contains = true;
                                                break;
                                            }
                                        }
                                    }
                                    // Only a Success rewrites the flag; after a failed lookup the
                                    // previous value stays, but the state is still published
                                    // below.
                                    state.favorite = contains;
                                }
                                // LiveData.setValue must run on the main thread, so each use case
                                // callback reaching here has to be delivered there.
                                owner.viewModel.routeLiveData.setValue(state);
                                owner.callback.invoke(new PresentationResult.Success<>(Unit.INSTANCE));
                                return Unit.INSTANCE;
                            }
                        });
                    } else {
                        owner.viewModel.routeLiveData.setValue(state);
                        owner.callback.invoke(new PresentationResult.Success<>(Unit.INSTANCE));
                    }
                } else if (locationResult instanceof Result.Error) {
                    // A location error stores -1 instead of a distance and publishes at once,
                    // without the favorites lookup.
                    state.zIndex = -1;
                    owner.viewModel.routeLiveData.setValue(state);
                    owner.callback.invoke(new PresentationResult.Success<>(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
