package app.domain.usecases.cards;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.resolve.ValueResolver;

/**
 * Provider that builds a new ChangeUsualServiceStationUseCase on every get().
 */
public final class CardsRequestFactory implements v1.a.a {
    public final v1.a.a<Client> restClientProvider;
    public final v1.a.a<ValueResolver> urlResolverProvider;
    public final v1.a.a<SessionHelper> repositoryProvider;

    public CardsRequestFactory(v1.a.a<Client> restClientProvider, v1.a.a<ValueResolver> urlResolverProvider, v1.a.a<SessionHelper> repositoryProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static CardsRequestFactory create(v1.a.a<Client> restClientProvider, v1.a.a<ValueResolver> urlResolverProvider, v1.a.a<SessionHelper> repositoryProvider) {
        return new CardsRequestFactory(restClientProvider, urlResolverProvider, repositoryProvider);
    }

    @Override
    public Object get() {
        // Dependencies come from their providers at call time.
        return new ChangeUsualServiceStationUseCase(this.restClientProvider.get(), this.urlResolverProvider.get(), this.repositoryProvider.get());
    }
}
