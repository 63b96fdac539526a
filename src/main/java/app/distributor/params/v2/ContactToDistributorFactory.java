/*
 * Supplies PurchaseOrderBottledGasUseCase instances for dependency injection. Each get call reads
 * one value from each of the four providers and passes client, value resolver, session helper and
 * the privacy policy use case to the constructor in that order. No instance is kept between calls.
 */
package app.distributor.params.v2;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.legal.collectives.AcceptPrivacyPolicyUseCase;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class ContactToDistributorFactory implements Provider<PurchaseOrderBottledGasUseCase> {
    public final Provider<AcceptPrivacyPolicyUseCase> paramsProvider;
    public final Provider<SessionHelper> sessionProvider;
    public final Provider<Client> restClientProvider;
    public final Provider<ValueResolver> urlResolverProvider;

    public ContactToDistributorFactory(Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<SessionHelper> sessionProvider, Provider<AcceptPrivacyPolicyUseCase> paramsProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.sessionProvider = sessionProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public PurchaseOrderBottledGasUseCase get() {
        Client client = this.restClientProvider.get();
        ValueResolver valueResolver = this.urlResolverProvider.get();
        SessionHelper sessionHelper = this.sessionProvider.get();
        // The privacy policy use case comes from paramsProvider and goes in as the last
        // constructor argument.
        AcceptPrivacyPolicyUseCase acceptPrivacyPolicyUseCase = this.paramsProvider.get();
        return new PurchaseOrderBottledGasUseCase(client, valueResolver, sessionHelper, acceptPrivacyPolicyUseCase);
    }
}
