/*
 * Provider that builds a ChangeUsualServiceStationUseCase from a REST client, a URL resolver and a
 * SessionHelper, each taken from its own injected provider. The static create method only calls
 * the constructor, so both ways of building it give the same result.
 */
package app.domain.usecases.cards;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.resolve.ValueResolver;

public final class CardsRequestFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Client> restClientProvider;
    public final javax.inject.Provider<ValueResolver> urlResolverProvider;
    public final javax.inject.Provider<SessionHelper> repositoryProvider;

    public CardsRequestFactory(javax.inject.Provider<Client> restClientProvider, javax.inject.Provider<ValueResolver> urlResolverProvider, javax.inject.Provider<SessionHelper> repositoryProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CardsRequestFactory create(javax.inject.Provider<Client> restClientProvider, javax.inject.Provider<ValueResolver> urlResolverProvider, javax.inject.Provider<SessionHelper> repositoryProvider) {
        return new CardsRequestFactory(restClientProvider, urlResolverProvider, repositoryProvider);
    }

    @Override
    public Object get() {
        return new ChangeUsualServiceStationUseCase(this.restClientProvider.get(), this.urlResolverProvider.get(), this.repositoryProvider.get());
    }
}
