/*
 * Injection provider that builds a new SessionLogOutUseCase on each get() call. It passes
 * DismissListener, SessionClearer, StatusExtensionStore and AnalyticsListener in that constructor
 * order. Each call resolves the four providers again, so the result shares whatever instances
 * those providers return.
 */
package app.domain.usecases.authentication;

import app.analytics.AnalyticsListener;
import app.auth.biometric.DismissListener;
import javax.inject.Provider;

public final class SessionLogOutUseCaseFactory implements Provider {
    public final Provider<DismissListener> handlerProvider;
    public final Provider<SessionClearer> cleanerProvider;
    public final Provider<StatusExtensionStore> statusProvider;
    public final Provider<AnalyticsListener> trackingProvider;

    public SessionLogOutUseCaseFactory(Provider<DismissListener> provider, Provider<SessionClearer> provider2, Provider<StatusExtensionStore> provider3, Provider<AnalyticsListener> provider4) {
        this.handlerProvider = provider;
        this.cleanerProvider = provider2;
        this.statusProvider = provider3;
        this.trackingProvider = provider4;
    }

    @Override
    public Object get() {
        return new SessionLogOutUseCase(this.handlerProvider.get(), this.cleanerProvider.get(), this.statusProvider.get(), this.trackingProvider.get());

    }
}
