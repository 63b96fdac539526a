package app.domain.usecases.cards;

import app.analytics.AnalyticsListener;
import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.resolve.ValueResolver;
import javax.inject.Provider;

/**
   Provides instances of {@link AssociateCardUseCase}.
 */
public final class CollectiveRepositoryProvider implements Provider {

    /**
     * The names do not match the supplied types: collectiveRepositoryProvider yields a
     * SessionHelper and settingsProvider yields an AnalyticsListener.
     */
    public final Provider<Client> restClientProvider;
    public final Provider<ValueResolver> urlResolverProvider;
    public final Provider<SessionHelper> collectiveRepositoryProvider;
    public final Provider<SendConsentAcceptationUseCase> useCaseProvider;
    public final Provider<AnalyticsListener> settingsProvider;

    /**
     * Creates a new instance.
     *
     * @param restClientProvider The REST client provider.
     * @param urlResolverProvider The url resolver.
     * @param collectiveRepositoryProvider The session helper provider.
     * @param useCaseProvider The service stations use case provider.
     * @param settingsProvider The analytics listener provider.
     */
    public CollectiveRepositoryProvider(final Provider<Client> restClientProvider,
                               final Provider<ValueResolver> urlResolverProvider,
                               final Provider<SessionHelper> collectiveRepositoryProvider,
                               final Provider<SendConsentAcceptationUseCase> useCaseProvider,
                               final Provider<AnalyticsListener> settingsProvider) {
        // The providers are stored without null checks, so a null one fails only when get runs.
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.collectiveRepositoryProvider = collectiveRepositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each call asks all five providers again and builds a new use case. The argument order must
     * match the AssociateCardUseCase constructor.
     */
    @Override
    public AssociateCardUseCase get() {
        return new AssociateCardUseCase(
                restClientProvider.get(),
                urlResolverProvider.get(),
                collectiveRepositoryProvider.get(),
                useCaseProvider.get(),
                settingsProvider.get());
    }
}
