/*
 * Supplies ContactToDistributorUseCase instances for dependency injection. Each get call takes one
 * value from each of the four providers and passes client, value resolver, consent info use case
 * and privacy policy use case to the constructor in that order. Nothing is cached between calls.
 */
package app.distributor.params.v2;

import app.client.Client;
import app.legal.collectives.AcceptPrivacyPolicyUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class DistributorsFactory implements Provider<ContactToDistributorUseCase> {
    public final Provider<AcceptPrivacyPolicyUseCase> paramsProvider;
    public final Provider<GetConsentInfoUseCase> requestProvider;
    public final Provider<Client> restClientProvider;
    public final Provider<ValueResolver> urlResolverProvider;

    public DistributorsFactory(Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<GetConsentInfoUseCase> requestProvider, Provider<AcceptPrivacyPolicyUseCase> paramsProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.requestProvider = requestProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public ContactToDistributorUseCase get() {
        Client client = this.restClientProvider.get();
        ValueResolver valueResolver = this.urlResolverProvider.get();
        // requestProvider supplies the GetConsentInfoUseCase and paramsProvider supplies the
        // AcceptPrivacyPolicyUseCase; they are passed third and fourth.
        GetConsentInfoUseCase getConsentInfoUseCase = this.requestProvider.get();
        AcceptPrivacyPolicyUseCase acceptPrivacyPolicyUseCase = this.paramsProvider.get();
        return new ContactToDistributorUseCase(client, valueResolver, getConsentInfoUseCase, acceptPrivacyPolicyUseCase);
    }
}
