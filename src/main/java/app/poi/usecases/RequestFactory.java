package app.poi.usecases;

import app.poi.state.PoiFeaturesCache;
import app.config2.EnvironmentUrlResolver;
import app.resolve.ValueResolver;
import app.client.Client;

/**
 * get() returns a new GetPoiFeaturesUseCase on each call, built from the four providers in
 * constructor order. Nothing is cached, so reuse of the client, resolvers or cache depends on the
 * providers.
 */
public final class RequestFactory implements v1.a.a {
    public final v1.a.a<Client> clientProvider;
    public final v1.a.a<ValueResolver> valueResolverProvider;
    public final v1.a.a<PoiFeaturesCache> poiFeaturesCacheProvider;
    public final v1.a.a<EnvironmentUrlResolver> environmentUrlResolverProvider;

    public RequestFactory(v1.a.a<Client> clientProvider, v1.a.a<ValueResolver> valueResolverProvider, v1.a.a<PoiFeaturesCache> poiFeaturesCacheProvider, v1.a.a<EnvironmentUrlResolver> environmentUrlResolverProvider) {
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
