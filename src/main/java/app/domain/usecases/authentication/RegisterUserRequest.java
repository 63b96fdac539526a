/*
 * Turns a RegisterUserRequestData value into a POST request. buildRequest serializes the value
 * with Gson, parses and prints it again through org.json and sends it as a UTF-8 application/json
 * body. An app header carries appName and appVersion joined by a bar. A query string built from
 * name-value pairs passes through HttpUrl into the Request, and the constructor rejects null for
 * any argument.
 */
package app.domain.usecases.authentication;

import com.welnevo.app.domain.entities.authentication.RegisterUserRequestData;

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

final public class RegisterUserRequest extends CoordinateDateFormatter {

    public final String url;
    /**
     * Stored from the constructor argument named request; it is the object that Gson serializes as
     * the body.
     */
    public final RegisterUserRequestData requestData;
    public final String appName;
    public final String appVersion;

    public RegisterUserRequest(String url, RegisterUserRequestData request, String appName, String appVersion) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");

        this.url = url;
        this.requestData = request;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    /**
     * Throws JSONException when the Gson output is not a JSON object. Each call makes a new header
     * map, query and body, so calling it twice gives two independent requests.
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

        // Serializes the request data to JSON
        final String dataString = new com.google.gson.Gson()
                .toJson(this.requestData, RegisterUserRequestData.class);
        // Gson's default instance writes keys under the Java field names and leaves null fields
        // out. The JSONObject parse checks the result is an object before it is printed again as
        // the body text.
        org.json.JSONObject val1 = new org.json.JSONObject();
        org.json.JSONObject jsonData = dataString != null ? new org.json.JSONObject(dataString) : val1;

        // The same charset is used for the body bytes and for the media type, so the charset the
        // body declares matches how it was encoded.
        final Charset utf8Charset = Charset.forName("UTF-8");

        final String encodedData = jsonData.toString();

        List queryParams = new ArrayList<>();
        String url = this.url;
        HashMap headers = new HashMap<>();
        Request.Method method = Request.Method.POST;
        // Joins name and version with a bar; for example demo and 4.1 give demo|4.1.
        String appHeader = this.appName + "|" + this.appVersion;
        if (appHeader == null) {
            throw new IllegalArgumentException("value == null");
        }
        // Values are held as a list per header name, and an existing list is appended to, not
        // replaced, so several values under one name all survive.
        List headerValues = (List) headers.get("X-Welnevo-App");
        if (headerValues == null) {
            headerValues = new ArrayList<>();
        }
        headerValues.add(appHeader);
        headers.put("X-Welnevo-App", headerValues);

        StringBuffer queryBuffer = new StringBuffer();
        // Builds ?n1=v1&n2=v2 from the pairs: ? only before the first pair and & only between
        // pairs. Values pass through urlEncode, while names are written unchanged.
        if (queryParams.size() > 0) {
            int size = queryParams.size();
            int i = 0;
            while (i < size) {
                if (i == 0) {
                    queryBuffer.append("?");
                }
                queryBuffer.append(((NameValuePair) queryParams.get(i)).name + "=" + CampaignMediaUtilsKt.urlEncode(((NameValuePair) queryParams.get(i)).value));
                // Because i is incremented in the test, the final pair leaves i equal to size and
                // no & follows it; with three pairs the & is written twice.
                if (++i != size) {
                    queryBuffer.append("&");
                }
            }
        }
        // The assembled text is wrapped in HttpUrl, and the Request is given its encodedQuery
        // field rather than the raw buffer.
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
