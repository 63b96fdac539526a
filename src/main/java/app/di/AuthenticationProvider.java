/*
 * Builds a ContinuousAuthenticationRestClient on each get call. It first takes a cookie store, an
 * AuthGateway and an Android Context from the three injected providers, in that order. It then
 * wraps the cookie store in a DefaultHttpClient that logs through a chunked debug logger. Finally
 * it hands the HTTP client, gateway and context to the REST client. Nothing is cached, so every
 * call yields a new client stack.
 */
package app.di;

import android.content.Context;
import javax.inject.Provider;
import app.cookie.CookieStore;
import app.auth.biometric.AuthGateway;
import app.http.ChunkedLogSupport;
import app.http.ContinuousAuthenticationRestClient;
import app.http.DefaultHttpClient;
import app.logging.DebugLogger;
import dagger.internal.Preconditions;

public final class AuthenticationProvider implements Provider {
  public final ServiceModuleHolder module;

  public final Provider<CookieStore> cookieHandlerProvider;

  public final Provider<AuthGateway> continuousAuthenticationSupporterProvider;

  public final Provider<Context> contextProvider;

  public AuthenticationProvider(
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
    // The log support and its DebugLogger are built here rather than injected, so each client gets
    // its own pair.
    ChunkedLogSupport logSupport = new ChunkedLogSupport(new DebugLogger());
    DefaultHttpClient httpClient = new DefaultHttpClient(cookieHandler, logSupport);
    ContinuousAuthenticationRestClient restClient =
        new ContinuousAuthenticationRestClient(httpClient, continuousAuthenticationRestSupporter, context);
    Preconditions.checkNotNull(restClient, "Cannot return null from a non-@Nullable @Provides method");
    return restClient;
  }
}
