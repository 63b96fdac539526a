package app.domain.usecases.cards;

import app.poi.usecases.CoordinateDateFormatter;
import com.welnevo.app.domain.entities.cards.GetCollectiveRequestParams;

import app.body.ByteArrayBody;
import app.media.MediaType;
import app.util3.EncodingUtils;
import net.rentarex.Request;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/*
  Generates the request to get the collective of a card.
 */
public final class GetCollectiveRequest extends CoordinateDateFormatter {

    /**
     * The url of the REST API.
     */
    public final String url;

    /**
     * The params to call the rest API.
     */
    public final GetCollectiveRequestParams requestParams;

    /**
     * The application name.
     */
    public final String appName;

    /**
     * The application version.
     */
    public final String appVersion;

    /**
     * Creates a new instance.
     *
     * @param url The url of the REST API.
     * @param requestParams The params to call the rest API.
     * @param appName The application name.
     * @param appVersion The application version.
     */
    public GetCollectiveRequest(final String url,
                            final GetCollectiveRequestParams requestParams,
                            final String appName,
                            final String appVersion) {

        // All four values are required, so a null fails at construction.
        Objects.requireNonNull(url, "url cannot be null");
        Objects.requireNonNull(requestParams, "requestParams cannot be null");
        Objects.requireNonNull(appName, "appName cannot be null");
        Objects.requireNonNull(appVersion, "appVersion cannot be null");

        this.url = url;
        this.requestParams = requestParams;
        this.appName = appName;
        this.appVersion = appVersion;

    }

    /*
      Builds the get collective request using its request params
     */
    public Request buildRequest() throws org.json.JSONException {
        
        // Both factory lists start empty, so the combined list is empty too. When they are filled,
        // it holds the plain factories reversed, followed by the hierarchy factories reversed.
        final List<com.google.gson.TypeAdapterFactory> factories = new ArrayList<>();
        final List<com.google.gson.TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        final List<com.google.gson.TypeAdapterFactory> allFactories =
            new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        final List<com.google.gson.TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        com.google.gson.Gson jsonMapper = new com.google.gson.Gson();
        // The params are serialised against their declared class.
        final String body = jsonMapper.toJson(
            requestParams, GetCollectiveRequestParams.class);
        org.json.JSONObject jsonBody;
        // A null serialisation result still yields a body, made with the no-argument constructor.
        if (body != null) {
            jsonBody = new org.json.JSONObject(body);
        } else {
            jsonBody = new org.json.JSONObject();
        }
        String encoding = "UTF-8";
        Charset encodingCharset = Charset.forName(encoding);
        String stringData = jsonBody.toString();

        // The url is used as given. No placeholder is substituted.
        Request.Builder requestBuilder = Request.newBuilder(url);
        // For example, name "com.example.app" and version "2.6.0" give the header value
        // "com.example.app|2.6.0".
        requestBuilder.addRequestHeader("X-Welnevo-App", appName + "|" + appVersion);

        String mediaType = "application/json";
        byte[] data;

        // The body bytes and the declared media type use the same UTF-8 charset.
        data = EncodingUtils.getBytes(stringData, encodingCharset);

        requestBuilder.setRequestBody(
            new ByteArrayBody(
                data,
                new MediaType(mediaType, null, encodingCharset, null), null));
        requestBuilder.setRequestMethod(Request.Method.POST);

        return requestBuilder.build();
    }
}
