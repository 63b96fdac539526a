/*
 * A dependency-injection provider that builds a new ProvinceFetcher on each get() call. It uses a
 * Client, a ValueResolver and a BusinessMasterDataCache, each resolved from its own provider at
 * that moment.
 */
package app.chat.master;

import app.masterdata.cache.BusinessMasterDataCache;
import app.resolve.ValueResolver;
import app.client.Client;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    public final Provider<Client> clientProvider;
    public final Provider<ValueResolver> cacheProvider;
    public final Provider<BusinessMasterDataCache> preferenceProvider;

    /**
     * A static factory equivalent to calling the constructor directly, with no caching.
     */
    public static ServiceFactory create(Provider<Client> clientProvider, Provider<ValueResolver> cacheProvider, Provider<BusinessMasterDataCache> preferenceProvider) {
        return new ServiceFactory(clientProvider, cacheProvider, preferenceProvider);
    }

    @Override
    public Object get() {
        // The three dependencies are resolved on every call, so sharing depends on the injected
        // providers.
        Client client = this.clientProvider.get();
        ValueResolver cache = this.cacheProvider.get();
        BusinessMasterDataCache preferences = this.preferenceProvider.get();
        return new ProvinceFetcher(client, cache, preferences);
    }

    public ServiceFactory(Provider<Client> clientProvider, Provider<ValueResolver> cacheProvider, Provider<BusinessMasterDataCache> preferenceProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.preferenceProvider = preferenceProvider;
    }
}
