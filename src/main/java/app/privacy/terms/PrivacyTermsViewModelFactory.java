/*
 * Builds a PrivacyTermsViewModel on demand from nine injected providers. Each get call asks every
 * provider once for a value, in constructor order, and builds a new view model from eight of them.
 * It then sets the view model's eventTracking field from the ninth and returns it as a plain
 * Object for the caller to cast.
 */
package app.privacy.terms;

import android.content.Context;

import javax.inject.Provider;

import app.chat.master.MasterDataTextSource;
import app.analytics.AnalyticsListener;
import app.poi.usecases.LocalDataSourceHolder;
import app.poi.usecases.WebviewUseCase;
import app.preferences.PreferencesStore;
import app.presentation.base.BaseViewModel;
import app.privacy.PrivacyPermissionManager;
import app.privacy.PrivacyPolicyVersionChecker;

public final class PrivacyTermsViewModelFactory implements Provider<Object> {

    public final Provider<Context> contextProvider;

    public final Provider<PrivacyTermsRouting> routingProvider;

    public final Provider<WebviewUseCase> webviewUseCaseProvider;

    public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;

    /**
     * Its value must be non-null, because the view model constructor rejects a null
     * onBoardingUseCase like the other arguments.
     */
    public final Provider<LocalDataSourceHolder> onBoardingUseCaseProvider;

    /**
     * Supplies the checker that the view model stores as privacyPolicyVersionChecker, which
     * PrivacyTermsResultHandler later reads.
     */
    public final Provider<PrivacyPolicyVersionChecker> privacyPolicyVersionCheckerProvider;

    public final Provider<PrivacyPermissionManager> privacyPermissionsUseCaseProvider;

    public final Provider<PreferencesStore> localDataSourceProvider;

    /**
     * Not a constructor argument: its value is assigned to eventTracking after construction, so
     * the view model constructor cannot use it.
     */
    public final Provider<AnalyticsListener> trackerProvider;

    public PrivacyTermsViewModelFactory(
            Provider<Context> contextProvider,
            Provider<PrivacyTermsRouting> routingProvider,
            Provider<WebviewUseCase> webviewUseCaseProvider,
            Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider,
            Provider<LocalDataSourceHolder> onBoardingUseCaseProvider,
            Provider<PrivacyPolicyVersionChecker> privacyPolicyVersionCheckerProvider,
            Provider<PrivacyPermissionManager> privacyPermissionsUseCaseProvider,
            Provider<PreferencesStore> localDataSourceProvider,
            Provider<AnalyticsListener> trackerProvider) {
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
        // Whether repeated get calls share collaborators depends on each provider's binding, but
        // the view model itself is new every time.
        BaseViewModel vm = new PrivacyTermsViewModel(
                this.contextProvider.get(),
                this.routingProvider.get(),
                this.webviewUseCaseProvider.get(),
                this.loadMasterDataValueUseCaseProvider.get(),
                this.onBoardingUseCaseProvider.get(),
                this.privacyPolicyVersionCheckerProvider.get(),
                this.privacyPermissionsUseCaseProvider.get(),
                this.localDataSourceProvider.get());
        vm.eventTracking = this.trackerProvider.get();
        return vm;
    }
}
