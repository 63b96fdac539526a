/*
 * A dependency-injection provider that builds a new MasterDataFetcher on each get() call, from a
 * Client and a ValueResolver.
 */
package app.chat.master;

import app.resolve.ValueResolver;
import app.client.Client;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final Provider<Client> clientProvider;
    public final Provider<ValueResolver> cacheProvider;

    @Override
    public Object get() {
        // Both dependencies are fetched on every call, so instance sharing depends on the
        // providers passed in.
        Client client = this.clientProvider.get();
        ValueResolver cache = this.cacheProvider.get();
        return new MasterDataFetcher(client, cache);
    }

    public ProviderFactory(Provider<Client> clientProvider, Provider<ValueResolver> cacheProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
    }
}
