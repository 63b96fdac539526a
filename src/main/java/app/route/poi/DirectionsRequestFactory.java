/*
 * Builds a GetGoogleRouteUseCase on each get call. It takes a Client, a ValueResolver and a
 * DirectionsStore from the three injected providers, in that order, and passes them positionally
 * to the new use case.
 */
package app.route.poi;

import app.client.Client;
import app.directions.DirectionsStore;
import app.resolve.ValueResolver;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

/**
 * Factory for [GetGoogleRouteUseCase].
 */
public final class DirectionsRequestFactory implements Provider {

    public final Provider<Client>           httpClientProvider;
    public final Provider<ValueResolver>            settingsProvider;
    public final Provider<DirectionsStore> apiKeyProvider;

    /**
     * The three providers are stored as given; none is called until get runs.
     */
    public DirectionsRequestFactory(final Provider<Client> httpClientProvider,
                                    final Provider<ValueResolver> settingsProvider, final Provider<DirectionsStore> apiKeyProvider)
    {
        this.httpClientProvider = httpClientProvider;
        this.settingsProvider   = settingsProvider;
        this.apiKeyProvider     = apiKeyProvider;
    }

    @NotNull
    @Override
    public Object get() {
        Object object = httpClientProvider.get();
        Client httpClient = (Client) object;

        object = settingsProvider.get();
        ValueResolver settings = (ValueResolver) object;

        // apiKeyProvider supplies the DirectionsStore that becomes the third constructor argument.
        object = apiKeyProvider.get();
        DirectionsStore apiKeyDataSource = (DirectionsStore) object;

        return new GetGoogleRouteUseCase(httpClient, settings, apiKeyDataSource);
    }
}
