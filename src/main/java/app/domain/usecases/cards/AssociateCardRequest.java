package app.domain.usecases.cards;

import app.poi.usecases.CoordinateDateFormatter;
import com.welnevo.app.domain.entities.cards.AssociateCardRequestParams;

import app.body.ByteArrayBody;
import app.media.MediaType;
import app.util3.EncodingUtils;
import net.rentarex.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/*
  Generates the request to associate a card with a client.
 */
public final class AssociateCardRequest extends CoordinateDateFormatter {

    /**
     * The url of the REST API.
     */
    public final String url;

    /**
     * The params to call the rest API.
     */
    public final AssociateCardRequestParams params;

    /**
     * The client id to add to the url.
     */
    public final String idClient;

    /**
     * Creates a new instance.
     *
     * @param url The url of the REST API.
     * @param params The params to call the rest API.
     * @param idClient The client id to add to the url.
     */
    public AssociateCardRequest(final String url,
                            final AssociateCardRequestParams params,
                            final String idClient) {

        // All three values are required, so a null fails here, at construction, instead of later
        // while the request is being built.
        Objects.requireNonNull(url, "url cannot be null");
        Objects.requireNonNull(params, "params cannot be null");
        Objects.requireNonNull(idClient, "idClient cannot be null");

        this.url = url;
        this.params = params;
        this.idClient = idClient;

    }

    /*
      Builds the associate card request using its associate card params
     */
    public Request buildRequest() throws UnsupportedEncodingException, org.json.JSONException {

        // The client id is URL-encoded as UTF-8 before it replaces every "{IDCLIENT}" placeholder.
        // A url without the placeholder is used unchanged.
        final String requestUrl = url.replace("{IDCLIENT}", URLEncoder.encode(idClient, "UTF-8"));
        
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
        final String body = jsonMapper.toJson(params, AssociateCardRequestParams.class);
        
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

        Request.Builder requestBuilder = Request.newBuilder(requestUrl);
        // The header value has the form "name|version" and is fixed here rather than passed in.
        requestBuilder.addRequestHeader("X-Welnevo-App", "com.example.app|2.6.0");

        String mediaType = "application/json";
        byte[] data;

        // The body bytes and the declared media type use the same UTF-8 charset, so the declared
        // charset matches the actual encoding.
        data = EncodingUtils.getBytes(stringData, encodingCharset);
        requestBuilder.setRequestBody(
            new ByteArrayBody(
                data,
                new MediaType(mediaType, null, encodingCharset, null), null));

        requestBuilder.setRequestMethod(Request.Method.POST);

        return requestBuilder.build();
    }
}
