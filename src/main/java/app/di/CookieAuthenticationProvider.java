/*
 * Builds a ContinuousAuthenticationRestClient on each get call. It resolves a cookie store, an
 * AuthGateway and a Context from its providers in that order. It then puts a CookieHttpClient over
 * the cookie store and a chunked debug logger, and hands that client, the gateway and the context
 * to the REST client. Nothing is cached, so each call produces a new logger, HTTP client and REST
 * client.
 */
package app.di;

import android.content.Context;
import javax.inject.Provider;
import app.cookie.CookieStore;
import app.auth.biometric.AuthGateway;
import app.http.ChunkedLogSupport;
import app.http.ContinuousAuthenticationRestClient;
import app.http.CookieHttpClient;
import app.logging.DebugLogger;
import dagger.internal.Preconditions;

public final class CookieAuthenticationProvider implements Provider {
  public final ServiceModuleHolder module;

  public final Provider<CookieStore> cookieHandlerProvider;

  public final Provider<AuthGateway> continuousAuthenticationSupporterProvider;

  public final Provider<Context> contextProvider;

  public CookieAuthenticationProvider(
      ServiceModuleHolder module,
      Provider<CookieStore> cookieHandlerProvider,
      Provider<AuthGateway> continuousAuthenticationSupporterProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.cookieHandlerProvider = cookieHandlerProvider;
    this.continuousAuthenticationSupporterProvider = continuousAuthenticationSupporterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    CookieStore cookieHandler = cookieHandlerProvider.get();
    AuthGateway continuousAuthenticationRestSupporter = continuousAuthenticationSupporterProvider.get();
    Context context = contextProvider.get();
    ChunkedLogSupport logSupport = new ChunkedLogSupport(new DebugLogger());
    // This line is the only difference from AuthenticationProvider: the same cookie store and log
    // support go into a CookieHttpClient instead of a DefaultHttpClient.
    CookieHttpClient httpClient = new CookieHttpClient(cookieHandler, logSupport);
    ContinuousAuthenticationRestClient restClient =
        new ContinuousAuthenticationRestClient(httpClient, continuousAuthenticationRestSupporter, context);
    Preconditions.checkNotNull(restClient, "Cannot return null from a non-@Nullable @Provides method");
    return restClient;
  }
}
