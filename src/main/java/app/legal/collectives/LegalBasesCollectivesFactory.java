/*
 * Builds a new AcceptLegalBasesCollectivesUseCase on each get. It passes Client, ValueResolver,
 * SessionHelper, MasterDataTextSource and a GetConsentInfoUseCase in that order, each freshly
 * requested from its provider.
 */
package app.legal.collectives;

import app.client.Client;
import app.resolve.ValueResolver;
import app.domain.usecases.authentication.SessionHelper;
import app.chat.master.MasterDataTextSource;

import javax.inject.Provider;

public final class LegalBasesCollectivesFactory implements Provider {

    public final Provider<Client> client;
    public final Provider<ValueResolver> resolver;
    public final Provider<SessionHelper> sessionHelper;
    public final Provider<MasterDataTextSource> masterDataTextSource;
    public final Provider<GetConsentInfoUseCase> getConsentInfoUseCase;

    public LegalBasesCollectivesFactory(Provider<Client> clientProvider, Provider<ValueResolver> resolverProvider, Provider<SessionHelper> sessionHelperProvider, Provider<MasterDataTextSource> masterDataTextSourceProvider, Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider) {
        this.client = clientProvider;
        this.resolver = resolverProvider;
        this.sessionHelper = sessionHelperProvider;
        this.masterDataTextSource = masterDataTextSourceProvider;
        this.getConsentInfoUseCase = getConsentInfoUseCaseProvider;
    }

    @Override
    public Object get() {
        // The consent info use case comes through its own provider, so whether it is shared with
        // other use cases is decided where that provider is bound, not here.
        return new AcceptLegalBasesCollectivesUseCase(this.client.get(), this.resolver.get(), this.sessionHelper.get(), this.masterDataTextSource.get(), this.getConsentInfoUseCase.get());
    }
}
