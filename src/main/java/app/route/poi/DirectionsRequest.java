/*
 * Describes a directions query and turns it into a GET Request whose parameters all travel in the
 * query string. The constructor stores the endpoint, both route ends, the API key and options;
 * createRequest reads them and builds a new Request on each call without changing any field. Each
 * route end may be given as coordinates or as free text, and coordinates take precedence when both
 * are set.
 */
package app.route.poi;

import com.google.android.gms.maps.model.LatLng;

import app.poi.usecases.CoordinateDateFormatter;
import kotlin.jvm.internal.Intrinsics;
import net.rentarex.HttpUrl;
import net.rentarex.Request;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class DirectionsRequest extends CoordinateDateFormatter {

    public final String      url;
    public final LatLng      origin;
    public final String      originText;
    public final LatLng      destination;
    public final String      destinationText;
    public final String      apiKey;
    public final TravelMode  travelMode;
    public final boolean     alternatives;
    public final String      language;

    /**
     * Only url, apiKey and travelMode are required; origin, destination, their text forms and
     * language may each be null.
     */
    public DirectionsRequest(final String url, final LatLng origin, final String originText,
                             final LatLng destLl, final String destinationText, final String apiKey,
                             final TravelMode travelMode, final boolean alternatives,
                             final String language)
    {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
        Intrinsics.checkParameterIsNotNull(travelMode, "travelMode");

        this.url = url;
        this.origin = origin;
        this.originText = originText;
        this.destination = destLl;
        this.destinationText = destinationText;
        this.apiKey = apiKey;
        this.travelMode = travelMode;
        this.alternatives = alternatives;
        this.language = language;
    }

    @NotNull
    public final Request createRequest() {
        final Request.Method method         = Request.Method.GET;
        // The boolean is sent as the literal text "true" or "false".
        final String         alternativesStr = this.alternatives ? "true" : "false";
        final String         originParam;

        // Origin value choice: coordinates formatted as "<lat>,<lng>" through the inherited
        // formatCoordinate, else originText, else an empty string, so the origin parameter is
        // always present.
        if (this.origin != null) {
            final StringBuilder paramValueBuilder = new StringBuilder();
            paramValueBuilder.append(formatCoordinate(this.origin.latitude));
            paramValueBuilder.append(",");
            paramValueBuilder.append(formatCoordinate(this.origin.longitude));
            originParam = paramValueBuilder.toString();
        } else if (this.originText != null) {
            originParam = this.originText;
        } else {
            originParam = "";
        }

        final String destinationParam;

        // Same three-way choice for the destination, falling back to an empty string when neither
        // form is set.
        if (this.destination != null) {
            final StringBuilder paramValueBuilder = new StringBuilder();
            paramValueBuilder.append(formatCoordinate(this.destination.latitude));
            paramValueBuilder.append(",");
            paramValueBuilder.append(formatCoordinate(this.destination.longitude));
            destinationParam = paramValueBuilder.toString();
        } else if (this.destinationText != null) {
            destinationParam = this.destinationText;
        } else {
            destinationParam = "";
        }

        final HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        httpUrlBuilder.addParam("origin", originParam);
        httpUrlBuilder.addParam("destination", destinationParam);
        httpUrlBuilder.addParam("key", this.apiKey);
        // The mode parameter is the lowercase text held by the TravelMode constant, e.g. DRIVING
        // sends "driving".
        httpUrlBuilder.addParam("mode", this.travelMode.value);
        httpUrlBuilder.addParam("alternatives", alternativesStr);
        // region is fixed to "es" for every request, whatever the language or endpoint.
        httpUrlBuilder.addParam("region", "es");

        // language is the only optional parameter; when null it is left out instead of being sent
        // empty.
        if (this.language != null) {
            httpUrlBuilder.addParam("language", this.language);
        }

        // No headers are added; the API key is sent as the key query parameter.
        final HashMap headers = new HashMap<>();
        final String query = httpUrlBuilder.build().url;

        final Request request = new Request(this.url, query, null, headers, method, false, null);
        Intrinsics.checkExpressionValueIsNotNull(request, "requestBuilder.build()");

        return request;
    }
}
