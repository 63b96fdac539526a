/*
 * Supplies a new CollectiveFetcher each time get is called, built from a REST client, a URL
 * resolver and a CardsCache drawn from the three stored providers. The providers are only stored
 * at construction, so each dependency is fetched only when an instance is requested.
 */
package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.client.Client;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class BlockCardUseCaseFactory implements Provider
{
  public final Provider<Client> restClientProvider;

  public final Provider<ValueResolver> urlResolverProvider;

  public final Provider<CardsCache> localDataSourceProvider;

  public BlockCardUseCaseFactory (Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<CardsCache> localDataSourceProvider)
  {
    this.restClientProvider = restClientProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Static creation path that forwards the three providers unchanged to the constructor.
   */
  public static BlockCardUseCaseFactory create (Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<CardsCache> localDataSourceProvider)
  {
    return new BlockCardUseCaseFactory(restClientProvider, urlResolverProvider, localDataSourceProvider);
  }

  @Override public Object get ()
  {
    return new CollectiveFetcher(restClientProvider.get(), urlResolverProvider.get(), localDataSourceProvider.get());
  }
}
