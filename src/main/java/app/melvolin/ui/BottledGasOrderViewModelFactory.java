/*
 * Builds a new BottledGasOrderViewModel on each get() from eight injected providers, with no
 * caching. Each call resolves every provider once and passes seven of the results to the
 * constructor. The eighth, the AnalyticsListener, is set into eventTracking afterwards, because
 * the constructor has no parameter for it.
 */
package app.melvolin.ui;

import android.content.Context;
import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.PurchaseOrderBottledGasUseCase;
import app.logging.Logger2;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and callers cast the result.
 */
public final class BottledGasOrderViewModelFactory implements Provider {
    public final Provider<AnalyticsListener> appConfigProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;
    public final Provider<PurchaseOrderBottledGasUseCase> purchaseUseCaseProvider;
    public final Provider<BottledGasRouting> routingProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<FuelsOrderRepository> userDataInfoUseCaseProvider;

    public BottledGasOrderViewModelFactory(Provider<Logger2> loggerProvider, Provider<Context> contextProvider, Provider<BottledGasRouting> routingProvider, Provider<FuelsOrderRepository> userDataInfoUseCaseProvider, Provider<PurchaseOrderBottledGasUseCase> purchaseUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<SessionLogOutUseCase> logoutUseCaseProvider, Provider<AnalyticsListener> appConfigProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.userDataInfoUseCaseProvider = userDataInfoUseCaseProvider;
        this.purchaseUseCaseProvider = purchaseUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public Object get() {
        Logger2 logger2 = this.loggerProvider.get();
        Context context = this.contextProvider.get();
        BottledGasRouting bottledGasRouting = this.routingProvider.get();
        FuelsOrderRepository remote = this.userDataInfoUseCaseProvider.get();
        PurchaseOrderBottledGasUseCase purchaseOrderBottledGasUseCase = this.purchaseUseCaseProvider.get();
        SessionHelper sessionHelper = this.sessionUseCaseProvider.get();
        // The logout use case and the logger reach the base class through this constructor.
        BottledGasOrderViewModel bottledGasOrderViewModel = new BottledGasOrderViewModel(logger2, context, bottledGasRouting, remote, purchaseOrderBottledGasUseCase, sessionHelper, this.logoutUseCaseProvider.get());
        // Set after construction but before the view model is returned, so callers only ever get
        // it with tracking in place.
        bottledGasOrderViewModel.eventTracking = this.appConfigProvider.get();
        return bottledGasOrderViewModel;
    }
}
