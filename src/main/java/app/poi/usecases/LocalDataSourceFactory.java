/*
 * Injection provider that builds a new LocalDataSourceHolder on every get call, around the
 * OnboardingStore taken from its injected provider. Nothing is cached, so sharing depends on that
 * provider's scope.
 */
package app.poi.usecases;

import app.onboarding2.OnboardingStore;

public final class LocalDataSourceFactory implements javax.inject.Provider {
    public final javax.inject.Provider<OnboardingStore> localDataSourceProvider;

    public LocalDataSourceFactory(javax.inject.Provider<OnboardingStore> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        OnboardingStore localDataSource = this.localDataSourceProvider.get();
        return new LocalDataSourceHolder(localDataSource);
    }
}
