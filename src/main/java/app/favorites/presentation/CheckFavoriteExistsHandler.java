/*
 * Decides whether a POI is already a saved favorite once the user's favorites have been fetched.
 * On success it scans the list for the POI's id and publishes the POI to either `existingLiveData`
 * or `addedLiveData` of the view model. A failed fetch raises the view model's error event
 * instead.
 */
package app.favorites.presentation;

import com.welnevo.app.domain.entities.FavoritePoi;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckFavoriteExistsHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends FavoritePoi>>, Unit> {

    public final AddFavoriteViewModel viewModel;
    /**
     * The id compared against each favorite; the POI itself is what gets published, not this id.
     */
    public final String poiId;
    public final FavoritePoi poi;

    public CheckFavoriteExistsHandler(AddFavoriteViewModel viewModel, String poiId, FavoritePoi poi) {
        super(1);
        this.viewModel = viewModel;
        this.poiId = poiId;
        this.poi = poi;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends FavoritePoi>> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Result.Success) {
            // Unchecked cast; the `Success` payload must be a list of `FavoritePoi`, or the
            // iteration below throws `ClassCastException`.
            List<FavoritePoi> favorites = ((Result.Success<List<FavoritePoi>>) result).data;
            boolean isExisting = false;

            Iterator iterator = favorites.iterator();

            // This outer loop runs exactly once, because its body ends with an unconditional
            // `break`.
            while(true) {
                FavoritePoi it;
                // Look for a saved favorite with the same id
                while(iterator.hasNext()) {
                    it = (FavoritePoi)iterator.next();
                    // `areEqual` is null-safe. For example, with favorites whose ids are "a" and
                    // "b" and `poiId` "b", the second item matches and the scan stops; with
                    // `poiId` "c` no item matches and `isExisting` stays false.
                    if (Intrinsics.areEqual(poiId, it.getId())) {
                        isExisting = true;
                        break;
                    }
                }

                // Exactly one of the two `LiveData` is set per result, and an empty list always
                // goes to `addedLiveData`.
                if (isExisting) {
                    viewModel.existingLiveData.setValue(poi);
                } else {
                    viewModel.addedLiveData.setValue(poi);
                }
                break;
            }
        } else if (result instanceof Result.Error) {
            // Uses the message of the `Result.Error`'s throwable, which may be null.
            BaseViewModel.showErrorEvent(viewModel, TrackingTarget.APP, ErrorType.ADD_FAVORITE_RECOVER_EXISTING_FAVORITES_ERROR, ((Result.Error) result).error.getMessage(), 0,
                                        null, null, null, null, 0, 0,null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
