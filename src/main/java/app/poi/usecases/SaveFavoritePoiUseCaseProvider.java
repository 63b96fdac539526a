/*
 * Injection factory: every get() resolves the FavoritesCache from its provider and returns a new
 * SaveFavoritePoiUseCase around it, caching nothing itself.
 */
package app.poi.usecases;

import app.favorites.FavoritesCache;
import javax.inject.Provider;

public final class SaveFavoritePoiUseCaseProvider implements Provider {
    public final Provider<FavoritesCache> favoritesDataSourceProvider;

    public SaveFavoritePoiUseCaseProvider(Provider<FavoritesCache> favoritesDataSourceProvider) {
        this.favoritesDataSourceProvider = favoritesDataSourceProvider;
    }

    @Override
    public Object get() {
        FavoritesCache favoritesDataSource = this.favoritesDataSourceProvider.get();
        return new SaveFavoritePoiUseCase(favoritesDataSource);
    }
}
