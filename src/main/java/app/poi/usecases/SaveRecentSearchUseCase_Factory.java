/*
 * Provider that builds a new SaveRecentSearchUseCase on every get() call from the repository its
 * injected provider returns; the result is typed Object and needs a cast.
 */
package app.poi.usecases;

import app.search.recent.RecentSearchesRepository;

public final class SaveRecentSearchUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<RecentSearchesRepository> localDataSourceProvider;

    public SaveRecentSearchUseCase_Factory(javax.inject.Provider<RecentSearchesRepository> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        return new SaveRecentSearchUseCase(localDataSourceProvider.get());
    }
}
