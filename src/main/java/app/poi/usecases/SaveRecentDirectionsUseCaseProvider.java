/*
 * Injection factory: every get() resolves the RecentDirectionsStore from its provider and returns
 * a new SaveRecentDirectionsUseCase around it, caching nothing itself.
 */
package app.poi.usecases;

import app.directions.RecentDirectionsStore;
import javax.inject.Provider;

public final class SaveRecentDirectionsUseCaseProvider implements Provider {
    public final Provider<RecentDirectionsStore> localDataSourceProvider;

    public SaveRecentDirectionsUseCaseProvider(Provider<RecentDirectionsStore> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        RecentDirectionsStore localDataSource = this.localDataSourceProvider.get();
        return new SaveRecentDirectionsUseCase(localDataSource);
    }
}
