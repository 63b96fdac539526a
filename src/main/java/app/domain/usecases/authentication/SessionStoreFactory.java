package app.domain.usecases.authentication;

import app.client.Client;
import app.registration2.RegisterCache;
import app.resolve.ValueResolver;

/**
 * get() returns a new RegisterUserUseCase built from a client, a value resolver and a register
 * cache.
 */
public final class SessionStoreFactory implements v1.a.a {

    public final v1.a.a<Client> firstProvider;
    public final v1.a.a<ValueResolver> secondProvider;
    public final v1.a.a<RegisterCache> thirdProvider;

    public SessionStoreFactory(v1.a.a<Client> firstProvider, v1.a.a<ValueResolver> secondProvider, v1.a.a<RegisterCache> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        Client client = this.firstProvider.get();
        ValueResolver valueResolver = this.secondProvider.get();
        RegisterCache registerCache = this.thirdProvider.get();

        // Each call yields a separate use case; the providers decide whether its dependencies are
        // shared.
        return new RegisterUserUseCase(client, valueResolver, registerCache);
    }
}
