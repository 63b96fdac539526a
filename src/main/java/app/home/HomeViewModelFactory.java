/*
 * Builds a HomeViewModel on each get() call, drawing one instance from each of ten javax.inject
 * providers. Nine of them go to the constructor in its parameter order; the analytics listener is
 * not a constructor parameter and is set on the eventTracking field afterwards. Whether two view
 * models share a dependency depends on how each provider scopes its instances.
 */
package app.home;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.bills.download.GetBillsUseCase;
import app.domain.bills.download.GetLastBillsUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.presentation.base.BaseViewModel;

/**
 * Implements the raw Provider type, so get returns Object and callers cast the result to the view
 * model type.
 */
public final class HomeViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<GetBillsUseCase> getBillsUseCaseProvider;
    public final Provider<GetLastBillsUseCase> getLastBillsUseCaseProvider;
    public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
    public final Provider<MasterDataBitmapSource> loadMasterDataBitmapUseCaseProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider;
    public final Provider<HomeNavigation> homeRoutingProvider;
    public final Provider<AnalyticsListener> loggerProvider;

    public HomeViewModelFactory(Provider<Context> contextProvider, Provider<GetBillsUseCase> getBillsUseCaseProvider, Provider<GetLastBillsUseCase> getLastBillsUseCaseProvider, Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider, Provider<MasterDataBitmapSource> loadMasterDataBitmapUseCaseProvider, Provider<WebviewUseCase> webviewUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider, Provider<HomeNavigation> homeRoutingProvider, Provider<AnalyticsListener> loggerProvider) {
        this.contextProvider = contextProvider;
        this.getBillsUseCaseProvider = getBillsUseCaseProvider;
        this.getLastBillsUseCaseProvider = getLastBillsUseCaseProvider;
        this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
        this.loadMasterDataBitmapUseCaseProvider = loadMasterDataBitmapUseCaseProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.melvoLinUserDataInfoUseCaseProvider = melvoLinUserDataInfoUseCaseProvider;
        this.homeRoutingProvider = homeRoutingProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // The variable is typed as BaseViewModel because eventTracking is reached through that
        // type; a fresh view model is created on every call and none is cached.
        BaseViewModel obj = new HomeViewModel(this.contextProvider.get(), this.getBillsUseCaseProvider.get(), this.getLastBillsUseCaseProvider.get(), this.loadMasterDataValueUseCaseProvider.get(), this.loadMasterDataBitmapUseCaseProvider.get(), this.webviewUseCaseProvider.get(), this.sessionUseCaseProvider.get(), this.melvoLinUserDataInfoUseCaseProvider.get(), this.homeRoutingProvider.get());
        // Assigned only after the constructor returns, so the listener is not yet set while the
        // view model is being constructed.
        obj.eventTracking = this.loggerProvider.get();
        return obj;
    }
}
