/*
 * Injection provider that, whatever its name suggests, builds a new GetDuplicateUrlUseCase on each
 * get() call from the current Client and ValueResolver, passed in that order.
 */
package app.domain.bills.download;

import app.client.Client;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class UserDataFactory implements Provider {
    public final Provider<Client> contextProvider;
    public final Provider<ValueResolver> repositoryProvider;

    public UserDataFactory(Provider<Client> provider, Provider<ValueResolver> provider2) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public Object get() {
        return new GetDuplicateUrlUseCase(this.contextProvider.get(), this.repositoryProvider.get());

    }

}
