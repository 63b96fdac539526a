/*
 * Holds the parameters of a location-based query and turns them into a GET Request. Coordinates,
 * an optional type list, the language and the radius become query parameters. The app name and
 * version, plus an optional API key, become headers. Coordinates go through the seven-digit
 * formatter inherited from CoordinateDateFormatter. Each buildRequest call starts from a fresh URL
 * builder and header map, so one instance can build many requests.
 */
package app.poi.usecases;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.rentarex.HttpUrl;
import net.rentarex.Request;

public final class DirectionsRequest extends CoordinateDateFormatter {
    public final String apiKey;
    public final String appName;
    public final String appVersion;
    public final LatLng location;
    public final String language;
    /**
     * Null leaves out the rad parameter.
     */
    public final Integer radius;
    /**
     * Null leaves out the type parameter; an empty list still sends it, with an empty value.
     */
    public final List<Integer> types;
    public final String url;

    public DirectionsRequest(String url, LatLng location, List<Integer> types, String language, Integer radius, String apiKey, String appName, String appVersion) {
        this.url = url;
        this.location = location;
        this.types = types;
        this.language = language;
        this.radius = radius;
        this.apiKey = apiKey;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public final Request buildRequest() {
        Request.Method method = Request.Method.GET;
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        // Seven fraction digits, so a latitude of 40.4 is sent as "40.4000000".
        urlBuilder.addParam("lat", formatCoordinate(location.latitude));
        urlBuilder.addParam("lon", formatCoordinate(location.longitude));
        if (types != null) {
            StringBuilder builder = new StringBuilder();
            // Joins the codes with commas: [3, 7, 12] becomes "3,7,12"; a null element would throw
            // NullPointerException when it is unboxed.
            for (int intValue : types) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(intValue);
            }
            urlBuilder.addParam("type", builder.toString());
        }
        String lang = this.language;
        if (lang != null) {
            urlBuilder.addParam("lang", lang);
        }
        Integer rad = this.radius;
        if (rad != null) {
            urlBuilder.addIntParam("rad", rad);
        }
        String requestUrl = url;
        HashMap<String, List<String>> headers = new HashMap<>();
        // The header value is name and version joined by '|', as "name|version"; a null part
        // appears as the text "null".
        String appHeader = appName + '|' + appVersion;
        if (appHeader == null) {
            throw new IllegalArgumentException("value == null");
        }
        // Fetch-or-create lets one header carry several values; the map is new here, so each
        // header ends up with a single-element list.
        List<String> appValues = headers.get("X-Welnevo-App");
        if (appValues == null) {
            appValues = new ArrayList<>();
        }
        appValues.add(appHeader);
        headers.put("X-Welnevo-App", appValues);
        HttpUrl httpUrl = urlBuilder.build();
        String key = apiKey;
        // With no key, the x-api-key header is left out entirely.
        if (key != null) {
            if (key == null) {
                throw new IllegalArgumentException("value == null");
            }
            List<String> keyValues = headers.get("x-api-key");
            if (keyValues == null) {
                keyValues = new ArrayList<>();
            }
            keyValues.add(key);
            headers.put("x-api-key", keyValues);
        }
        // The configured url and the query string built from the HttpUrl are passed as separate
        // arguments, together with the headers and the GET method.
        String query = httpUrl.url;
        return new Request(requestUrl, query, null, headers, method, false, null);
    }
}
