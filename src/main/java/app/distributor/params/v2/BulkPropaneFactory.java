/*
 * Supplies a new GetBottledGasProductsUseCase each time get() is called. It pulls one Client,
 * ValueResolver, SessionHelper and OrderState from the injected providers. It caches nothing
 * itself, so whether these dependencies are shared between use cases depends on how each provider
 * is scoped.
 */
package app.distributor.params.v2;

import app.client.Client;
import app.resolve.ValueResolver;
import app.domain.usecases.authentication.SessionHelper;
import app.order.state.OrderState;
import javax.inject.Provider;

public final class BulkPropaneFactory implements Provider {
    public final Provider<Client> clientProvider;
    public final Provider<ValueResolver> cacheProvider;
    public final Provider<SessionHelper> localeProvider;
    public final Provider<OrderState> sessionProvider;

    public BulkPropaneFactory(Provider<Client> clientProvider, Provider<ValueResolver> cacheProvider, Provider<SessionHelper> localeProvider, Provider<OrderState> sessionProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.localeProvider = localeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Each get() asks every provider again, in the order of the use case's constructor
        // arguments. The result is returned as Object because the Provider is raw.
        Client clientProvider = this.clientProvider.get();
        ValueResolver cacheProvider = this.cacheProvider.get();
        SessionHelper localeProvider = this.localeProvider.get();
        return new GetBottledGasProductsUseCase(clientProvider, cacheProvider, localeProvider, this.sessionProvider.get());
    }
}
