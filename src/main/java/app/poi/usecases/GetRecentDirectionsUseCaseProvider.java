/*
 * Injection factory: every get() resolves the RecentDirectionsStore from its provider and returns
 * a new GetRecentDirectionsUseCase around it; no instance is kept, so sharing depends only on the
 * provider.
 */
package app.poi.usecases;

import app.directions.RecentDirectionsStore;
import javax.inject.Provider;

public final class GetRecentDirectionsUseCaseProvider implements Provider {
    public final Provider<RecentDirectionsStore> localDataSourceProvider;

    public GetRecentDirectionsUseCaseProvider(Provider<RecentDirectionsStore> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        RecentDirectionsStore localDataSource = this.localDataSourceProvider.get();
        return new GetRecentDirectionsUseCase(localDataSource);
    }
}
