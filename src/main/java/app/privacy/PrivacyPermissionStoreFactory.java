package app.privacy;

import app.di2.GetRemoteSettingsUseCase;
import app.preferences.PreferencesStore;

import v1.a.a;

/**
 * Despite the name, get() returns a new PrivacyPolicyVersionRetrievalUseCase built from the
 * remote-settings use case and preferences store.
 */
public final class PrivacyPermissionStoreFactory implements a {
    public final a<GetRemoteSettingsUseCase> permissionProvider;
    public final a<PreferencesStore> localDataSourceProvider;

    public PrivacyPermissionStoreFactory(a<GetRemoteSettingsUseCase> permissionProvider, a<PreferencesStore> localDataSourceProvider) {
        this.permissionProvider = permissionProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        PrivacyPolicyVersionRetrievalUseCase retrieve = new PrivacyPolicyVersionRetrievalUseCase(this.permissionProvider.get(), this.localDataSourceProvider.get());
        return retrieve;
    }
}
