/*
 * Builds RegistrationSecondStepViewModel instances for dependency injection. Each get() call reads
 * every provider once and passes all but the tracker to the constructor. It then assigns the
 * tracker to the eventTracking field, so the tracker is not yet set while the view model's
 * constructor runs, and every call yields a new instance.
 */
package app.registration;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.MasterDataTextSource;
import app.document.mapper.DocumentTypeMapperFactory;
import app.domain.usecases.authentication.GetRegistrationConfigDataUseCase;
import app.domain.usecases.authentication.RegisterUserUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;

public final class RegistrationSecondStepViewModelFactory implements Provider<RegistrationSecondStepViewModel> {
    /**
     * Declared first but passed last to the factory's constructor; the view model constructor
     * takes no tracker, so this value is applied through the field instead.
     */
    public final Provider<AnalyticsListener> trackerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<RegistrationRouter> routingProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<BusinessMasterDataLoader> getBusinessMasterDataUseCaseProvider;
    public final Provider<DocumentTypeMapperFactory> documentTypeListMapperProvider;
    public final Provider<GetRegistrationConfigDataUseCase> getRegistrationConfigDataUseCaseProvider;
    public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
    public final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

    /**
     * Each provider is stored unchanged and none is called here, so dependencies are resolved only
     * when get() runs.
     */
    public RegistrationSecondStepViewModelFactory(Provider<Context> contextProvider, Provider<RegistrationRouter> routingProvider, Provider<WebviewUseCase> webviewUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<BusinessMasterDataLoader> getBusinessMasterDataUseCaseProvider, Provider<DocumentTypeMapperFactory> documentTypeListMapperProvider, Provider<GetRegistrationConfigDataUseCase> getRegistrationConfigDataUseCaseProvider, Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider, Provider<RegisterUserUseCase> registerUserUseCaseProvider, Provider<AnalyticsListener> trackerProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.getBusinessMasterDataUseCaseProvider = getBusinessMasterDataUseCaseProvider;
        this.documentTypeListMapperProvider = documentTypeListMapperProvider;
        this.getRegistrationConfigDataUseCaseProvider = getRegistrationConfigDataUseCaseProvider;
        this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
        this.registerUserUseCaseProvider = registerUserUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final RegistrationSecondStepViewModel get() {
        // The arguments follow this factory's parameter order, with the tracker left out.
        RegistrationSecondStepViewModel instance = new RegistrationSecondStepViewModel(contextProvider.get(),
                routingProvider.get(),
                webviewUseCaseProvider.get(),
                sessionUseCaseProvider.get(),
                getBusinessMasterDataUseCaseProvider.get(),
                documentTypeListMapperProvider.get(),
                getRegistrationConfigDataUseCaseProvider.get(),
                loadMasterDataValueUseCaseProvider.get(),
                registerUserUseCaseProvider.get());

        // Set after construction because the constructor takes no tracker; anything that reads
        // eventTracking inside the constructor would not see this value.
        instance.eventTracking = trackerProvider.get();

        // A fresh instance on each call; this factory keeps no reference to it.
        return instance;
    }
}
