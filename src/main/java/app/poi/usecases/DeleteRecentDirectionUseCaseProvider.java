/*
 * Injection factory: every get() resolves the RecentDirectionsStore from its provider and returns
 * a new DeleteRecentDirectionUseCase around it; no instance is kept, so any sharing comes only
 * from the provider.
 */
package app.poi.usecases;

import app.directions.RecentDirectionsStore;
import javax.inject.Provider;

public final class DeleteRecentDirectionUseCaseProvider implements Provider {
    public final Provider<RecentDirectionsStore> localDataSourceProvider;

    public DeleteRecentDirectionUseCaseProvider(Provider<RecentDirectionsStore> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        RecentDirectionsStore localDataSource = this.localDataSourceProvider.get();
        return new DeleteRecentDirectionUseCase(localDataSource);
    }
}
