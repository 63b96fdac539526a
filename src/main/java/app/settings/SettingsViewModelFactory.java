/*
 * Injection provider that builds a new SettingsViewModel on each get call. It pulls each
 * dependency from its own provider, then attaches the analytics listener as the view model's event
 * tracking.
 */
package app.settings;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.poi.usecases.ChangeCountryUseCase;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SettingsRouting> routingProvider;
    public final Provider<ChangeCountryUseCase> changeCountryUseCaseProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;
    /**
     * Not passed to the view model's constructor; its value is assigned to the view model after
     * construction.
     */
    public final Provider<AnalyticsListener> analyticsProvider;

    public SettingsViewModelFactory(Provider<Context> contextProvider,
                                    Provider<SettingsRouting> routingProvider,
                                    Provider<ChangeCountryUseCase> changeCountryUseCaseProvider,
                                    Provider<SessionHelper> sessionUseCaseProvider,
                                    Provider<SessionLogOutUseCase> logoutUseCaseProvider,
                                    Provider<AnalyticsListener> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.changeCountryUseCaseProvider = changeCountryUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Every get resolves all providers again, so whether a dependency is shared or fresh
        // depends on the provider that supplies it.
        Context context = contextProvider.get();
        SettingsRouting routing = routingProvider.get();
        ChangeCountryUseCase changeCountryUseCase = changeCountryUseCaseProvider.get();
        SessionHelper sessionUseCase = sessionUseCaseProvider.get();
        SessionLogOutUseCase logoutUseCase = logoutUseCaseProvider.get();
        BaseViewModel viewModel = new SettingsViewModel(context, routing, changeCountryUseCase, sessionUseCase, logoutUseCase);
        // Tracking is assigned only after the constructor returns, so it is not yet set while the
        // view model is being constructed.
        viewModel.eventTracking = analyticsProvider.get();
        // The caller receives an Object and must cast it to use it as a SettingsViewModel.
        return viewModel;
    }
}
