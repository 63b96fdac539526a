package app.privacy.terms;

import android.content.Context;

import v1.a.a;

import app.chat.master.MasterDataTextSource;
import app.analytics.AnalyticsListener;
import app.poi.usecases.LocalDataSourceHolder;
import app.poi.usecases.WebviewUseCase;
import app.preferences.PreferencesStore;
import app.presentation.base.BaseViewModel;
import app.privacy.PrivacyPermissionManager;
import app.privacy.PrivacyPolicyVersionChecker;

/**
 * Builds a new PrivacyTermsViewModel on every get, reading each provider once per call.
 */
public final class PrivacyTermsViewModelFactory implements a<Object> {

    public final a<Context> contextProvider;

    public final a<PrivacyTermsRouting> routingProvider;

    public final a<WebviewUseCase> webviewUseCaseProvider;

    public final a<MasterDataTextSource> loadMasterDataValueUseCaseProvider;

    /**
     * Read on every get because the view model constructor requires this argument.
     */
    public final a<LocalDataSourceHolder> onBoardingUseCaseProvider;

    public final a<PrivacyPolicyVersionChecker> privacyPolicyVersionCheckerProvider;

    public final a<PrivacyPermissionManager> privacyPermissionsUseCaseProvider;

    public final a<PreferencesStore> localDataSourceProvider;

    /**
     * Supplies eventTracking, which is set on the view model after construction.
     */
    public final a<AnalyticsListener> trackerProvider;

    public PrivacyTermsViewModelFactory(
            a<Context> contextProvider,
            a<PrivacyTermsRouting> routingProvider,
            a<WebviewUseCase> webviewUseCaseProvider,
            a<MasterDataTextSource> loadMasterDataValueUseCaseProvider,
            a<LocalDataSourceHolder> onBoardingUseCaseProvider,
            a<PrivacyPolicyVersionChecker> privacyPolicyVersionCheckerProvider,
            a<PrivacyPermissionManager> privacyPermissionsUseCaseProvider,
            a<PreferencesStore> localDataSourceProvider,
            a<AnalyticsListener> trackerProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
        this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
        this.privacyPolicyVersionCheckerProvider = privacyPolicyVersionCheckerProvider;
        this.privacyPermissionsUseCaseProvider = privacyPermissionsUseCaseProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        BaseViewModel vm = new PrivacyTermsViewModel(
                this.contextProvider.get(),
                this.routingProvider.get(),
                this.webviewUseCaseProvider.get(),
                this.loadMasterDataValueUseCaseProvider.get(),
                this.onBoardingUseCaseProvider.get(),
                this.privacyPolicyVersionCheckerProvider.get(),
                this.privacyPermissionsUseCaseProvider.get(),
                this.localDataSourceProvider.get());
        // The tracker is not a constructor argument, so it is assigned here. The view model has no
        // eventTracking until this line.
        vm.eventTracking = this.trackerProvider.get();
        return vm;
    }
}
