/*
 * Stores a favorite for a user. The input is cast to SaveFavoritePoiParams, and its user id and
 * FavoritePoi are passed to FavoritesCache.putFavorite, after which a Success carrying Unit is
 * returned.
 */
package app.poi.usecases;

import app.favorites.FavoritesCache;
import app.livedata.event.Result;

public final class SaveFavoritePoiUseCase extends LocalizedUseCase {
    public final FavoritesCache favoritesDataSource;

    public SaveFavoritePoiUseCase(FavoritesCache favoritesPreferenceDataSource) {
        this.favoritesDataSource = favoritesPreferenceDataSource;
    }

    @Override
    public Object run(Object inputParams, kotlin.coroutines.Continuation continuation) {
        SaveFavoritePoiParams params = (SaveFavoritePoiParams) inputParams;
        this.favoritesDataSource.putFavorite(params.userId, params.poi);
        return new Result.Success<>(kotlin.Unit.INSTANCE);
    }
}
