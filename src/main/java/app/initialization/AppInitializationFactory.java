/*
 * Builds a new AppInitializationUseCase each time get is called. It draws one value from each of
 * six injected providers and passes them in constructor order: ValueResolver, GetStartDataUseCase,
 * InitialLoginCheckUseCase, SessionHelper, BiometricAuthenticator, then Context.
 */
package app.initialization;

import android.content.Context;

import app.resolve.ValueResolver;
import app.auth.biometric.BiometricAuthenticator;
import app.domain.usecases.authentication.InitialLoginCheckUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.chat.master.GetStartDataUseCase;

import javax.inject.Provider;

public final class AppInitializationFactory implements Provider {

    /**
     * The type parameter of each field, not its name, decides which constructor slot it fills in
     * get; this one feeds the first argument, the ValueResolver.
     */
    public final Provider<ValueResolver> cache;
    public final Provider<GetStartDataUseCase> localStorage;
    public final Provider<InitialLoginCheckUseCase> configManager;
    public final Provider<SessionHelper> sessionManager;
    public final Provider<BiometricAuthenticator> authSession;
    public final Provider<Context> context;

    public AppInitializationFactory(Provider<ValueResolver> cacheProvider, Provider<GetStartDataUseCase> localStorageProvider, Provider<InitialLoginCheckUseCase> configManagerProvider, Provider<SessionHelper> sessionManagerProvider, Provider<BiometricAuthenticator> authSessionProvider, Provider<Context> contextProvider) {
        this.cache = cacheProvider;
        this.localStorage = localStorageProvider;
        this.configManager = configManagerProvider;
        this.sessionManager = sessionManagerProvider;
        this.authSession = authSessionProvider;
        this.context = contextProvider;
    }

    @Override
    public Object get() {
        // Every call asks all six providers again, so whether this use case shares collaborators
        // with earlier ones depends only on how each provider is scoped.
        return new AppInitializationUseCase(this.cache.get(), this.localStorage.get(), this.configManager.get(), this.sessionManager.get(), this.authSession.get(), this.context.get());
    }
}
