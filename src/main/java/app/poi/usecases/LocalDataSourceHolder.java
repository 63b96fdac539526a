/*
 * Holds an OnboardingStore reference. The constructor rejects a null store with an exception, so
 * the final field is never null.
 */
package app.poi.usecases;

import app.onboarding2.OnboardingStore;

public final class LocalDataSourceHolder {
    public final OnboardingStore localDataSource;

    public LocalDataSourceHolder(OnboardingStore localDataSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
    }
}
