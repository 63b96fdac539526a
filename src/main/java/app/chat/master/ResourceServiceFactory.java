/*
 * A dependency-injection provider that builds a new GetTownsFromProvinceUseCase on each get()
 * call. It uses a Client, a ValueResolver and a BusinessMasterDataCache, each resolved from its
 * own provider at that moment.
 */
package app.chat.master;

import app.masterdata.cache.BusinessMasterDataCache;
import app.resolve.ValueResolver;
import app.client.Client;

import javax.inject.Provider;

public final class ResourceServiceFactory implements Provider {
    public final Provider<Client> clientProvider;
    public final Provider<ValueResolver> cacheProvider;
    public final Provider<BusinessMasterDataCache> preferenceProvider;

    /**
     * A static factory equivalent to calling the constructor directly; it adds no caching or
     * validation.
     */
    public static ResourceServiceFactory create(Provider<Client> clientProvider, Provider<ValueResolver> cacheProvider, Provider<BusinessMasterDataCache> preferenceProvider) {
        return new ResourceServiceFactory(clientProvider, cacheProvider, preferenceProvider);
    }

    @Override
    public Object get() {
        // All three dependencies are fetched anew on every call and passed in constructor order.
        Client client = this.clientProvider.get();
        ValueResolver cache = this.cacheProvider.get();
        BusinessMasterDataCache preferences = this.preferenceProvider.get();
        return new GetTownsFromProvinceUseCase(client, cache, preferences);
    }

    public ResourceServiceFactory(Provider<Client> clientProvider, Provider<ValueResolver> cacheProvider, Provider<BusinessMasterDataCache> preferenceProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.preferenceProvider = preferenceProvider;
    }
}
