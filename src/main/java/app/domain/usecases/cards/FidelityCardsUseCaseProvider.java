/*
 * Supplies a new FidelityCardsUseCase on each get() call, built from a client and URL resolver
 * obtained from the injected providers at that moment; the raw Provider type makes get return
 * Object.
 */
package app.domain.usecases.cards;

import javax.inject.Provider;
import app.client.Client;
import app.resolve.ValueResolver;

public final class FidelityCardsUseCaseProvider implements Provider {
  public final Provider<Client> restClientProvider;
  public final Provider<ValueResolver> urlResolverProvider;

  public FidelityCardsUseCaseProvider(Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider) {
    this.restClientProvider = restClientProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  @Override
  public Object get() {
    Client client = this.restClientProvider.get();
    ValueResolver urlResolver = this.urlResolverProvider.get();
    return new FidelityCardsUseCase(client, urlResolver);
  }
}
