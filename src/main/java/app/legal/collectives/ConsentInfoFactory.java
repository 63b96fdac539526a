/*
 * Builds a new GetConsentInfoUseCase on each get from five injected providers, passed in the order
 * Client, ValueResolver, SessionHelper, MasterDataTextSource, ConsentCache.
 */
package app.legal.collectives;

import app.client.Client;
import app.resolve.ValueResolver;
import app.consent.cache.ConsentCache;
import app.domain.usecases.authentication.SessionHelper;
import app.chat.master.MasterDataTextSource;

import javax.inject.Provider;

public final class ConsentInfoFactory implements Provider {

    public final Provider<Client> client;
    public final Provider<ValueResolver> resolver;
    public final Provider<SessionHelper> sessionHelper;
    public final Provider<MasterDataTextSource> masterDataTextSource;
    public final Provider<ConsentCache> consentCache;

    public ConsentInfoFactory(Provider<Client> clientProvider, Provider<ValueResolver> resolverProvider, Provider<SessionHelper> sessionHelperProvider, Provider<MasterDataTextSource> masterDataTextSourceProvider, Provider<ConsentCache> consentCacheProvider) {
        this.client = clientProvider;
        this.resolver = resolverProvider;
        this.sessionHelper = sessionHelperProvider;
        this.masterDataTextSource = masterDataTextSourceProvider;
        this.consentCache = consentCacheProvider;
    }

    @Override
    public Object get() {
        // All five providers are called on every get, so whether use cases share a consent cache
        // depends on how the ConsentCache provider is scoped, not on this factory.
        return new GetConsentInfoUseCase(this.client.get(), this.resolver.get(), this.sessionHelper.get(), this.masterDataTextSource.get(), this.consentCache.get());
    }
}
