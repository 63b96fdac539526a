package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.client.Client;
import app.resolve.ValueResolver;

/**
 * Provider that builds a new GetPTVServiceStationsUseCase on every get().
 */
public final class MultipleServiceRequestFactory implements v1.a.a {
    public final v1.a.a<Client> restClientProvider;
    public final v1.a.a<ValueResolver> urlResolverProvider;
    public final v1.a.a<CardsCache> localDataSourceProvider;

    public MultipleServiceRequestFactory(v1.a.a<Client> restClientProvider, v1.a.a<ValueResolver> urlResolverProvider, v1.a.a<CardsCache> localDataSourceProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static MultipleServiceRequestFactory create(v1.a.a<Client> restClientProvider, v1.a.a<ValueResolver> urlResolverProvider, v1.a.a<CardsCache> localDataSourceProvider) {
        return new MultipleServiceRequestFactory(restClientProvider, urlResolverProvider, localDataSourceProvider);
    }

    @Override
    public Object get() {
        // Each dependency is fetched from its provider at this moment, not at construction.
        return new GetPTVServiceStationsUseCase(this.restClientProvider.get(), this.urlResolverProvider.get(), this.localDataSourceProvider.get());
    }
}
