package app.poi.usecases;

import app.search.recent.RecentSearchesRepository;

/**
 * Provider that builds a new SaveRecentSearchUseCase on every get call, asking the repository
 * provider each time.
 */
public final class SaveRecentSearchUseCase_Factory implements v1.a.a {
    public final v1.a.a<RecentSearchesRepository> localDataSourceProvider;

    public SaveRecentSearchUseCase_Factory(v1.a.a<RecentSearchesRepository> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        return new SaveRecentSearchUseCase(localDataSourceProvider.get());
    }
}
