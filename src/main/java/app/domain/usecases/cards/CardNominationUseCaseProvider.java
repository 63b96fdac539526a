/*
 * Supplies a new GetPTVServiceStationsUseCase on each get() call, built from a client, URL
 * resolver and cards cache fetched from the three injected providers at that moment.
 */
package app.domain.usecases.cards;

import app.cards.CardsCache;
import javax.inject.Provider;
import app.client.Client;
import app.resolve.ValueResolver;

public final class CardNominationUseCaseProvider implements Provider {
  public final Provider<Client> restClientProvider;
  public final Provider<ValueResolver> urlResolverProvider;
  public final Provider<CardsCache> cardStoreProvider;

  public CardNominationUseCaseProvider(Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<CardsCache> cardStoreProvider) {
    this.restClientProvider = restClientProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.cardStoreProvider = cardStoreProvider;
  }

  @Override
  public Object get() {
    Client client = this.restClientProvider.get();
    ValueResolver urlResolver = this.urlResolverProvider.get();
    CardsCache cardStore = this.cardStoreProvider.get();
    return new GetPTVServiceStationsUseCase(client, urlResolver, cardStore);
  }
}
