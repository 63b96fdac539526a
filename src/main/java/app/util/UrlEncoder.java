package app.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Encodes values for URL query strings and paths.
 */
public final class UrlEncoder {

    private UrlEncoder() {}

    /** value in application/x-www-form-urlencoded form, UTF-8: "a b&c" gives "a+b%26c". */
    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
