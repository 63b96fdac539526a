/*
 * Use case that reads a user's favourites from the favourites cache and returns them as a success,
 * putting an empty list in place of null.
 */
package app.poi.usecases;

import app.favorites.FavoritesCache;
import app.livedata.event.Result;

import java.util.ArrayList;
import java.util.List;

public final class GetFavoritesUseCase extends LocalizedUseCase {
    public final FavoritesCache favoritesPreferenceDataSource;

    public GetFavoritesUseCase(FavoritesCache favoritesPreferenceDataSource) {
        super();
        this.favoritesPreferenceDataSource = favoritesPreferenceDataSource;
    }

    @Override
    public Object run(Object params, kotlin.coroutines.Continuation continuation) {
        // Params must be the user id string; any other type throws ClassCastException. The
        // continuation is unused because the body returns directly without suspending.
        String userId = (String) params;
        List favorites = favoritesPreferenceDataSource.getFavorites(userId);
        return favorites != null ? new Result.Success<>(favorites) : new Result.Success<>(new ArrayList<>());
    }

    /**
     * The POI a screen hands on to the add-to-favourites screen before navigating there.
     */
    public final androidx.lifecycle.MutableLiveData<com.welnevo.app.domain.entities.FavoritePoi> favoritePoiData = new androidx.lifecycle.MutableLiveData<>();
}
