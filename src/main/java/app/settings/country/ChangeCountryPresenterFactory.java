/*
 * Provider that builds a new ChangeCountryPresenter on each get call from five injected providers.
 * It then assigns the AnalyticsListener from settingsProvider to the inherited eventTracking
 * field, because the constructor does not accept it.
 */
package app.settings.country;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.ChangeCountryUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.presentation.base.BaseViewModel;
import javax.inject.Provider;

public final class ChangeCountryPresenterFactory implements Provider {
    public final Provider<ChangeCountryUseCase> changeCountryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;
    public final Provider<CountryRouting> routingProvider;
    public final Provider<AnalyticsListener> settingsProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;

    public ChangeCountryPresenterFactory(Provider<Context> contextProvider, Provider<CountryRouting> routingProvider, Provider<ChangeCountryUseCase> changeCountryProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<SessionLogOutUseCase> logoutUseCaseProvider, Provider<AnalyticsListener> settingsProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.changeCountryProvider = changeCountryProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Provider get calls run left to right in constructor argument order, and each provider is
        // queried once per get.
        ChangeCountryPresenter changeCountryPresenter = new ChangeCountryPresenter(this.contextProvider.get(), this.routingProvider.get(), this.changeCountryProvider.get(), this.sessionUseCaseProvider.get(), this.logoutUseCaseProvider.get());
        BaseViewModel baseViewModel = changeCountryPresenter;
        // Assigned after construction, so the presenter and base constructors run before this
        // factory sets eventTracking.
        baseViewModel.eventTracking = this.settingsProvider.get();
        return changeCountryPresenter;
    }
}
