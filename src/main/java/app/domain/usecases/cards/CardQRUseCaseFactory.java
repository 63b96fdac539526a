/*
 * Provider that builds a StarresaCardQRUseCase from three injected providers: a REST client, a URL
 * resolver and the local cards cache.
 */
package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.client.Client;
import app.resolve.ValueResolver;

public final class CardQRUseCaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Client> restClientProvider;
    public final javax.inject.Provider<ValueResolver> urlResolverProvider;
    public final javax.inject.Provider<CardsCache> localDataSourceProvider;

    public CardQRUseCaseFactory(javax.inject.Provider<Client> restClientProvider, javax.inject.Provider<ValueResolver> urlResolverProvider, javax.inject.Provider<CardsCache> localDataSourceProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        return new StarresaCardQRUseCase(this.restClientProvider.get(), this.urlResolverProvider.get(), this.localDataSourceProvider.get());
    }
}
