package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.client.Client;
import app.resolve.ValueResolver;

/**
 * Provider that builds a new StarresaCardQRUseCase on every get(). Unlike its siblings, it has no
 * static create method.
 */
public final class CardQRUseCaseFactory implements v1.a.a {
    public final v1.a.a<Client> restClientProvider;
    public final v1.a.a<ValueResolver> urlResolverProvider;
    public final v1.a.a<CardsCache> localDataSourceProvider;

    public CardQRUseCaseFactory(v1.a.a<Client> restClientProvider, v1.a.a<ValueResolver> urlResolverProvider, v1.a.a<CardsCache> localDataSourceProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        return new StarresaCardQRUseCase(this.restClientProvider.get(), this.urlResolverProvider.get(), this.localDataSourceProvider.get());
    }
}
