/*
 * Dependency-injection provider that builds a new RegisterUserUseCase on each get() from a client,
 * a value resolver and the registration store, each taken afresh from its provider. The result is
 * returned as Object.
 */
package app.domain.usecases.authentication;

import app.client.Client;
import app.registration2.RegistrationStore;
import app.resolve.ValueResolver;

public final class SessionStoreFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Client> firstProvider;
    public final javax.inject.Provider<ValueResolver> secondProvider;
    public final javax.inject.Provider<RegistrationStore> thirdProvider;

    public SessionStoreFactory(javax.inject.Provider<Client> firstProvider, javax.inject.Provider<ValueResolver> secondProvider, javax.inject.Provider<RegistrationStore> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        Client client = this.firstProvider.get();
        ValueResolver valueResolver = this.secondProvider.get();
        RegistrationStore registerCache = this.thirdProvider.get();

        // Arguments go in provider order, first to third, as the use case's constructor takes
        // them.
        return new RegisterUserUseCase(client, valueResolver, registerCache);
    }
}
