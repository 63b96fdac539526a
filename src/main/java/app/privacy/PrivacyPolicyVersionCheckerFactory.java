/*
 * Injection factory building a new PrivacyPolicyVersionChecker on every get() from one key-value
 * store and one preferences store. The checker holds only those references and a constant key, so
 * separate instances read the same persisted data.
 */
package app.privacy;

import app.persistence.ProximityStore;
import app.preferences.PreferencesStore;

import javax.inject.Provider;

public final class PrivacyPolicyVersionCheckerFactory implements Provider {
    public final Provider<ProximityStore> persistenceProvider;
    public final Provider<PreferencesStore> localDataSourceProvider;

    public PrivacyPolicyVersionCheckerFactory(Provider<ProximityStore> persistenceProvider, Provider<PreferencesStore> localDataSourceProvider) {
        this.persistenceProvider = persistenceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        return new PrivacyPolicyVersionChecker(this.persistenceProvider.get(), this.localDataSourceProvider.get());
    }
}
