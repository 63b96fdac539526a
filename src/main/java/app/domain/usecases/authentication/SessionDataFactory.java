/*
 * Injection provider that builds a new GetRegistrationConfigDataUseCase on each get() call. It
 * passes the current Client, ValueResolver and RegistrationStore in that constructor order, and
 * its own name and field names do not describe the types they hold.
 */
package app.domain.usecases.authentication;

import app.client.Client;
import app.registration2.RegistrationStore;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class SessionDataFactory implements Provider {
    public final Provider<Client> contextProvider;
    public final Provider<ValueResolver> settingsProvider;
    public final Provider<RegistrationStore> repositoryProvider;

    public SessionDataFactory(Provider<Client> provider, Provider<ValueResolver> provider2, Provider<RegistrationStore> provider3) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.repositoryProvider = provider3;
    }

    @Override
    public Object get() {
        return new GetRegistrationConfigDataUseCase(this.contextProvider.get(), this.settingsProvider.get(), this.repositoryProvider.get());

    }

}
