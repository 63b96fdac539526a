/*
 * Provider that builds a TransferPointsUseCase from a REST client, a URL resolver and a
 * SessionHelper, each taken from its own injected provider. The static create method only forwards
 * to the constructor.
 */
package app.domain.usecases.cards;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.resolve.ValueResolver;

public final class ServiceRequestFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Client> restClientProvider;
    public final javax.inject.Provider<ValueResolver> urlResolverProvider;
    public final javax.inject.Provider<SessionHelper> repositoryProvider;

    public ServiceRequestFactory(javax.inject.Provider<Client> restClientProvider, javax.inject.Provider<ValueResolver> urlResolverProvider, javax.inject.Provider<SessionHelper> repositoryProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ServiceRequestFactory create(javax.inject.Provider<Client> restClientProvider, javax.inject.Provider<ValueResolver> urlResolverProvider, javax.inject.Provider<SessionHelper> repositoryProvider) {
        return new ServiceRequestFactory(restClientProvider, urlResolverProvider, repositoryProvider);
    }

    @Override
    public Object get() {
        return new TransferPointsUseCase(this.restClientProvider.get(), this.urlResolverProvider.get(), this.repositoryProvider.get());
    }
}
