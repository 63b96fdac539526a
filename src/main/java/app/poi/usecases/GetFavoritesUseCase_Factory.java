package app.poi.usecases;

import app.favorites.FavoritesCache;

/**
 * Provider that builds a new GetFavoritesUseCase on each get call from the favorites cache
 * provider.
 */
public final class GetFavoritesUseCase_Factory implements v1.a.a {
    public final v1.a.a<FavoritesCache> favoritesPreferenceDataSourceProvider;

    public GetFavoritesUseCase_Factory(v1.a.a<FavoritesCache> favoritesPreferenceDataSourceProvider) {
        this.favoritesPreferenceDataSourceProvider = favoritesPreferenceDataSourceProvider;
    }

    @Override
    public Object get() {
        return new GetFavoritesUseCase(favoritesPreferenceDataSourceProvider.get());
    }
}
