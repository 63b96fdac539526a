package app.domain.usecases.authentication;

import android.content.Context;
import app.auth.biometric.AuthGateway;
import app.auth.biometric.BiometricAuthenticator;
import javax.inject.Provider;

/**
 * Provides InitialLoginCheckUseCase despite the factory's name. The field names do not
 * match their types.
 */
public final class ServiceFactory implements Provider {
    public final Provider<StatusExtensionStore> sessionProvider;
    public final Provider<AuthGateway> apiProvider;
    public final Provider<AuthenticationUseCase> handlerProvider;
    public final Provider<SessionHelper> stateProvider;
    public final Provider<BiometricAuthenticator> configProvider;
    public final Provider<Context> contextProvider;

    public ServiceFactory(Provider<StatusExtensionStore> provider, Provider<AuthGateway> provider2, Provider<AuthenticationUseCase> provider3, Provider<SessionHelper> provider4, Provider<BiometricAuthenticator> provider5, Provider<Context> provider6) {
        this.sessionProvider = provider;
        this.apiProvider = provider2;
        this.handlerProvider = provider3;
        this.stateProvider = provider4;
        this.configProvider = provider5;
        this.contextProvider = provider6;
    }

    @Override
    public Object get() {
        // A new instance per call. Argument order must follow that constructor:
        // StatusExtensionStore, AuthGateway, AuthenticationUseCase, SessionHelper,
        // BiometricAuthenticator, Context.
        return new InitialLoginCheckUseCase(this.sessionProvider.get(), this.apiProvider.get(), this.handlerProvider.get(), this.stateProvider.get(), this.configProvider.get(), this.contextProvider.get());

    }

}
