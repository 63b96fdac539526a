package app.privacy;

import app.persistence.ProximityStore;
import app.preferences.PreferencesStore;

import v1.a.a;

/**
 * Each get() builds a new checker from the persistence and preferences providers, passed in that
 * order.
 */
public final class PrivacyPolicyVersionCheckerFactory implements a {
    public final a<ProximityStore> persistenceProvider;
    public final a<PreferencesStore> localDataSourceProvider;

    public PrivacyPolicyVersionCheckerFactory(a<ProximityStore> persistenceProvider, a<PreferencesStore> localDataSourceProvider) {
        this.persistenceProvider = persistenceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        return new PrivacyPolicyVersionChecker(this.persistenceProvider.get(), this.localDataSourceProvider.get());
    }
}
