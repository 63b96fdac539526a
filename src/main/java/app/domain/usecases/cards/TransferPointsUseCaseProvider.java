/*
 * Supplies a new CarrefourCardVinculationUseCase on each get() call, built from a client, URL
 * resolver, session helper and two legal use cases fetched from the five injected providers at
 * that moment.
 */
package app.domain.usecases.cards;

import app.legal.collectives.AcceptLegalBasesCollectivesUseCase;
import app.legal.collectives.AcceptPrivacyPolicyUseCase;
import app.domain.usecases.authentication.SessionHelper;
import javax.inject.Provider;
import app.client.Client;
import app.resolve.ValueResolver;

public final class TransferPointsUseCaseProvider implements Provider {
  public final Provider<Client> restClientProvider;
  public final Provider<ValueResolver> urlResolverProvider;
  public final Provider<SessionHelper> sessionStoreProvider;
  public final Provider<AcceptLegalBasesCollectivesUseCase> stationRepositoryProvider;
  public final Provider<AcceptPrivacyPolicyUseCase> pointsRepositoryProvider;

  /**
   * Takes the legal bases provider before the privacy policy provider, the same order in which
   * get() passes their results on.
   */
  public TransferPointsUseCaseProvider(Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<SessionHelper> sessionStoreProvider, Provider<AcceptLegalBasesCollectivesUseCase> stationRepositoryProvider, Provider<AcceptPrivacyPolicyUseCase> pointsRepositoryProvider) {
    this.restClientProvider = restClientProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.stationRepositoryProvider = stationRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public Object get() {
    Client client = this.restClientProvider.get();
    ValueResolver urlResolver = this.urlResolverProvider.get();
    SessionHelper sessionHelper = this.sessionStoreProvider.get();
    AcceptLegalBasesCollectivesUseCase stationRepository = this.stationRepositoryProvider.get();
    AcceptPrivacyPolicyUseCase pointsRepository = this.pointsRepositoryProvider.get();
    // Argument order is client, resolver, session helper, legal bases use case, then privacy
    // policy use case, matching the CarrefourCardVinculationUseCase constructor.
    return new CarrefourCardVinculationUseCase(client, urlResolver, sessionHelper, stationRepository,pointsRepository);
  }

  /**
   * Static factory equivalent to the constructor, with the same five providers in the same order;
   * no dependency is resolved until get() runs.
   */
  public static TransferPointsUseCaseProvider create(Provider<Client> restClient, Provider<ValueResolver> urlResolver, Provider<SessionHelper> sessionStore, Provider<AcceptLegalBasesCollectivesUseCase> stationRepository, Provider<AcceptPrivacyPolicyUseCase> pointsRepository) {
    return new TransferPointsUseCaseProvider(restClient, urlResolver, sessionStore, stationRepository,pointsRepository);
  }
}
