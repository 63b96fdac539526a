package app.poi.usecases;

import app.search.recent.RecentSearchesRepository;

/**
 * Provider that builds a new GetRecentSearchesUseCase on every get call, asking the repository
 * provider each time.
 */
public final class GetRecentSearchesUseCase_Factory implements v1.a.a {
    public final v1.a.a<RecentSearchesRepository> localDataSourceProvider;

    public GetRecentSearchesUseCase_Factory(v1.a.a<RecentSearchesRepository> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        return new GetRecentSearchesUseCase(localDataSourceProvider.get());
    }
}
