/*
 * Holds the state and actions of the favorite-editing screen: use cases to read favorites, update
 * a favorite and access places, the session helper, and `LiveData` for the favorites list, a
 * one-shot edit result and a loading flag. `loadFavoritePoi` reads the current user from the
 * session and fetches that user's favorites. It publishes the list through the inner callback.
 * `EditFavoriteResultHandler` calls it again after a successful edit, so the list refreshes after
 * each rename.
 */
package app.favorites.presentation;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.livedata.event.Event;
import app.livedata.event.Result;
import app.poi.usecases.FavoriteUpdateUseCase;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.PlacesUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModelFragment;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.domain.entities.authentication.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditFavoriteViewModel extends BaseViewModelFragment {

    public final EditFavoriteRouting routing;
    public final GetFavoritesUseCase getFavoritePoiUseCase;
    public final FavoriteUpdateUseCase editFavoritePoiUseCase;
    public final PlacesUseCase selectedPlacesUseCase;
    public final SessionHelper sessionUseCase;
    /**
     * Receives the complete list on each successful load; failed loads leave the previous value in
     * place.
     */
    public final MutableLiveData<List<FavoritePoi>> favoritePoisLiveData;
    public final MutableLiveData<Event<Unit>> editResultLiveData;
    public final MutableLiveData<Boolean> loadingState;

    public EditFavoriteViewModel(Context context, EditFavoriteRouting routing, GetFavoritesUseCase getFavoritePoiUseCase,
                          FavoriteUpdateUseCase editFavoritePoiUseCase, PlacesUseCase selectedPlacesUseCase,
                          SessionHelper sessionUseCase) {
        // The routing goes to the base class and is also kept below for `close`.
        super(context, routing, null, null, 12);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(routing, "routing");
        Intrinsics.checkNotNullParameter(getFavoritePoiUseCase, "getFavoritePoiUseCase");
        Intrinsics.checkNotNullParameter(editFavoritePoiUseCase, "editFavoritePoiUseCase");
        Intrinsics.checkNotNullParameter(selectedPlacesUseCase, "selectedPlacesUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        this.routing = routing;
        this.getFavoritePoiUseCase = getFavoritePoiUseCase;
        this.editFavoritePoiUseCase = editFavoritePoiUseCase;
        this.selectedPlacesUseCase = selectedPlacesUseCase;
        this.sessionUseCase = sessionUseCase;
        favoritePoisLiveData = new MutableLiveData<>();
        editResultLiveData = new MutableLiveData<>();
        loadingState = new MutableLiveData<>();
    }

    /**
     * Close navigates back up; nothing is fetched again.
     */
    @Override
    public void close() {
        routing.navigateUp();
    }

    /**
     * Does nothing when there is no signed-in user or the user has no id; otherwise it starts an
     * asynchronous fetch whose result arrives in `LoadFavoritesCallback`.
     */
    public final void loadFavoritePoi() {
        User user = sessionUseCase.getUser();
        String userId = null;
        if (user != null) {
            userId = user.getId();
        }

        // A null id skips the call entirely, so observers get no update and no error.
        if (userId != null) {
            getFavoritePoiUseCase.execute(userId, new LoadFavoritesCallback());
        }

    }

    /**
     * An inner, non-static class so that it can write into the enclosing view model's `LiveData`;
     * each load creates a new instance.
     */
    private final class LoadFavoritesCallback extends Lambda<Unit> implements Function1<Result<? extends List<? extends FavoritePoi>>, Unit> {

        LoadFavoritesCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Result<? extends List<? extends FavoritePoi>> useCaseResult) {
            Intrinsics.checkNotNullParameter(useCaseResult, "useCaseResult");
            if (useCaseResult instanceof Result.Success) {
                // `postValue` is used because the use case may call back off the main thread;
                // observers see the value later on the main thread, and if several values are
                // posted before it runs, only the last is delivered.
                EditFavoriteViewModel.this.favoritePoisLiveData.postValue(((Result.Success<List<FavoritePoi>>) useCaseResult).data);
            }
            return Unit.INSTANCE;
        }
    }
}
