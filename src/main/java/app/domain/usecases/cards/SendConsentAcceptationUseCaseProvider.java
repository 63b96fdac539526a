/*
 * Supplies a new CardNominationUseCase on each get() call, built from a client, URL resolver,
 * session helper and AcceptPrivacyPolicyUseCase fetched from the four injected providers at that
 * moment.
 */
package app.domain.usecases.cards;

import app.legal.collectives.AcceptPrivacyPolicyUseCase;
import app.domain.usecases.authentication.SessionHelper;
import javax.inject.Provider;
import app.client.Client;
import app.resolve.ValueResolver;

public final class SendConsentAcceptationUseCaseProvider implements Provider {
  public final Provider<Client> restClientProvider;
  public final Provider<ValueResolver> urlResolverProvider;
  public final Provider<SessionHelper> sessionStoreProvider;
  /**
   * Provides the AcceptPrivacyPolicyUseCase that get() passes as the fourth constructor argument.
   */
  public final Provider<AcceptPrivacyPolicyUseCase> pointsRepositoryProvider;

  public SendConsentAcceptationUseCaseProvider(Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<SessionHelper> sessionStoreProvider, Provider<AcceptPrivacyPolicyUseCase> pointsRepositoryProvider) {
    this.restClientProvider = restClientProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public Object get() {
    Client client = this.restClientProvider.get();
    ValueResolver urlResolver = this.urlResolverProvider.get();
    SessionHelper sessionHelper = this.sessionStoreProvider.get();
    AcceptPrivacyPolicyUseCase acceptPrivacyPolicy = this.pointsRepositoryProvider.get();
    // Arguments follow the CardNominationUseCase constructor order: client, resolver, session
    // helper, then the privacy policy use case.
    return new CardNominationUseCase(client, urlResolver, sessionHelper, acceptPrivacyPolicy);
  }

  /**
   * Static factory equivalent to the constructor, taking the same four providers in the same
   * order; no dependency is resolved until get() runs.
   */
  public static SendConsentAcceptationUseCaseProvider create(Provider<Client> restClient, Provider<ValueResolver> urlResolver, Provider<SessionHelper> sessionStore, Provider<AcceptPrivacyPolicyUseCase> pointsRepository) {
    return new SendConsentAcceptationUseCaseProvider(restClient, urlResolver, sessionStore, pointsRepository);
  }
}
