/*
 * Builds CustomerCareViewModel instances for dependency injection. Each get() call pulls a fresh
 * value from every provider and constructs a new view model from five of them. It then attaches
 * the AnalyticsListener from configProvider as that view model's eventTracking. Nothing is cached,
 * so two calls give two distinct view models.
 */
package app.customercare;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

public final class CustomerCareViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AnalyticsListener> configProvider;
    public final javax.inject.Provider<MasterDataTextSource> loadMasterDataValueProvider;
    public final javax.inject.Provider<CustomerCareRouter> routingProvider;
    public final javax.inject.Provider<SessionHelper> sessionUseCaseProvider;
    public final javax.inject.Provider<WebviewUseCase> webviewUseCaseProvider;

    public CustomerCareViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CustomerCareRouter> routingProvider, javax.inject.Provider<MasterDataTextSource> loadMasterDataValueProvider, javax.inject.Provider<WebviewUseCase> webviewUseCaseProvider, javax.inject.Provider<SessionHelper> sessionUseCaseProvider, javax.inject.Provider<AnalyticsListener> configProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.loadMasterDataValueProvider = loadMasterDataValueProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.configProvider = configProvider;
    }

    /**
     * Implements the raw Provider, so the return type is Object even though the value is a
     * CustomerCareViewModel held through its BaseViewModel type.
     */
    @Override
    public Object get() {
        BaseViewModel customerCareViewModel = new CustomerCareViewModel(this.contextProvider.get(), this.routingProvider.get(), this.loadMasterDataValueProvider.get(), this.webviewUseCaseProvider.get(), this.sessionUseCaseProvider.get());
        AnalyticsListener analyticsListener = this.configProvider.get();
        // The listener is assigned after construction because the constructor has no parameter for
        // it; the view model has no tracking until this line runs.
        customerCareViewModel.eventTracking = analyticsListener;
        return customerCareViewModel;
    }
}
