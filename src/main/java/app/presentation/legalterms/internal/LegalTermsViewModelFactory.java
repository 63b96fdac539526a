/*
 * Provider that builds a new LegalTermsViewModel on each get call. Each dependency is fetched from
 * its own provider at that moment, so whether instances are shared is decided by those providers.
 * The analytics listener is not a constructor argument. It is assigned to eventTracking after
 * construction, so it is not yet set while the constructor runs.
 */
package app.presentation.legalterms.internal;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.poi.usecases.LocalDataSourceHolder;
import app.poi.usecases.WebviewUseCase;
import app.chat.master.MasterDataTextSource;
import app.privacy.PrivacyPolicyVersionChecker;
import app.privacy.PrivacyPolicyVersionRetrievalUseCase;
import app.presentation.base.BaseViewModel;

public final class LegalTermsViewModelFactory implements Provider {
    /**
     * One provider per constructor dependency, plus analyticsTrackerProvider for the event
     * tracking field.
     */
    public final Provider<Context> contextProvider;
    public final Provider<LegalTermsRouting> routingProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;
    public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
    public final Provider<LocalDataSourceHolder> onBoardingUseCaseProvider;
    public final Provider<PrivacyPolicyVersionRetrievalUseCase> privacyPolicyRetrievalUseCaseProvider;
    public final Provider<PrivacyPolicyVersionChecker> privacyPolicyCheckerUseCaseProvider;
    public final Provider<AnalyticsListener> analyticsTrackerProvider;

    public LegalTermsViewModelFactory(Provider<Context> contextProvider, Provider<LegalTermsRouting> routingProvider, Provider<WebviewUseCase> webviewUseCaseProvider, Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider,
                                      Provider<LocalDataSourceHolder> onBoardingUseCaseProvider, Provider<PrivacyPolicyVersionRetrievalUseCase> privacyPolicyRetrievalUseCaseProvider,
                                      Provider<PrivacyPolicyVersionChecker> privacyPolicyCheckerUseCaseProvider, Provider<AnalyticsListener> analyticsTrackerProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
        this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
        this.privacyPolicyRetrievalUseCaseProvider = privacyPolicyRetrievalUseCaseProvider;
        this.privacyPolicyCheckerUseCaseProvider = privacyPolicyCheckerUseCaseProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Dependencies are fetched in constructor argument order, and every call to get repeats
        // all the fetches.
        Context context = this.contextProvider.get();
        LegalTermsRouting routing = this.routingProvider.get();
        WebviewUseCase webviewUseCase = this.webviewUseCaseProvider.get();
        MasterDataTextSource loadMasterDataValueUseCase = this.loadMasterDataValueUseCaseProvider.get();
        LocalDataSourceHolder onBoardingUseCase = this.onBoardingUseCaseProvider.get();
        PrivacyPolicyVersionRetrievalUseCase privacyPolicyRetrievalUseCase = this.privacyPolicyRetrievalUseCaseProvider.get();
        PrivacyPolicyVersionChecker privacyPolicyCheckerUseCase = this.privacyPolicyCheckerUseCaseProvider.get();
        // Typed as BaseViewModel so that the base field eventTracking can be assigned next.
        BaseViewModel viewModel = new LegalTermsViewModel(context, routing, webviewUseCase, loadMasterDataValueUseCase, onBoardingUseCase, privacyPolicyRetrievalUseCase, privacyPolicyCheckerUseCase);
        viewModel.eventTracking = this.analyticsTrackerProvider.get();
        // Returned as Object to satisfy the raw Provider interface.
        return viewModel;
    }
}
