/*
 * Builds a GET request for the coordinates of an area. The input params become a components filter
 * string plus key and language query values, and no headers or body are sent.
 */
package app.maps.geocode;

import net.rentarex.HttpUrl;
import net.rentarex.Request;
import app.poi.usecases.CoordinateDateFormatter;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FindCoordinatesFromAdministrativeAreaRequest extends CoordinateDateFormatter {
    public final FindCoordinatesFromAdministrativeAreaInputParams params;
    public final String url;

    public FindCoordinatesFromAdministrativeAreaRequest(String url, FindCoordinatesFromAdministrativeAreaInputParams params) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(params, "params");
        this.url = url;
        this.params = params;
    }

    public final Request buildRequest() {
        String component;
        Request.Method method = Request.Method.GET;
        FindCoordinatesFromAdministrativeAreaInputParams params = this.params;
        String postalCode = params.postalCode;
        String locationName = params.locationName;
        String country = params.country;
        String googleApiKey = params.googleApiKey;
        boolean isTown = params.isLocationNameATown;

        // Geocoding filter: always the country, plus postal code and town or area when present
        String filter = "country:" + country;
        // The postal code is added whenever it is non-null, so an empty string still adds an empty
        // postal_code entry.
        if (postalCode != null) {
            filter = filter + "|postal_code:" + postalCode;
        }
        // With country "ES", postal code "28001", name "Madrid" and the town flag set, the filter
        // is "country:ES|postal_code:28001|locality:Madrid". With the flag cleared, the last part
        // becomes "administrative_area:Madrid". With no name, the flag is ignored.
        if (locationName != null) {
            if (isTown) {
                component = filter + "|locality:" + locationName;
            } else {
                component = filter + "|administrative_area:" + locationName;
            }
            filter = component;
        }
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.addParam("components", filter);
        builder.addParam("key", googleApiKey);
        // The country string is also sent as the language value.
        builder.addParam("language", country);
        // The built query goes in as the second argument next to the base url, with no body and an
        // empty header map.
        Request request = new Request(this.url, builder.build().url, null, new HashMap<>(), method, false, null);
        Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.build()");
        return request;
    }
}
