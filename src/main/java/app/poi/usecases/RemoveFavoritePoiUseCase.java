/*
 * Removes one favorite for a user. The input is cast to RemoveFavoritePoiParams, its user id and
 * favorite id are passed to FavoritesCache.removeFavorite, and a Success carrying Unit is
 * returned.
 */
package app.poi.usecases;

import app.favorites.FavoritesCache;
import app.livedata.event.Result;

public final class RemoveFavoritePoiUseCase extends LocalizedUseCase {
    public final FavoritesCache favoritesDataSource;

    public RemoveFavoritePoiUseCase(FavoritesCache favoritesPreferenceDataSource) {
        this.favoritesDataSource = favoritesPreferenceDataSource;
    }

    @Override
    public Object run(Object inputParams, kotlin.coroutines.Continuation continuation) {
        RemoveFavoritePoiParams params = (RemoveFavoritePoiParams) inputParams;
        this.favoritesDataSource.removeFavorite(params.userId, params.id);
        return new Result.Success<>(kotlin.Unit.INSTANCE);
    }
}
