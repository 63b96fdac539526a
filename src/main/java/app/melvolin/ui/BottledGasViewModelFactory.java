/*
 * Builds a BottledGasViewModel on demand from eight javax.inject Providers. get() pulls one
 * instance from each of the first seven, passes them to the constructor in a fixed order, then
 * sets the AnalyticsListener on the eventTracking field. Every Provider is asked afresh on each
 * get(), so whether dependencies are shared between view models depends on how those Providers are
 * scoped, not on this class.
 */
package app.melvolin.ui;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.BusinessMasterDataLoader;
import app.distributor.params.v2.FuelsOrderRepository;
import app.domain.usecases.authentication.SessionHelper;
import app.legal.collectives.GetConsentInfoUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

public final class BottledGasViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<BottledGasRouting> dataSourceProvider;
    public final Provider<GetConsentInfoUseCase> loadUseCaseProvider;
    public final Provider<WebviewUseCase> sessionUseCaseProvider;
    public final Provider<SessionHelper> sessionProvider;
    public final Provider<BusinessMasterDataLoader> analyticsProvider;
    public final Provider<FuelsOrderRepository> melvoLinUserDataInfoProvider;
    public final Provider<AnalyticsListener> configProvider;

    /**
     * Parameters are stored one to one by position, and the field names do not follow the provided
     * types. Match by position and type when wiring: for example, provider5 supplies the
     * BusinessMasterDataLoader kept in analyticsProvider.
     */
    public BottledGasViewModelFactory(Provider<Context> contextProvider, Provider<BottledGasRouting> dataSourceProvider, Provider<GetConsentInfoUseCase> provider2, Provider<WebviewUseCase> provider3, Provider<SessionHelper> provider4, Provider<BusinessMasterDataLoader> provider5, Provider<FuelsOrderRepository> provider6, Provider<AnalyticsListener> provider7) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.loadUseCaseProvider = provider2;
        this.sessionUseCaseProvider = provider3;
        this.sessionProvider = provider4;
        this.analyticsProvider = provider5;
        this.melvoLinUserDataInfoProvider = provider6;
        this.configProvider = provider7;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        BottledGasRouting bottledGasRouting = this.dataSourceProvider.get();
        GetConsentInfoUseCase getConsentInfoUseCase = this.loadUseCaseProvider.get();
        WebviewUseCase webviewUseCase = this.sessionUseCaseProvider.get();
        SessionHelper sessionHelper = this.sessionProvider.get();
        BusinessMasterDataLoader businessMasterDataLoader = this.analyticsProvider.get();
        FuelsOrderRepository fuelsOrderRepository = this.melvoLinUserDataInfoProvider.get();
        BaseViewModel bottledGasViewModel = new BottledGasViewModel(context, bottledGasRouting, getConsentInfoUseCase, webviewUseCase, sessionHelper, businessMasterDataLoader, fuelsOrderRepository);
        // eventTracking is set after construction rather than passed in, so the view model's
        // constructor cannot rely on it being present.
        bottledGasViewModel.eventTracking = this.configProvider.get();
        return bottledGasViewModel;
    }
}
