/*
 * A dependency-injection provider that builds a new MasterDataLoader on each get() call, from a
 * Client and a ValueResolver.
 */
package app.chat.master;

import app.resolve.ValueResolver;
import app.client.Client;

import javax.inject.Provider;

public final class DataSourceFactory implements Provider {
    public final Provider<Client> clientProvider;
    public final Provider<ValueResolver> cacheProvider;

    @Override
    public Object get() {
        // Both dependencies are fetched from their providers on every call, so their scoping is
        // decided by whoever supplies those providers.
        Client client = this.clientProvider.get();
        ValueResolver cache = this.cacheProvider.get();
        return new MasterDataLoader(client, cache);
    }

    public DataSourceFactory(Provider<Client> clientProvider, Provider<ValueResolver> cacheProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
    }
}
