/*
 * Injection factory that returns a new PrivacyPolicyVersionRetrievalUseCase on each get(). The use
 * case is built from one remote-settings use case and one preferences store.
 */
package app.privacy;

import app.di2.GetRemoteSettingsUseCase;
import app.preferences.PreferencesStore;

import javax.inject.Provider;

public final class PrivacyPermissionStoreFactory implements Provider {
    public final Provider<GetRemoteSettingsUseCase> permissionProvider;
    public final Provider<PreferencesStore> localDataSourceProvider;

    public PrivacyPermissionStoreFactory(Provider<GetRemoteSettingsUseCase> permissionProvider, Provider<PreferencesStore> localDataSourceProvider) {
        this.permissionProvider = permissionProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        // Each provider is called once, in parameter order, and nothing is cached between calls.
        PrivacyPolicyVersionRetrievalUseCase retrieve = new PrivacyPolicyVersionRetrievalUseCase(this.permissionProvider.get(), this.localDataSourceProvider.get());
        return retrieve;
    }
}
