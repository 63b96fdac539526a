package app.privacy.settings;

import android.content.Context;

import v1.a.a;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.preferences.PreferencesStore;
import app.presentation.base.BaseViewModel;
import app.privacy.PrivacyPermissionManager;

/**
 * Builds a new PrivacySettingsViewModel on every get, reading each provider at that moment.
 */
public final class PrivacySettingsViewModelFactory implements a<Object> {

    public final a<Context> contextProvider;

    public final a<PrivacySettingsRouting> routingProvider;

    public final a<SessionLogOutUseCase> logoutUseCaseProvider;

    public final a<PrivacyPermissionManager> privacyPermissionsUseCaseProvider;

    public final a<PreferencesStore> localDataSourceProvider;

    public final a<AnalyticsListener> trackerProvider;

    public PrivacySettingsViewModelFactory(
            a<Context> contextProvider,
            a<PrivacySettingsRouting> routingProvider,
            a<SessionLogOutUseCase> logoutUseCaseProvider,
            a<PrivacyPermissionManager> privacyPermissionsUseCaseProvider,
            a<PreferencesStore> localDataSourceProvider,
            a<AnalyticsListener> trackerProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.privacyPermissionsUseCaseProvider = privacyPermissionsUseCaseProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        BaseViewModel vm = new PrivacySettingsViewModel(
                this.contextProvider.get(),
                this.routingProvider.get(),
                this.logoutUseCaseProvider.get(),
                this.privacyPermissionsUseCaseProvider.get(),
                this.localDataSourceProvider.get());
        // The tracker is not a constructor argument, so it is assigned here. The view model has no
        // eventTracking until this line.
        vm.eventTracking = this.trackerProvider.get();
        return vm;
    }
}
