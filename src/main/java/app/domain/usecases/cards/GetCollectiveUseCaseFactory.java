/*
 * Supplies a new BlockCardUseCase on every get call, built from a REST client, a URL resolver and
 * a GetCardsUseCase taken from the stored providers at that moment, so each instance gets whatever
 * those providers return then.
 */
package app.domain.usecases.cards;

import app.client.Client;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class GetCollectiveUseCaseFactory implements Provider
{
  public final Provider<Client> restClientProvider;

  public final Provider<ValueResolver> urlResolverProvider;

  public final Provider<GetCardsUseCase> getCollectiveSourceProvider;

  public GetCollectiveUseCaseFactory (Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<GetCardsUseCase> getCollectiveSourceProvider)
  {
    this.restClientProvider = restClientProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.getCollectiveSourceProvider = getCollectiveSourceProvider;
  }

  public static GetCollectiveUseCaseFactory create (Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<GetCardsUseCase> getCollectiveSourceProvider)
  {
    return new GetCollectiveUseCaseFactory(restClientProvider, urlResolverProvider, getCollectiveSourceProvider);
  }

  @Override public Object get ()
  {
    // Argument order must match the BlockCardUseCase constructor: client, resolver, then the
    // GetCardsUseCase.
    return new BlockCardUseCase(restClientProvider.get(), urlResolverProvider.get(), getCollectiveSourceProvider.get());
  }
}
