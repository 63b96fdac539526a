/*
 * Injection provider that builds a new GetPoiFeaturesUseCase on every get call, passing a Client,
 * a ValueResolver, a PoiFeaturesCache and an EnvironmentUrlResolver, each fetched from its own
 * injected provider. It holds no instance itself, so use cases share dependencies only as far as
 * the four providers return shared objects. LocationRepositoryFactory takes this same use case
 * type as an input.
 */
package app.poi.usecases;

import app.poi.state.PoiFeaturesCache;
import app.config2.EnvironmentUrlResolver;
import app.resolve.ValueResolver;
import app.client.Client;

public final class RequestFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Client> clientProvider;
    public final javax.inject.Provider<ValueResolver> valueResolverProvider;
    public final javax.inject.Provider<PoiFeaturesCache> poiFeaturesCacheProvider;
    public final javax.inject.Provider<EnvironmentUrlResolver> environmentUrlResolverProvider;

    public RequestFactory(javax.inject.Provider<Client> clientProvider, javax.inject.Provider<ValueResolver> valueResolverProvider, javax.inject.Provider<PoiFeaturesCache> poiFeaturesCacheProvider, javax.inject.Provider<EnvironmentUrlResolver> environmentUrlResolverProvider) {
        this.clientProvider = clientProvider;
        this.valueResolverProvider = valueResolverProvider;
        this.poiFeaturesCacheProvider = poiFeaturesCacheProvider;
        this.environmentUrlResolverProvider = environmentUrlResolverProvider;
    }

    @Override
    public Object get() {
        Client client = this.clientProvider.get();
        ValueResolver valueResolver = this.valueResolverProvider.get();
        PoiFeaturesCache poiFeaturesCache = this.poiFeaturesCacheProvider.get();
        EnvironmentUrlResolver environmentUrlResolver = this.environmentUrlResolverProvider.get();
        return new GetPoiFeaturesUseCase(client, valueResolver, poiFeaturesCache, environmentUrlResolver);
    }
}
