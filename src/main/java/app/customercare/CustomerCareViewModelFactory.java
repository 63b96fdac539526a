package app.customercare;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

/**
 * Provider of CustomerCareViewModel. Every get() builds a new instance and asks each provider
 * again.
 */
public final class CustomerCareViewModelFactory implements v1.a.a {
    public final v1.a.a<Context> contextProvider;
    /**
     * Despite its name, this provider supplies the AnalyticsListener.
     */
    public final v1.a.a<AnalyticsListener> configProvider;
    public final v1.a.a<MasterDataTextSource> loadMasterDataValueProvider;
    public final v1.a.a<CustomerCareRouter> routingProvider;
    public final v1.a.a<SessionHelper> sessionUseCaseProvider;
    public final v1.a.a<WebviewUseCase> webviewUseCaseProvider;

    public CustomerCareViewModelFactory(v1.a.a<Context> contextProvider, v1.a.a<CustomerCareRouter> routingProvider, v1.a.a<MasterDataTextSource> loadMasterDataValueProvider, v1.a.a<WebviewUseCase> webviewUseCaseProvider, v1.a.a<SessionHelper> sessionUseCaseProvider, v1.a.a<AnalyticsListener> configProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.loadMasterDataValueProvider = loadMasterDataValueProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        BaseViewModel customerCareViewModel = new CustomerCareViewModel(this.contextProvider.get(), this.routingProvider.get(), this.loadMasterDataValueProvider.get(), this.webviewUseCaseProvider.get(), this.sessionUseCaseProvider.get());
        // Event tracking is not a constructor argument, so it is assigned after construction,
        // before the instance is returned.
        AnalyticsListener analyticsListener = this.configProvider.get();
        customerCareViewModel.eventTracking = analyticsListener;
        return customerCareViewModel;
    }
}
