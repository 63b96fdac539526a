package app.webkit;

import android.webkit.ValueCallback;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.client.Client;
import app.cookie.CookieStore;

/**
 * CookieManager implementation that bridges the Android WebKit cookie storage and the
 * {@link java.net.URLConnection URLConnection} cookie handling.
 */
public class WebkitCookieManager extends CookieManager implements CookieStore {

    public final android.webkit.CookieManager webkitCookieManager = android.webkit.CookieManager.getInstance();

    @Override
    public void clearCookies(final Client.ClearCallback callback) {
        if (webkitCookieManager != null) {
            // Removal is asynchronous, so the callback runs only once WebKit reports back. A null
            // Boolean result is reported as false. With a null callback nothing is reported.
            webkitCookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    if (callback != null) {
                        boolean result = (value != null) ? value.booleanValue() : false;
                        callback.onResult(result);
                    }
                }
            });
        }
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders)
            throws IOException {
        if ((uri == null) || (requestHeaders == null)) throw new IllegalArgumentException("Argument is null");

        // Cookie headers for the request:
        Map<String, List<String>> cookieMap = new HashMap<String, List<String>>();
        String url = uri.toString();

        // Check our bridge for cookies:
        String cookies = webkitCookieManager.getCookie(url);

        // If we have cookies, add them as a Cookie header:
        if (cookies != null) {
            // WebKit returns every cookie for the URL as one string, so the list holds a single
            // value. With no cookies the map stays empty.
            cookieMap.put("Cookie", Collections.singletonList(cookies));
        }

        return cookieMap;
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        if ((uri == null) || (responseHeaders == null)) throw new IllegalArgumentException();

        String url = uri.toString();

        // Place all of our response headers into the WebKit bridge:
        for (String key : responseHeaders.keySet()) {
            // Header names are matched case-insensitively. A null key, such as the status line in
            // URLConnection headers, is skipped.
            if ((key != null) && (key.equalsIgnoreCase("Set-Cookie2") || key.equalsIgnoreCase("Set-Cookie"))) {

                // Add all of the cookies inside our response:
                for (String cookie : responseHeaders.get(key)) {
                    // Each value is handed to WebKit unparsed and keyed by the full URL string.
                    webkitCookieManager.setCookie(url, cookie);
                }
            }
        }
    }
}
