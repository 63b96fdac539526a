/*
 * Supplies a new RequestPTVCardUseCase for each get call, passing it a REST client, a URL
 * resolver, a SessionHelper and an AcceptPrivacyPolicyUseCase taken from the stored providers at
 * that moment. Nothing is resolved at construction, so the providers are only asked for values
 * when an instance is needed.
 */
package app.domain.usecases.cards;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.legal.collectives.AcceptPrivacyPolicyUseCase;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class RequestPTVCardUseCaseFactory implements Provider
{
  public final Provider<Client> restClientProvider;

  public final Provider<ValueResolver> urlResolverProvider;

  public final Provider<SessionHelper> useCaseProvider;

  public final Provider<AcceptPrivacyPolicyUseCase> dataSourceProvider;

  public RequestPTVCardUseCaseFactory (
      Provider<Client> restClientProvider,
      Provider<ValueResolver> urlResolverProvider,
      Provider<SessionHelper> useCaseProvider,
      Provider<AcceptPrivacyPolicyUseCase> dataSourceProvider)
  {
    this.restClientProvider = restClientProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.useCaseProvider = useCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static RequestPTVCardUseCaseFactory create (
      Provider<Client> restClientProvider,
      Provider<ValueResolver> urlResolverProvider,
      Provider<SessionHelper> useCaseProvider,
      Provider<AcceptPrivacyPolicyUseCase> dataSourceProvider)
  {
    return new RequestPTVCardUseCaseFactory(
        restClientProvider, urlResolverProvider, useCaseProvider, dataSourceProvider);
  }

  @Override public Object get ()
  {
    // The class lives in another package and is not imported, so it is named in full; its
    // constructor takes the four values in this order.
    return new com.welnevo.app.domain.usecases.cards.RequestPTVCardUseCase(
        restClientProvider.get(),
        urlResolverProvider.get(),
        useCaseProvider.get(),
        dataSourceProvider.get());
  }
}
