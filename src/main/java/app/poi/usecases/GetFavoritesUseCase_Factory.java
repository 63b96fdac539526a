/*
 * Provider whose get() creates a new GetFavoritesUseCase on every call, passing the cache returned
 * by the injected provider; the raw Provider type means callers get Object and must cast.
 */
package app.poi.usecases;

import app.favorites.FavoritesCache;

public final class GetFavoritesUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<FavoritesCache> favoritesPreferenceDataSourceProvider;

    public GetFavoritesUseCase_Factory(javax.inject.Provider<FavoritesCache> favoritesPreferenceDataSourceProvider) {
        this.favoritesPreferenceDataSourceProvider = favoritesPreferenceDataSourceProvider;
    }

    @Override
    public Object get() {
        return new GetFavoritesUseCase(favoritesPreferenceDataSourceProvider.get());
    }
}
