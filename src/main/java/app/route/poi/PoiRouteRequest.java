/*
 * Turns a route and optional filters into a POST Request: the route's points travel as a JSON
 * body, while POI types, language and radius go into query parameters. One header carries the app
 * name and version and another the API key when one is set. createRequest only reads the fields,
 * so it can be called repeatedly to build fresh requests.
 */
package app.route.poi;

import com.google.android.gms.maps.model.LatLng;

import app.body.ByteArrayBody;
import app.json.JsonArray;
import app.media.MediaType;
import app.poi.usecases.CoordinateDateFormatter;
import app.util3.EncodingUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import net.rentarex.HttpUrl;
import net.rentarex.Request;
import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Serializes a request to get the points of interest along a route.
 */
public final class PoiRouteRequest extends CoordinateDateFormatter {

    public final String          url;
    public final List<LatLng>    route;
    public final List<Integer>   poiTypes;
    public final String          language;
    public final Integer         radius;
    public final String          apiKey;
    public final String          appName;
    public final String          appVersion;

    /**
     * url, route, appName and appVersion are required; poiTypes, language, radius and apiKey may
     * each be null and are then left out of the request.
     */
    public PoiRouteRequest(final String url, final List<LatLng> route, final List<Integer> poiTypes,
                           final String language, final Integer radius, final String apiKey,
                           final String appName, final String appVersion)
    {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(route, "route");
        Intrinsics.checkParameterIsNotNull(appName, "appName");
        Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");

        this.url = url;
        this.route = route;
        this.poiTypes = poiTypes;
        this.language = language;
        this.radius = radius;
        this.apiKey = apiKey;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    /**
     * Prepares a POI group request for submission over HTTP
     */
    @NotNull
    public final Request createRequest() {
        // An empty route still produces a request, with an empty JSON array as the body.
        JsonArray routeBuilder = new JsonArray();

        // Flattens the route into a JSON array of alternating latitude and longitude values.
        for (LatLng latLng : this.route) {

            // Each coordinate is formatted with the inherited preciseCoordinateFormat and parsed
            // back into a BigDecimal, which throws NumberFormatException unless the formatted text
            // is a plain decimal number.
            String lat = preciseCoordinateFormat.format(latLng.latitude);
            Intrinsics.checkExpressionValueIsNotNull(lat, "shortCoordFormatter.format(coord)");
            BigDecimal latBigD = new BigDecimal(lat);

            String longi = preciseCoordinateFormat.format(latLng.longitude);
            Intrinsics.checkExpressionValueIsNotNull(longi, "shortCoordFormatter.format(coord)");
            BigDecimal longiBigD = new BigDecimal(longi);

            // Latitude is added before longitude, so a two-point route yields [lat1, lng1, lat2,
            // lng2].
            routeBuilder.elements.add(latBigD);
            routeBuilder.elements.add(longiBigD);
        }

        Charset charset = Charset.forName("UTF-8");

        String jsonRoute = routeBuilder.toString();

        final HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();

        if (this.poiTypes != null) {

            // Joins the type ids with commas, e.g. [3, 7, 12] becomes "3,7,12"; an empty list
            // leaves the text empty but the type parameter is still added.
            String typeQueryStr = "";

            for (int i = 0; i < this.poiTypes.size(); i++) {
                int integer = this.poiTypes.get(i);
                if (i == this.poiTypes.size() - 1) {
                    // No trailing comma after the last type.
                    typeQueryStr = typeQueryStr + integer;
                } else {
                    typeQueryStr = typeQueryStr + integer + ",";
                }
            }

            httpUrlBuilder.addParam("type", typeQueryStr);
        }
        if (this.language != null) {
            httpUrlBuilder.addParam("lang", this.language);
        }
        if (this.radius != null) {
            // The Integer is unboxed only after the null check above, and sent through addIntParam
            // as a plain int.
            httpUrlBuilder.addIntParam("rad", this.radius.intValue());
        }

        Request.RequestBuilder requestBuilder = new Request.RequestBuilder(this.url);
        requestBuilder.method = Request.Method.POST;

        // The app header joins appName and appVersion with a vertical bar, e.g. "Maps" and "2.1"
        // give "Maps|2.1".
        String xWelnevoHeader = this.appName + "|" + this.appVersion;
        requestBuilder.addHeader("X-Welnevo-App", xWelnevoHeader);

        HttpUrl parameters = httpUrlBuilder.build();
        requestBuilder.setHttpUrl(parameters);

        // The body bytes and the declared media type both use the UTF-8 charset set above, so the
        // encoding and the content type agree.
        byte[] rawBody = EncodingUtils.getBytes(jsonRoute, charset);

        MediaType mt = new MediaType("application/json", null, charset, null);

        requestBuilder.setBody(new ByteArrayBody(rawBody, mt, null));

        if (this.apiKey != null) {
            requestBuilder.addHeader("x-api-key", this.apiKey);
        }

        final Request request = requestBuilder.build();
        Intrinsics.checkExpressionValueIsNotNull(request, "requestBuilder.build()");
        return request;
    }
}
