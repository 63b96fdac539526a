/*
 * Builds BrateLioViewModel instances on request through the javax.inject.Provider contract. It
 * holds one provider per dependency, and get pulls a value from each. Nine of those values go to
 * the view model constructor, and the tenth, the analytics listener, is assigned to eventTracking
 * on the new object. Because the class implements the raw Provider type, get returns Object and
 * callers must cast the result.
 */
package app.bratelio;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.ChangeAndGetUserDataUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import app.chat.master.BusinessMasterDataLoader;
import app.logging.Logger2;
import app.presentation.base.BaseViewModel;
import javax.inject.Provider;

/**
 * Every get() call builds a new BrateLioViewModel and calls get() once on each of the ten
 * providers.
 */
public final class BrateLioViewModelFactory implements Provider {
    /**
     * Providers are stored rather than their values, so no dependency is resolved until get runs.
     */
    public final Provider<Context> contextProvider;
    public final Provider<BrateLioNavigator> routingProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<BusinessMasterDataLoader> businessMasterDataUseCaseProvider;
    public final Provider<ChangeAndGetUserDataUseCase> userDataUseCaseProvider;
    public final Provider<GetConsentInfoUseCase> consentInfoUseCaseProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;
    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<AnalyticsListener> eventTrackingProvider;

    /**
     * Only stores the ten providers and checks none of them, so a null provider surfaces as a
     * NullPointerException on the first get.
     */
    public BrateLioViewModelFactory(Provider<Context> contextProvider, Provider<BrateLioNavigator> routingProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<BusinessMasterDataLoader> businessMasterDataUseCaseProvider, Provider<ChangeAndGetUserDataUseCase> userDataUseCaseProvider, Provider<GetConsentInfoUseCase> consentInfoUseCaseProvider, Provider<WebviewUseCase> webviewUseCaseProvider, Provider<SessionLogOutUseCase> logoutUseCaseProvider, Provider<Logger2> loggerProvider, Provider<AnalyticsListener> eventTrackingProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.businessMasterDataUseCaseProvider = businessMasterDataUseCaseProvider;
        this.userDataUseCaseProvider = userDataUseCaseProvider;
        this.consentInfoUseCaseProvider = consentInfoUseCaseProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.loggerProvider = loggerProvider;
        this.eventTrackingProvider = eventTrackingProvider;
    }

    @Override
    public Object get() {
        // Providers are called in this fixed order; if one throws, get stops there and no view
        // model is built.
        Context context = this.contextProvider.get();
        BrateLioNavigator routing = this.routingProvider.get();
        SessionHelper sessionHelper = this.sessionUseCaseProvider.get();
        BusinessMasterDataLoader businessMasterDataLoader = this.businessMasterDataUseCaseProvider.get();
        ChangeAndGetUserDataUseCase changeAndGetUserDataUseCase = this.userDataUseCaseProvider.get();
        GetConsentInfoUseCase getConsentInfoUseCase = this.consentInfoUseCaseProvider.get();
        WebviewUseCase webviewUseCase = this.webviewUseCaseProvider.get();
        SessionLogOutUseCase sessionLogOutUseCase = this.logoutUseCaseProvider.get();
        Logger2 logger = this.loggerProvider.get();
        // Declared as BaseViewModel so that eventTracking, reached through that type, can be
        // assigned next; the object itself is a BrateLioViewModel.
        BaseViewModel brateLioViewModel = new BrateLioViewModel(context, routing, sessionHelper, businessMasterDataLoader, changeAndGetUserDataUseCase, getConsentInfoUseCase, webviewUseCase, sessionLogOutUseCase, logger);
        // Tracking is assigned only after construction. Any BrateLioViewModel or base constructor
        // code that reads eventTracking would find it not yet assigned.
        brateLioViewModel.eventTracking = this.eventTrackingProvider.get();
        // Returned as Object; the caller gets the same instance that has just received its
        // tracking listener.
        return brateLioViewModel;
    }
}
