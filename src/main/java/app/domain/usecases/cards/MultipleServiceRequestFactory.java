/*
 * Provider that returns a new GetPTVServiceStationsUseCase on each get call, wired with a REST
 * client, a URL resolver and the local cards cache from injected providers. The static create
 * method is a plain alias for the constructor.
 */
package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.client.Client;
import app.resolve.ValueResolver;

public final class MultipleServiceRequestFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Client> restClientProvider;
    public final javax.inject.Provider<ValueResolver> urlResolverProvider;
    public final javax.inject.Provider<CardsCache> localDataSourceProvider;

    public MultipleServiceRequestFactory(javax.inject.Provider<Client> restClientProvider, javax.inject.Provider<ValueResolver> urlResolverProvider, javax.inject.Provider<CardsCache> localDataSourceProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static MultipleServiceRequestFactory create(javax.inject.Provider<Client> restClientProvider, javax.inject.Provider<ValueResolver> urlResolverProvider, javax.inject.Provider<CardsCache> localDataSourceProvider) {
        return new MultipleServiceRequestFactory(restClientProvider, urlResolverProvider, localDataSourceProvider);
    }

    @Override
    public Object get() {
        return new GetPTVServiceStationsUseCase(this.restClientProvider.get(), this.urlResolverProvider.get(), this.localDataSourceProvider.get());
    }
}
