package app.domain.usecases.authentication;

import app.client.Client;
import app.resolve.ValueResolver;

/**
 * Each get() builds a new ChangeUserBasicDataUseCase from the client and value resolver providers.
 */
public final class SessionLoaderFactory implements v1.a.a {

    public final v1.a.a<Client> firstProvider;
    public final v1.a.a<ValueResolver> secondProvider;

    public SessionLoaderFactory(v1.a.a<Client> firstProvider, v1.a.a<ValueResolver> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        Client client = this.firstProvider.get();
        ValueResolver valueResolver = this.secondProvider.get();

        return new ChangeUserBasicDataUseCase(client, valueResolver);
    }
}
