/*
 * Injection factory: every get() call resolves the RecentSearchesRepository from its provider and
 * wraps it in a new DeleteFavoriteUseCase, keeping no instance, so any sharing comes only from the
 * provider's scoping.
 */
package app.poi.usecases;

import app.search.recent.RecentSearchesRepository;
import javax.inject.Provider;

public final class DeleteFavoriteUseCaseProvider implements Provider {
    public final Provider<RecentSearchesRepository> localDataSourceProvider;

    public DeleteFavoriteUseCaseProvider(Provider<RecentSearchesRepository> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        RecentSearchesRepository localDataSource = this.localDataSourceProvider.get();
        return new DeleteFavoriteUseCase(localDataSource);
    }
}
