package app.legal.collectives;

import app.client.Client;
import app.resolve.ValueResolver;
import app.domain.usecases.authentication.SessionHelper;
import app.chat.master.MasterDataTextSource;

import javax.inject.Provider;

/**
 * Provider for AcceptPrivacyPolicyUseCase, with the same five dependencies as the legal-bases
 * factory. Each get() builds a new use case, passing dependencies in constructor order.
 */
public final class PrivacyPolicyFactory implements Provider {

    public final Provider<Client> client;
    public final Provider<ValueResolver> resolver;
    public final Provider<SessionHelper> sessionHelper;
    public final Provider<MasterDataTextSource> masterDataTextSource;
    public final Provider<GetConsentInfoUseCase> getConsentInfoUseCase;

    public PrivacyPolicyFactory(Provider<Client> clientProvider, Provider<ValueResolver> resolverProvider, Provider<SessionHelper> sessionHelperProvider, Provider<MasterDataTextSource> masterDataTextSourceProvider, Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider) {
        this.client = clientProvider;
        this.resolver = resolverProvider;
        this.sessionHelper = sessionHelperProvider;
        this.masterDataTextSource = masterDataTextSourceProvider;
        this.getConsentInfoUseCase = getConsentInfoUseCaseProvider;
    }

    @Override
    public Object get() {
        return new AcceptPrivacyPolicyUseCase(this.client.get(), this.resolver.get(), this.sessionHelper.get(), this.masterDataTextSource.get(), this.getConsentInfoUseCase.get());
    }
}
