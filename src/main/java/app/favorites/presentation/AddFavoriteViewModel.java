/*
 * Holds the dependencies and observable state of the add-favorite screen: use cases to list, save
 * and remove favorites, the session helper, and `LiveData` for a newly added favorite, an already
 * saved one, a one-shot result event and a loading flag. `CheckFavoriteExistsHandler` writes into
 * the two favorite `LiveData`, and `AddFavoriteResultHandler` calls back into `canGoBack`. Back
 * and close both leave the screen through the same routing object.
 */
package app.favorites.presentation;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.welnevo.app.domain.entities.FavoritePoi;

import app.livedata.event.Event;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.RemoveFavoritePoiUseCase;
import app.poi.usecases.SaveFavoritePoiUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModelFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddFavoriteViewModel extends BaseViewModelFragment {

    public final ModifyFavoriteRouting routing;
    public final GetFavoritesUseCase getFavoritePoiUseCase;
    public final SaveFavoritePoiUseCase saveFavoritePoiUseCase;
    public final RemoveFavoritePoiUseCase removeFavoritePoiUseCase;
    public final SessionHelper sessionUseCase;
    /**
     * Receives the POI when its id is not yet among the user's favorites; `existingLiveData`
     * receives it instead when the id is already saved.
     */
    public final MutableLiveData<FavoritePoi> addedLiveData;
    public final MutableLiveData<FavoritePoi> existingLiveData;
    public final MutableLiveData<Event<Unit>> resultLiveData;
    public final MutableLiveData<Boolean> loadingState;

    public AddFavoriteViewModel(Context context, ModifyFavoriteRouting routing, GetFavoritesUseCase getFavoritePoiUseCase,
                         SaveFavoritePoiUseCase saveFavoritePoiUseCase, RemoveFavoritePoiUseCase removeFavoritePoiUseCase,
                         SessionHelper sessionUseCase) {
        // The same routing instance goes to the base class and to the field below, so base and
        // subclass navigate through one object.
        super(context, routing, null, null, 12);
        // These checks throw on a null argument, but only after the base constructor has already
        // been handed `context` and `routing`.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(routing, "routing");
        Intrinsics.checkNotNullParameter(getFavoritePoiUseCase, "getFavoritePoiUseCase");
        Intrinsics.checkNotNullParameter(saveFavoritePoiUseCase, "saveFavoritePoiUseCase");
        Intrinsics.checkNotNullParameter(removeFavoritePoiUseCase, "removeFavoritePoiUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        this.routing = routing;
        this.getFavoritePoiUseCase = getFavoritePoiUseCase;
        this.saveFavoritePoiUseCase = saveFavoritePoiUseCase;
        this.removeFavoritePoiUseCase = removeFavoritePoiUseCase;
        this.sessionUseCase = sessionUseCase;
        addedLiveData = new MutableLiveData<>();
        existingLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        loadingState = new MutableLiveData<>();
    }

    @Override
    public boolean canGoBack() {
        // Always navigates up and reports `true`, whatever state the screen is in.
        routing.navigateUp();
        return true;
    }

    @Override
    public void close() {
        // Same navigation as `canGoBack`, without a return value.
        routing.navigateUp();
    }
}
