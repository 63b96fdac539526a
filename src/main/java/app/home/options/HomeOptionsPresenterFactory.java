/*
 * Provider that builds a fresh HomeOptionsPresenter on each get call. It pulls each dependency
 * from its own injected Provider and passes six of them to the constructor. It then assigns the
 * AnalyticsListener to the inherited eventTracking field, because the constructor does not take
 * it. Every get call queries each provider again, so sharing or scoping of instances is decided by
 * those providers.
 */
package app.home.options;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.MasterDataTextSource;
import app.presentation.base.BaseViewModel;

/**
 * Raw Provider, so get returns Object and callers must cast the result to HomeOptionsPresenter.
 */
public final class HomeOptionsPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<FuelsOrderRepository> melvoLinInfoProvider;
    public final javax.inject.Provider<MasterDataTextSource> loadMasterDataProvider;
    public final javax.inject.Provider<HomeOptionsRouting> routingProvider;
    public final javax.inject.Provider<SessionHelper> sessionUseCaseProvider;
    /**
     * Supplies the AnalyticsListener that get assigns to eventTracking, not a constructor
     * argument.
     */
    public final javax.inject.Provider<AnalyticsListener> settingsProvider;
    public final javax.inject.Provider<WebviewUseCase> webviewUseCaseProvider;

    public HomeOptionsPresenterFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<HomeOptionsRouting> routingProvider, javax.inject.Provider<SessionHelper> sessionUseCaseProvider, javax.inject.Provider<FuelsOrderRepository> melvoLinInfoProvider, javax.inject.Provider<WebviewUseCase> webviewUseCaseProvider, javax.inject.Provider<MasterDataTextSource> loadMasterDataProvider, javax.inject.Provider<AnalyticsListener> settingsProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.melvoLinInfoProvider = melvoLinInfoProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.loadMasterDataProvider = loadMasterDataProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        HomeOptionsRouting homeOptionsRouting = this.routingProvider.get();
        SessionHelper sessionHelper = this.sessionUseCaseProvider.get();
        FuelsOrderRepository fuelsOrderRepository = this.melvoLinInfoProvider.get();
        WebviewUseCase webviewUseCase = this.webviewUseCaseProvider.get();
        MasterDataTextSource masterDataTextSource = this.loadMasterDataProvider.get();
        HomeOptionsPresenter homeOptionsPresenter = new HomeOptionsPresenter(context, homeOptionsRouting, sessionHelper, fuelsOrderRepository, webviewUseCase, masterDataTextSource);
        BaseViewModel baseViewModel = homeOptionsPresenter;
        // Assigned after construction, so the presenter and base constructors run before this
        // factory sets eventTracking.
        baseViewModel.eventTracking = this.settingsProvider.get();
        return homeOptionsPresenter;
    }
}
