/*
 * Creates RegistrationStepViewModel instances for dependency injection. Each get() reads every
 * provider once and builds a new view model from all but the tracker. It then assigns the tracker
 * to eventTracking, so the tracker is not set while the view model's constructor runs.
 */
package app.registration;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.GetRegistrationConfigDataUseCase;
import app.domain.usecases.authentication.RegisterUserUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;

public final class RegistrationStepViewModelFactory implements Provider<RegistrationStepViewModel> {
    public final Provider<Context> contextProvider;
    public final Provider<RegistrationRouter> routingProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;
    public final Provider<GetRegistrationConfigDataUseCase> getRegistrationConfigDataUseCaseProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
    public final Provider<RegisterUserUseCase> registerUserUseCaseProvider;
    public final Provider<AnalyticsListener> trackerProvider;

    /**
     * Providers are only stored here; none is invoked until get(), so each view model receives
     * whatever its providers return at that time.
     */
    public RegistrationStepViewModelFactory(Provider<Context> contextProvider, Provider<RegistrationRouter> routingProvider, Provider<WebviewUseCase> webviewUseCaseProvider, Provider<GetRegistrationConfigDataUseCase> getRegistrationConfigDataUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider, Provider<RegisterUserUseCase> registerUserUseCaseProvider, Provider<AnalyticsListener> trackerProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.getRegistrationConfigDataUseCaseProvider = getRegistrationConfigDataUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
        this.registerUserUseCaseProvider = registerUserUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }


    @Override
    public final RegistrationStepViewModel get() {
        // Unlike the second step's factory, the argument order here puts the configuration use
        // case before the session helper, matching this view model's constructor.
        RegistrationStepViewModel instance = new RegistrationStepViewModel(this.contextProvider.get(),
                this.routingProvider.get(),
                this.webviewUseCaseProvider.get(),
                this.getRegistrationConfigDataUseCaseProvider.get(),
                this.sessionUseCaseProvider.get(),
                this.loadMasterDataValueUseCaseProvider.get(),
                this.registerUserUseCaseProvider.get());

        // Assigned after construction because the constructor takes no tracker parameter.
        instance.eventTracking = this.trackerProvider.get();
        // Each call returns a new instance; nothing is cached.
        return instance;
    }
}
