/*
 * Supplies a new TransactionsUseCase on each get call, built from the values the three held
 * providers return at that moment. The static create method builds a provider exactly as the
 * constructor does.
 */
package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.client.Client;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class TransactionsProvider implements Provider {

    public final Provider<Client> restClientProvider;

    public final Provider<ValueResolver> urlResolverProvider;

    public final Provider<CardsCache> localDataSourceProvider;

    /**
     * The providers are not null-checked, so a null one fails with NullPointerException only when
     * get is called.
     */
    public TransactionsProvider(final Provider<Client> restClientProvider,
                                final Provider<ValueResolver> urlResolverProvider,
                                final Provider<CardsCache> localDataSourceProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.localDataSourceProvider = localDataSourceProvider;

    }

    /**
     * Nothing is cached, so two get calls return two separate use cases.
     */
    @Override
    public TransactionsUseCase get() {

        return new TransactionsUseCase(
                restClientProvider.get(),
                urlResolverProvider.get(),
                localDataSourceProvider.get());
    }

    /**
     * The factory forwards its arguments unchanged to the constructor and adds no validation or
     * caching.
     */
    public static TransactionsProvider create(final Provider<Client> restClientProvider,
                                              final Provider<ValueResolver> urlResolverProvider,
                                              final Provider<CardsCache> localDataSourceProvider) {
        return new TransactionsProvider(
                restClientProvider, urlResolverProvider, localDataSourceProvider);
    }
}
