/*
 * Turns a ChangeUserBasicData value into a POST request. buildRequest serializes the value with
 * Gson, parses and prints it again through org.json, encodes it as UTF-8 and sends it as an
 * application/json body. An app header carries appName and appVersion joined by a bar. The request
 * goes to the stored url with an empty query, and all four constructor arguments are rejected when
 * null.
 */
package app.domain.usecases.authentication;

import com.welnevo.app.domain.entities.authentication.ChangeUserBasicData;

import app.body.ByteArrayBody;
import app.media.MediaType;
import app.poi.usecases.CoordinateDateFormatter;
import net.rentarex.Request;
import app.util3.EncodingUtils;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

final public class ChangeUserRequest extends CoordinateDateFormatter {

    public final String url;
    public final ChangeUserBasicData newUserData;
    public final String appName;
    public final String appVersion;

    public ChangeUserRequest(String url, ChangeUserBasicData newUserData, String appName, String appVersion) {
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
     * Throws JSONException when the Gson output does not parse as a JSON object. Each call builds
     * its own header map and body.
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
                .toJson(this.newUserData, ChangeUserBasicData.class);
        // Gson's default instance names keys after the Java fields and leaves out null fields.
        // Parsing the text into a JSONObject checks that it is an object before it is printed
        // again below.
        org.json.JSONObject val1 = new org.json.JSONObject();
        org.json.JSONObject jsonData = dataString != null ? new org.json.JSONObject(dataString) : val1;

        // One charset serves both the body bytes and the media type, so the declared charset
        // matches the actual encoding.
        final Charset utf8Charset = Charset.forName("UTF-8");

        final String encodedData = jsonData.toString();

        String url = this.url;
        HashMap headers = new HashMap<>();
        Request.Method method = Request.Method.POST;
        // The value is name|version; for example appName demo and appVersion 4.1 give demo|4.1.
        String appHeader = this.appName + "|" + this.appVersion;
        if (appHeader == null) {
            throw new IllegalArgumentException("value == null");
        }
        // Headers map each name to a list of values. An existing list is extended rather than
        // replaced, so a second value under the same name would be kept beside the first.
        List headerValues = (List) headers.get("X-Welnevo-App");
        if (headerValues == null) {
            headerValues = new ArrayList<>();
        }
        headerValues.add(appHeader);
        headers.put("X-Welnevo-App", headerValues);

        byte[] bytes = EncodingUtils.getBytes(encodedData, utf8Charset);
        MediaType mediaType = new MediaType("application/json", null, utf8Charset, null);
        ByteArrayBody body = new ByteArrayBody(bytes, mediaType, null);
        // An empty string is passed as the query here, while the two other request builders pass
        // one assembled from name-value pairs.
        Request request = new Request(url, "", body, headers, method, false, null);
        Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.build()");
        return request;

    }
}
