/*
 * Supplies a CardsResponseFetcher for dependency injection. Each get call builds a new fetcher
 * from one client and one value resolver taken from the providers, so this factory does not share
 * instances.
 */
package app.domain.usecases.cards;

import app.client.Client;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class CardsResponseFetcherFactory implements Provider<CardsResponseFetcher> {
    public final Provider<Client> restClientProvider;
    public final Provider<ValueResolver> urlResolverProvider;

    public CardsResponseFetcherFactory(Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
    }

    @Override
    public CardsResponseFetcher get() {
        Client client = this.restClientProvider.get();
        ValueResolver valueResolver = this.urlResolverProvider.get();
        return new CardsResponseFetcher(client, valueResolver);
    }
}
