/*
 * Injection provider that builds a new GetUserDataUseCase on each get() call from the current
 * Client, ValueResolver and FidelityCardsUseCase, in that constructor order. The cards use case
 * arrives through the field named cleanerProvider.
 */
package app.domain.usecases.authentication;

import app.client.Client;
import app.domain.usecases.cards.FidelityCardsUseCase;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class SessionInfoFactory implements Provider {
    public final Provider<Client> contextProvider;
    public final Provider<ValueResolver> settingsProvider;
    public final Provider<FidelityCardsUseCase> cleanerProvider;

    public SessionInfoFactory(Provider<Client> provider, Provider<ValueResolver> provider2, Provider<FidelityCardsUseCase> provider3) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.cleanerProvider = provider3;
    }

    @Override
    public Object get() {
        return new GetUserDataUseCase(this.contextProvider.get(), this.settingsProvider.get(), this.cleanerProvider.get());

    }
}
