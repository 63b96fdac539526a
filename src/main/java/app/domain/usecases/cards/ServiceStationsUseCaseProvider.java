/*
 * Supplies a new SendConsentAcceptationUseCase on each get() call. It is built from a client, a
 * URL resolver and three consent use cases (privacy policy acceptance, legal bases acceptance and
 * consent info), all fetched from the injected providers at that moment.
 */
package app.domain.usecases.cards;

import app.legal.collectives.AcceptLegalBasesCollectivesUseCase;
import app.legal.collectives.AcceptPrivacyPolicyUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import javax.inject.Provider;
import app.client.Client;
import app.resolve.ValueResolver;

public final class ServiceStationsUseCaseProvider implements Provider {
  public final Provider<Client> restClientProvider;
  public final Provider<ValueResolver> urlResolverProvider;
  public final Provider<AcceptPrivacyPolicyUseCase> pointsRepositoryProvider;
  public final Provider<AcceptLegalBasesCollectivesUseCase> stationRepositoryProvider;
  public final Provider<GetConsentInfoUseCase> keysRepositoryProvider;

  /**
   * No static create factory is declared, so instances come from this constructor directly.
   */
  public ServiceStationsUseCaseProvider(Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<AcceptPrivacyPolicyUseCase> pointsRepositoryProvider, Provider<AcceptLegalBasesCollectivesUseCase> stationRepositoryProvider, Provider<GetConsentInfoUseCase> keysRepositoryProvider) {
    this.restClientProvider = restClientProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.stationRepositoryProvider = stationRepositoryProvider;
    this.keysRepositoryProvider = keysRepositoryProvider;
  }

  @Override
  public Object get() {
    Client client = this.restClientProvider.get();
    ValueResolver urlResolver = this.urlResolverProvider.get();
    AcceptPrivacyPolicyUseCase pointsRepository = this.pointsRepositoryProvider.get();
    AcceptLegalBasesCollectivesUseCase stationRepository = this.stationRepositoryProvider.get();
    GetConsentInfoUseCase keysRepository = this.keysRepositoryProvider.get();
    return new SendConsentAcceptationUseCase(client, urlResolver,pointsRepository,stationRepository,keysRepository);
  }
}
