/*
 * Supplies a new GetBottledGasDistributorsUseCase on each get(). It combines a Client, a
 * ValueResolver, a master-data text source and the OrderState, each read from its provider at call
 * time, so the factory itself keeps nothing between calls.
 */
package app.distributor.params.v2;

import app.client.Client;
import app.resolve.ValueResolver;
import app.chat.master.MasterDataTextSource;
import app.order.state.OrderState;
import javax.inject.Provider;

public final class ProvincialDistributorsFactory implements Provider {
    public final Provider<Client> clientProvider;
    public final Provider<ValueResolver> cacheProvider;
    public final Provider<MasterDataTextSource> repositoryProvider;
    public final Provider<OrderState> sessionProvider;

    public 
    ProvincialDistributorsFactory(Provider<Client> clientProvider, Provider<ValueResolver> cacheProvider, Provider<MasterDataTextSource> repositoryProvider, Provider<OrderState> sessionProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the order the fields are declared.
        return new GetBottledGasDistributorsUseCase(this.clientProvider.get(), this.cacheProvider.get(), this.repositoryProvider.get(), this.sessionProvider.get());
    }

}
