/*
 * Builds LoginViewModel instances for dependency injection from ten providers. Each get call pulls
 * a value from every provider and constructs a new view model, so whether collaborators are shared
 * depends on what the providers return. The analytics listener is not a constructor argument; it
 * is written to the eventTracking field after construction and before the object is returned.
 */
package app.login.ui;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.auth.biometric.AuthenticationPrompt;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.AuthenticationUseCase;
import app.domain.usecases.authentication.SessionClearer;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.StatusExtensionStore;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

public final class LoginViewModel_Factory implements Provider {
    /**
     * Parameters are positional and follow the order of the LoginViewModel constructor arguments,
     * with the analytics listener added last.
     */
    public LoginViewModel_Factory(Provider<Context> provider, Provider<LoginExecutorBase> provider2, Provider<SessionClearer> provider3, Provider<AuthenticationUseCase> provider4, Provider<WebviewUseCase> provider5, Provider<SessionHelper> provider6, Provider<MasterDataTextSource> provider7, Provider<StatusExtensionStore> provider8, Provider<AuthenticationPrompt> provider9, Provider<AnalyticsListener> provider10) {
        this.contextProvider = provider;
        this.routingProvider = provider2;
        this.previousSessionCleanerProvider = provider3;
        this.authenticationUseCaseProvider = provider4;
        this.webviewUseCaseProvider = provider5;
        this.sessionUseCaseProvider = provider6;
        this.loadMasterDataValueUseCaseProvider = provider7;
        this.userLoggedStatusCheckedProvider = provider8;
        this.loginExecutorProvider = provider9;
        this.eventTrackerProvider = provider10;
    }

    @Override
    public Object get() {
        // Providers are read in constructor-argument order on every call, with no value cached
        // between calls.
        Context context = this.contextProvider.get();
        LoginExecutorBase loginExecutorBase = this.routingProvider.get();
        SessionClearer sessionClearer = this.previousSessionCleanerProvider.get();
        AuthenticationUseCase authenticationUseCase = this.authenticationUseCaseProvider.get();
        WebviewUseCase webviewUseCase = this.webviewUseCaseProvider.get();
        SessionHelper sessionHelper = this.sessionUseCaseProvider.get();
        MasterDataTextSource masterDataTextSource = this.loadMasterDataValueUseCaseProvider.get();
        StatusExtensionStore statusExtensionStore = this.userLoggedStatusCheckedProvider.get();
        AuthenticationPrompt authenticationPrompt = this.loginExecutorProvider.get();
        // The webview use case passed here is the one WebviewUrlHandler later fills with the URL
        // to open.
        BaseViewModel baseViewModel = new LoginViewModel(context, loginExecutorBase, sessionClearer, authenticationUseCase, webviewUseCase, sessionHelper, masterDataTextSource, statusExtensionStore, authenticationPrompt);
        // The field is set on the base view model because the LoginViewModel constructor has no
        // parameter for it; LoginResultHandler records its login events through getEventTracking
        // on this same object.
        baseViewModel.eventTracking = this.eventTrackerProvider.get();
        return baseViewModel;
    }

    public final Provider<Context> contextProvider;
    public final Provider<AuthenticationUseCase> authenticationUseCaseProvider;
    public final Provider<StatusExtensionStore> userLoggedStatusCheckedProvider;
    public final Provider<SessionClearer> previousSessionCleanerProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<LoginExecutorBase> routingProvider;
    public final Provider<AnalyticsListener> eventTrackerProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;
    public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
    public final Provider<AuthenticationPrompt> loginExecutorProvider;
}
