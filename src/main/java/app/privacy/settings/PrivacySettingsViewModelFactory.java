/*
 * Builds a PrivacySettingsViewModel on demand from six injected providers. Each get call asks
 * every provider for a value and constructs a new view model from five of them. It then sets the
 * view model's eventTracking field from the tracker provider and returns it as a plain Object for
 * the caller to cast.
 */
package app.privacy.settings;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.preferences.PreferencesStore;
import app.presentation.base.BaseViewModel;
import app.privacy.PrivacyPermissionManager;

public final class PrivacySettingsViewModelFactory implements Provider<Object> {

    public final Provider<Context> contextProvider;

    public final Provider<PrivacySettingsRouting> routingProvider;

    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;

    public final Provider<PrivacyPermissionManager> privacyPermissionsUseCaseProvider;

    public final Provider<PreferencesStore> localDataSourceProvider;

    /**
     * Not a constructor argument: its value is assigned to the base-class eventTracking field
     * after construction, so the view model constructor cannot use it.
     */
    public final Provider<AnalyticsListener> trackerProvider;

    public PrivacySettingsViewModelFactory(
            Provider<Context> contextProvider,
            Provider<PrivacySettingsRouting> routingProvider,
            Provider<SessionLogOutUseCase> logoutUseCaseProvider,
            Provider<PrivacyPermissionManager> privacyPermissionsUseCaseProvider,
            Provider<PreferencesStore> localDataSourceProvider,
            Provider<AnalyticsListener> trackerProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.privacyPermissionsUseCaseProvider = privacyPermissionsUseCaseProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // Every provider except the tracker must yield a non-null value, since the view model
        // constructor rejects null for each of them.
        BaseViewModel vm = new PrivacySettingsViewModel(
                this.contextProvider.get(),
                this.routingProvider.get(),
                this.logoutUseCaseProvider.get(),
                this.privacyPermissionsUseCaseProvider.get(),
                this.localDataSourceProvider.get());
        vm.eventTracking = this.trackerProvider.get();
        return vm;
    }
}
