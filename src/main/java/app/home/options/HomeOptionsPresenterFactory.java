package app.home.options;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.MasterDataTextSource;
import app.presentation.base.BaseViewModel;

/**
 * Builds a new HomeOptionsPresenter on every get() call from the injected providers.
 */
public final class HomeOptionsPresenterFactory implements v1.a.a {
    public final v1.a.a<Context> contextProvider;
    public final v1.a.a<FuelsOrderRepository> melvoLinInfoProvider;
    public final v1.a.a<MasterDataTextSource> loadMasterDataProvider;
    public final v1.a.a<HomeOptionsRouting> routingProvider;
    public final v1.a.a<SessionHelper> sessionUseCaseProvider;
    public final v1.a.a<AnalyticsListener> settingsProvider;
    public final v1.a.a<WebviewUseCase> webviewUseCaseProvider;

    public HomeOptionsPresenterFactory(v1.a.a<Context> contextProvider, v1.a.a<HomeOptionsRouting> routingProvider, v1.a.a<SessionHelper> sessionUseCaseProvider, v1.a.a<FuelsOrderRepository> melvoLinInfoProvider, v1.a.a<WebviewUseCase> webviewUseCaseProvider, v1.a.a<MasterDataTextSource> loadMasterDataProvider, v1.a.a<AnalyticsListener> settingsProvider) {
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
        // The analytics provider is not passed to the constructor; its value is attached
        // afterwards.
        HomeOptionsPresenter homeOptionsPresenter = new HomeOptionsPresenter(context, homeOptionsRouting, sessionHelper, fuelsOrderRepository, webviewUseCase, masterDataTextSource);
        BaseViewModel baseViewModel = homeOptionsPresenter;
        // Event tracking is assigned after construction, so the presenter constructor and anything
        // it calls run with it unset. The provider named settingsProvider supplies the
        // AnalyticsListener.
        baseViewModel.eventTracking = this.settingsProvider.get();
        return homeOptionsPresenter;
    }
}
