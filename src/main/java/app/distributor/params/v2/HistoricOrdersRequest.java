/*
 * Builds the HTTP request for fetching historic orders. The stored params are turned into JSON
 * text with Gson and re-read as an org.json JSONObject. That text is encoded as UTF-8 into a JSON
 * body, and the request is a POST to the given url with an app header of the form "name|version".
 * All four constructor arguments must be non-null, and buildRequest reads them without changing
 * them, so repeated calls build equal requests.
 */
package app.distributor.params.v2;

import com.welnevo.app.domain.entities.fuel_order.HistoricOrdersRequestParams;

import app.poi.usecases.CoordinateDateFormatter;
import app.body.ByteArrayBody;
import app.media.MediaType;
import app.util3.EncodingUtils;
import net.rentarex.Request;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class HistoricOrdersRequest extends CoordinateDateFormatter {
    public final String url;
    public final String appName;
    public final String appVersion;
    public final HistoricOrdersRequestParams params;

    public
    HistoricOrdersRequest(String url, String appName, String appVersion, HistoricOrdersRequestParams params) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(params, "params");
        this.url = url;
        this.appName = appName;
        this.appVersion = appVersion;
        this.params = params;
    }

    /**
     * Serializes params to JSON, wraps the result in a JSONObject, and sends its text as a UTF-8
     * body.
     */
    public final Request buildRequest() throws org.json.JSONException {
        // Serializer with the default configuration
        com.google.gson.internal.Excluder exclusion = com.google.gson.internal.Excluder.DEFAULT;
        com.google.gson.LongSerializationPolicy longPolicy = com.google.gson.LongSerializationPolicy.DEFAULT;
        com.google.gson.FieldNamingPolicy namingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;
        HashMap creators = new HashMap<>();
        List<com.google.gson.TypeAdapterFactory> factories = new ArrayList<>();
        ArrayList<com.google.gson.TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        ArrayList<com.google.gson.TypeAdapterFactory> combinedFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        combinedFactories.addAll(factories);
        Collections.reverse(combinedFactories);
        ArrayList<com.google.gson.TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        combinedFactories.addAll(reversedHierarchyFactories);
        // Gson serializes the params against the declared class, so the fields of
        // HistoricOrdersRequestParams decide the JSON shape.
        String json = new com.google.gson.Gson()
                .toJson(this.params, HistoricOrdersRequestParams.class);
        org.json.JSONObject emptyJson = new org.json.JSONObject();
        // A null json string falls back to a no-argument JSONObject. The body is always that object's
        // toString.
        org.json.JSONObject jsonContent = json != null ? new org.json.JSONObject(json) : emptyJson;

        // The same UTF-8 charset encodes the bytes and is declared in the media type, so the body
        // and its content type agree.
        Charset charset = Charset.forName("UTF-8");
        String content = jsonContent.toString();
        String url = this.url;
        HashMap headers = new HashMap<>();
        // The header value joins name and version with a pipe. For example, app "Fuel" at version
        // "2.1" gives "Fuel|2.1".
        String appHeader = this.appName + "|" + this.appVersion;
        if (appHeader == null) {
            throw new IllegalArgumentException("value == null");
        }
        // Headers map each name to a list of values. The map is new on every call, so this list
        // starts empty and ends up holding exactly one value.
        List values = (List) headers.get("X-Welnevo-App");
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(appHeader);
        headers.put("X-Welnevo-App", values);
        Request.Method method = Request.Method.POST;
        byte[] bytes = EncodingUtils.getBytes(content, charset);
        MediaType mediaType = new MediaType("application/json", null, charset, null);
        ByteArrayBody body = new ByteArrayBody(bytes, mediaType, null);
        Request request = new Request(url, "", body, headers, method, false, null);
        // Kotlin's check throws if the built request is null, so callers always receive a request.
        Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.build()");
        return request;
    }
}
