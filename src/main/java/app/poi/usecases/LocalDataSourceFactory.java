package app.poi.usecases;

import app.onboarding2.OnboardingStore;

/**
 * Returns a new LocalDataSourceHolder on each get(), wrapping whatever OnboardingStore the
 * provider yields at that moment.
 */
public final class LocalDataSourceFactory implements v1.a.a {
    public final v1.a.a<OnboardingStore> localDataSourceProvider;

    public LocalDataSourceFactory(v1.a.a<OnboardingStore> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        OnboardingStore localDataSource = this.localDataSourceProvider.get();
        return new LocalDataSourceHolder(localDataSource);
    }
}
