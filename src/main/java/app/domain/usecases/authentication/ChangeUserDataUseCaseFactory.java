/*
 * Dependency-injection provider that builds a fresh ChangeUserDataUseCase on each get() from the
 * client and the value resolver its two providers supply. The result comes back as Object, so
 * callers cast it.
 */
package app.domain.usecases.authentication;

import app.client.Client;
import app.resolve.ValueResolver;

public final class ChangeUserDataUseCaseFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Client> firstProvider;
    public final javax.inject.Provider<ValueResolver> secondProvider;

    public ChangeUserDataUseCaseFactory(javax.inject.Provider<Client> firstProvider, javax.inject.Provider<ValueResolver> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        Client client = this.firstProvider.get();
        ValueResolver valueResolver = this.secondProvider.get();

        return new ChangeUserDataUseCase(client, valueResolver);
    }
}
