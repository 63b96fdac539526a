package app.cookie;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Connects OkHttp to our {@link CookieStore} system using OkHttp's {@link CookieJar} interface.
 */
public class CookieJarAdapter implements CookieJar {

    public final static Logger logger = Logger.getLogger(CookieJarAdapter.class.getName());

    /**
     * The internal cookie store that will load/save the cookies
     */
    public final CookieStore cookieStore;

    /**
     * Extra cookies that are added to the cookies loaded for a cookie header, after which this
     * list is replaced with an empty one.
     */
    public List<Cookie> cookies;

    public CookieJarAdapter(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
        cookies = new ArrayList<Cookie>();
    }

    /**
     * Splits the store's Cookie header for this URL into OkHttp cookies bound to the request host.
     * A store failure yields no cookies.
     */
    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        java.net.URI uri = httpUrl.uri();
        Map<String, List<String>> headers = Collections.emptyMap();

        List<Cookie> allCookies = null;
        try {
            headers = cookieStore.get(uri, headers);
        } catch (IOException ex) {
            logger.log(Level.WARNING,
                    "Loading cookies failed for " + httpUrl.resolve("/..."), ex);
            return Collections.emptyList();
        }

        // Only the Cookie and Cookie2 headers with values are parsed into cookies.
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            // Empty value lists are skipped, so allCookies stays null and an empty list is
            // returned.
            if (("Cookie".equalsIgnoreCase(key) || "Cookie2".equalsIgnoreCase(key)) && !entry.getValue().isEmpty()) {
                for (String header : entry.getValue()) {
                    if (allCookies == null) {
                        allCookies = new ArrayList<Cookie>();
                    }

                    final List<Cookie> cookieList = new ArrayList<Cookie>();

                    // The header holds name=value pairs separated by ';' or ','
                    int headerLen = header.length();

                    int valueEndIndex;
                    // Each pass reads one pair, then pos moves past its separator. For example,
                    // "a=1; b" yields a with value "1" and b with value "".
                    for (int pos = 0; pos < headerLen; pos = valueEndIndex + 1) {
                        // Get the index of the first ';' or ',' starting from the current pos
                        valueEndIndex = pos;
                        for (; valueEndIndex < headerLen; valueEndIndex++) {
                            if (";,".indexOf(header.charAt(valueEndIndex)) != -1) break;
                        }
                        // Get the index of the first '=' within the pair
                        int toEqualIndex = pos;
                        for (; toEqualIndex < valueEndIndex; toEqualIndex++) {
                            if ('=' == header.charAt(toEqualIndex)) break;
                        }
                        // Get the name of the value
                        String name = trimSubstring(header, pos, toEqualIndex);
                        // Names starting with '$', such as $Version or $Path, are attributes
                        // rather than cookies and are dropped.
                        if (name.startsWith("$")) continue;

                        // Get the value of the cookie
                        String cookieValue = "";
                        if (toEqualIndex < valueEndIndex) {
                            cookieValue = trimSubstring(header, toEqualIndex + 1, valueEndIndex);
                        }
                        // Only one pair of surrounding double quotes is removed: "\"x\"" becomes
                        // x.
                        if (cookieValue.startsWith("\"") && cookieValue.endsWith("\"")) {
                            cookieValue = cookieValue.substring(1, cookieValue.length() - 1);
                        }
                        // Each cookie is bound to the request host rather than to any domain it
                        // was originally set for.
                        cookieList.add(new Cookie.Builder()
                                .name(name)
                                .value(cookieValue)
                                .domain(httpUrl.host())
                                .build());
                    }

                    // The extra cookies are appended after this header's cookies and then cleared,
                    // so they go out with one header only.
                    allCookies.addAll(cookieList);
                    allCookies.addAll(cookies);
                    cookies = new ArrayList<Cookie>();
                }
            }
        }

        // Callers get a read-only view.
        return (allCookies != null) ? Collections.unmodifiableList(allCookies) : Collections.<Cookie>emptyList();
    }

    /**
     * Trims all tab, line feed, form feed, carriage return, and space characters from the substring
     * (inclusive, exclusive) specified. Returns a new string instance with any character removed.
     *
     * @param source   the string
     * @param pos      the inclusive left position
     * @param limit    the exclusive right position
     * @return the trimmed string
     */
    public static String trimSubstring(String source, int pos, int limit) {
        // Left bound
        while ((pos < limit)) {
            // For example, " ab\t" with pos 0 and limit 4 gives "ab". An all-whitespace range
            // gives an empty string, because limit ends at pos - 1.
            switch (source.charAt(pos)) {
                case 9:    // \t
                case 10: // \n
                case 12: // \f
                case 13: // \r
                case 32: // ' '
                    pos++;
                    continue;
                default: break;
            }
            break;
        }

        // Right bound
        while (--limit >= pos) {
            // limit is pre-decremented, so it stops on the last kept character and the substring
            // adds one back.
            switch (source.charAt(limit)) {
                case 9:    // \t
                case 10: // \n
                case 12: // \f
                case 13: // \r
                case 32: // ' '
                    continue;
                default: break;
            }
            break;
        }

        // Return the trimmed substring
        return source.substring(pos, limit + 1);
    }

    /**
     * Store failures are logged, not propagated, and with a null store nothing is saved.
     */
    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {

        // Place the cookies in a map form of "headerName" -> "value";
        if (cookieStore != null) {
            List<String> cookiesStr = new ArrayList<String>();
            for (Cookie cookie : list) {
                cookiesStr.add(cookie.toString());
            }
            // Cookies are passed in Set-Cookie form, one string each, so the store reads them like
            // response headers.
            Map<String, List<String>> headers = Collections.singletonMap("Set-Cookie", cookiesStr);

            try {
                // Give our cookies to the store
                cookieStore.put(httpUrl.uri(), headers);
            } catch (IOException ex) {
                logger.log(Level.WARNING, "Saving cookies failed for " + httpUrl.resolve("/..."), ex);
            }
        }
    }
}
