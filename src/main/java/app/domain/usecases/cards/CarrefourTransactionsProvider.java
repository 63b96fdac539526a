/*
 * Supplies a new CarrefourTransactionsUseCase on each get call, asking each of the three held
 * providers for its value at that moment. Nothing is cached between calls.
 */
package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.client.Client;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class CarrefourTransactionsProvider implements Provider {

    public final Provider<Client> restClientProvider;

    public final Provider<ValueResolver> urlResolverProvider;

    public final Provider<CardsCache> localDataSourceProvider;

    public CarrefourTransactionsProvider(final Provider<Client> restClientProvider,
                                final Provider<ValueResolver> urlResolverProvider,
                                final Provider<CardsCache> localDataSourceProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.localDataSourceProvider = localDataSourceProvider;

    }

    /**
     * Dependencies are looked up only here, not in the constructor, so each use case gets whatever
     * the providers return at call time.
     */
    @Override
    public CarrefourTransactionsUseCase get() {

        return new CarrefourTransactionsUseCase(
                restClientProvider.get(),
                urlResolverProvider.get(),
                localDataSourceProvider.get());
    }

    
}
