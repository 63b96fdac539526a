/*
 * Builds a client over a pinning-enabled SecureHttpClient with the given cookie store; request and
 * response loggers are attached only when AppConfig.isStaging is true, and null is passed in their
 * place otherwise.
 */
package app.http;

import app.client.InterceptingClient;
import app.config.AppConfig;
import app.cookie.CookieStore;
import app.log.Logger2;
import app.logging2.LoggingRequestListener;
import net.alvanex.ResponseLogger;

/**
 * HTTP client built on {@link SecureHttpClient}, logging requests and
 * responses in staging builds.
 */
public final class CookieHttpClient extends InterceptingClient implements HttpClient {

    public CookieHttpClient(CookieStore cookieHandler,
                            Logger2 loggingSupport) {
        super(
            new SecureHttpClient(cookieHandler),
            AppConfig.isStaging ? new LoggingRequestListener(loggingSupport) : null,
            AppConfig.isStaging ? new ResponseLogger(loggingSupport): null,
            null);
    }
}
