/*
 * Turns a FullNewUserData value into a POST request. buildRequest serializes the value with Gson,
 * parses and prints it again through org.json and sends it as a UTF-8 application/json body. An
 * app header carries appName and appVersion joined by a bar. A query string is assembled from
 * name-value pairs and passed through HttpUrl before the Request is built, and null constructor
 * arguments are rejected.
 */
package app.domain.usecases.authentication;

import com.welnevo.app.domain.entities.authentication.FullNewUserData;

import app.body.ByteArrayBody;
import app.media.MediaType;
import app.poi.usecases.CoordinateDateFormatter;
import app.util.CampaignMediaUtilsKt;
import app.util2.NameValuePair;
import app.util3.EncodingUtils;
import net.rentarex.HttpUrl;
import net.rentarex.Request;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

final public class FullNewUserRequest extends CoordinateDateFormatter {

    public final String url;
    public final FullNewUserData newUserData;
    public final String appName;
    public final String appVersion;

    public FullNewUserRequest(String url, FullNewUserData newUserData, String appName, String appVersion) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(newUserData, "newUserData");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");

        this.url = url;
        this.newUserData = newUserData;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    /**
     * Throws JSONException when the Gson output does not parse as a JSON object. Every call builds
     * its own header map, query and body, so repeated calls give independent requests.
     */
    public final Request buildRequest() throws org.json.JSONException {
        com.google.gson.internal.Excluder excluder = com.google.gson.internal.Excluder.DEFAULT;
        com.google.gson.LongSerializationPolicy longSerializationPolicy = com.google.gson.LongSerializationPolicy.DEFAULT;
        com.google.gson.FieldNamingPolicy fieldNamingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List<com.google.gson.TypeAdapterFactory> factories = new ArrayList<>();
        ArrayList<com.google.gson.TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        ArrayList<com.google.gson.TypeAdapterFactory> allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<com.google.gson.TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);

        // Serializes the new user data to JSON
        final String dataString = new com.google.gson.Gson()
                .toJson(this.newUserData, FullNewUserData.class);
        // Reparsing through JSONObject checks that Gson produced an object. Gson's default
        // instance keys fields by their Java names and skips fields that are null.
        org.json.JSONObject val1 = new org.json.JSONObject();
        org.json.JSONObject jsonData = dataString != null ? new org.json.JSONObject(dataString) : val1;

        final Charset utf8Charset = Charset.forName("UTF-8");

        final String encodedData = jsonData.toString();

        List queryParams = new ArrayList<>();
        String url = this.url;
        HashMap headers = new HashMap<>();
        Request.Method method = Request.Method.POST;
        // The header value is name|version; for example demo and 4.1 give demo|4.1.
        String appHeader = this.appName + "|" + this.appVersion;
        if (appHeader == null) {
            throw new IllegalArgumentException("value == null");
        }
        // Each header name maps to a list that is extended rather than replaced, so repeated
        // values under one name are all kept.
        List headerValues = (List) headers.get("X-Welnevo-App");
        if (headerValues == null) {
            headerValues = new ArrayList<>();
        }
        headerValues.add(appHeader);
        headers.put("X-Welnevo-App", headerValues);

        StringBuffer queryBuffer = new StringBuffer();
        // Joins the pairs as ?n1=v1&n2=v2. The ? goes before the first pair and & after every pair
        // but the last. Only values are URL-encoded; names are appended as they are.
        if (queryParams.size() > 0) {
            int size = queryParams.size();
            int i = 0;
            while (i < size) {
                if (i == 0) {
                    queryBuffer.append("?");
                }
                queryBuffer.append(((NameValuePair) queryParams.get(i)).name + "=" + CampaignMediaUtilsKt.urlEncode(((NameValuePair) queryParams.get(i)).value));
                // The increment happens inside the test, so i equals size after the last pair and
                // no trailing & is written. For example, size 2 writes ?a=1, then &, then b=2.
                if (++i != size) {
                    queryBuffer.append("&");
                }
            }
        }
        // The raw query text goes through HttpUrl, and its encodedQuery field, not the raw text,
        // is what the Request receives.
        HttpUrl httpUrl = new HttpUrl(queryBuffer.toString(), null);
        byte[] bytes = EncodingUtils.getBytes(encodedData, utf8Charset);
        MediaType mediaType = new MediaType("application/json", null, utf8Charset, null);
        ByteArrayBody body = new ByteArrayBody(bytes, mediaType, null);
        String query = httpUrl.encodedQuery;
        Request request = new Request(url, query, body, headers, method, false, null);
        Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.build()");
        return request;

    }
}
