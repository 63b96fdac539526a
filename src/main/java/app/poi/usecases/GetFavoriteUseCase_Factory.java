/*
 * Provider whose get() builds a FavoriteUpdateUseCase from the favourites cache supplied by the
 * injected provider, fetching it anew on every call.
 */
package app.poi.usecases;

import app.favorites.FavoritesCache;

public final class GetFavoriteUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<FavoritesCache> favoritesDataSourceProvider;

    public GetFavoriteUseCase_Factory(javax.inject.Provider<FavoritesCache> favoritesDataSourceProvider) {
        this.favoritesDataSourceProvider = favoritesDataSourceProvider;
    }

    @Override
    public Object get() {
        return new FavoriteUpdateUseCase(favoritesDataSourceProvider.get());
    }
}
