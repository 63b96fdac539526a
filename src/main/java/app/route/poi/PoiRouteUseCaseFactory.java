/*
 * Builds a GetPoisInRouteUseCase on each get call. It takes a Client, a ValueResolver, a
 * PoisInRouteRepository and an EnvironmentUrlResolver from four providers, in that order, and
 * passes them positionally to the new use case, caching nothing between calls.
 */
package app.route.poi;

import app.client.Client;
import app.config2.EnvironmentUrlResolver;
import app.poi.state.PoisInRouteRepository;
import app.resolve.ValueResolver;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

/**
 * Factory for [GetPoisInRouteUseCase].
 */
public final class PoiRouteUseCaseFactory implements Provider {

    public final Provider<Client> httpClientProvider;
    public final Provider<ValueResolver> settingsProvider;
    /**
     * userProvider supplies the PoisInRouteRepository and cacheProvider the
     * EnvironmentUrlResolver, the third and fourth arguments of GetPoisInRouteUseCase.
     */
    public final Provider<PoisInRouteRepository> userProvider;
    public final Provider<EnvironmentUrlResolver> cacheProvider;

    public PoiRouteUseCaseFactory(Provider<Client> httpClientProvider, Provider<ValueResolver> settingsProvider, Provider<PoisInRouteRepository> userProvider, Provider<EnvironmentUrlResolver> cacheProvider) {
        this.httpClientProvider = httpClientProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.cacheProvider = cacheProvider;
    }

    @NotNull
    public Object get() {
        Object object = this.httpClientProvider.get();
        Client httpClient = (Client) object;
        object = this.settingsProvider.get();
        ValueResolver settings = (ValueResolver) object;
        object = this.userProvider.get();
        PoisInRouteRepository user = (PoisInRouteRepository) object;
        object = this.cacheProvider.get();
        EnvironmentUrlResolver environmentUrlResolver = (EnvironmentUrlResolver) object;
        return new GetPoisInRouteUseCase(httpClient, settings, user, environmentUrlResolver);
    }
}
