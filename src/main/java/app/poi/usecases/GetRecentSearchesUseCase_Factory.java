/*
 * Provider that creates a new GetRecentSearchesUseCase on each get() call, handing it the
 * repository from the injected provider; callers receive Object and must cast.
 */
package app.poi.usecases;

import app.search.recent.RecentSearchesRepository;

public final class GetRecentSearchesUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<RecentSearchesRepository> localDataSourceProvider;

    public GetRecentSearchesUseCase_Factory(javax.inject.Provider<RecentSearchesRepository> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        return new GetRecentSearchesUseCase(localDataSourceProvider.get());
    }
}
