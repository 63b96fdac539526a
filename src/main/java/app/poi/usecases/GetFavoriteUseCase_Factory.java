package app.poi.usecases;

import app.favorites.FavoritesCache;

/**
 * Every get call builds a new FavoriteUpdateUseCase from the favorites cache provider.
 */
public final class GetFavoriteUseCase_Factory implements v1.a.a {
    public final v1.a.a<FavoritesCache> favoritesDataSourceProvider;

    public GetFavoriteUseCase_Factory(v1.a.a<FavoritesCache> favoritesDataSourceProvider) {
        this.favoritesDataSourceProvider = favoritesDataSourceProvider;
    }

    @Override
    public Object get() {
        return new FavoriteUpdateUseCase(favoritesDataSourceProvider.get());
    }
}
