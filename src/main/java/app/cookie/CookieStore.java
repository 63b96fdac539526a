package app.cookie;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

import app.client.Client;

/**
 * A cookie store that allows you to bridge, retrieve, and save cookies. It should behave like
 * {@link java.net.CookieManager}, but it is not limited to
 * {@link java.net.URLConnection URLConnection} connections.
 */
public interface CookieStore {
    /**
     * Clears all cookies from the store
     */
    void clearCookies(Client.ClearCallback callback);

    /**
     * Gets the applicable cookie values from a location for the given HTTP request headers.
     *
     * @param uri            the URI a cookie is needed for
     * @param requestHeaders current HTTP request headers in the form of {@code headerName, headerValue}
     * @return the cookies that are applicable in the form of {@code headerName, headerValue} in
     *         which the header value is a list of cookie values.
     * @throws IOException when an error occurs during the transaction
     * @see java.net.CookieManager#get(URI, Map)
     */
    Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders)
            throws IOException;

    /**
     * Saves the supplied headers in the cookie store for the given URI. Only the headers
     * <em>Set-Cookie</em> and <em>Set-Cookie2</em> are expected to be added in the
     * {@code responseHeaders}, the others will be ignored.
     *
     * @param uri             the URI the cookies should be applicable to
     * @param responseHeaders the response headers holding the cookies
     * @throws IOException when an error occurs during the transaction
     * @see java.net.CookieManager#put(URI, Map)
     */
    void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException;
}
