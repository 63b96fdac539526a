package app.settings.country;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.ChangeCountryUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.presentation.base.BaseViewModel;

/**
 * Builds a new ChangeCountryPresenter on every get() call from the injected providers.
 */
public final class ChangeCountryPresenterFactory implements v1.a.a {
    public final v1.a.a<ChangeCountryUseCase> changeCountryProvider;
    public final v1.a.a<Context> contextProvider;
    public final v1.a.a<SessionLogOutUseCase> logoutUseCaseProvider;
    public final v1.a.a<CountryRouting> routingProvider;
    public final v1.a.a<AnalyticsListener> settingsProvider;
    public final v1.a.a<SessionHelper> sessionUseCaseProvider;

    public ChangeCountryPresenterFactory(v1.a.a<Context> contextProvider, v1.a.a<CountryRouting> routingProvider, v1.a.a<ChangeCountryUseCase> changeCountryProvider, v1.a.a<SessionHelper> sessionUseCaseProvider, v1.a.a<SessionLogOutUseCase> logoutUseCaseProvider, v1.a.a<AnalyticsListener> settingsProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.changeCountryProvider = changeCountryProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        ChangeCountryPresenter changeCountryPresenter = new ChangeCountryPresenter(this.contextProvider.get(), this.routingProvider.get(), this.changeCountryProvider.get(), this.sessionUseCaseProvider.get(), this.logoutUseCaseProvider.get());
        BaseViewModel baseViewModel = changeCountryPresenter;
        // Tracking is attached after construction, so it is unset while the constructor runs. The
        // provider named settingsProvider supplies the AnalyticsListener.
        baseViewModel.eventTracking = this.settingsProvider.get();
        return changeCountryPresenter;
    }
}
