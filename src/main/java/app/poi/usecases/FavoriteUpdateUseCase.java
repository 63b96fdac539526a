/*
 * Renames a saved favorite. The input must be an EditFavoritePoiUseCaseParams, and its user id,
 * favorite id and new name go straight to FavoritesCache.renameFavorite, after which a Success
 * carrying Unit is returned.
 */
package app.poi.usecases;

import app.favorites.FavoritesCache;
import app.livedata.event.Result;

public final class FavoriteUpdateUseCase extends LocalizedUseCase {
    public final FavoritesCache favoritesDataSource;

    public FavoriteUpdateUseCase(FavoritesCache favoritesPreferenceDataSource) {
        this.favoritesDataSource = favoritesPreferenceDataSource;
    }

    @Override
    public Object run(Object inputParams, kotlin.coroutines.Continuation continuation) {
        EditFavoritePoiUseCaseParams params = (EditFavoritePoiUseCaseParams) inputParams;
        this.favoritesDataSource.renameFavorite(params.userId, params.id, params.newName);
        return new Result.Success<>(kotlin.Unit.INSTANCE);
    }
}
