/*
 * Builds the POST request that changes a client's usual service station. The client id is
 * URL-encoded and put in place of the {IDCLIENT} placeholder in the URL. The params object is
 * serialized by Gson and passed through org.json, then sent as a UTF-8 JSON body with a fixed app
 * header.
 */
package app.domain.usecases.cards;

import app.body.ByteArrayBody;
import app.media.MediaType;
import app.poi.usecases.CoordinateDateFormatter;
import app.util3.EncodingUtils;
import com.welnevo.app.domain.entities.cards.ChangeUsualServiceStationRequestParams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.rentarex.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChangeUsualServiceStationRequest extends CoordinateDateFormatter {
    public final String url;
    public final ChangeUsualServiceStationRequestParams params;
    public final String idClient;

    public ChangeUsualServiceStationRequest(String url, ChangeUsualServiceStationRequestParams params, String idClient) {
        this.url = url;
        this.params = params;
        this.idClient = idClient;
    }

    public final Request build() throws UnsupportedEncodingException, org.json.JSONException {
        // Encoding comes first so that characters in the id cannot change the shape of the URL.
        // For example, a space becomes + and a slash becomes %2F.
        String encode = URLEncoder.encode(this.idClient, "UTF-8");
        String requestUrl = this.url.replace("{IDCLIENT}", encode);
        Gson create = new GsonBuilder().create();
        String gson = create.toJson(this.params, ChangeUsualServiceStationRequestParams.class);
        // The empty object is the fallback body when the Gson string is null. Text that is not a
        // JSON object makes the JSONObject constructor throw JSONException.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        if (gson != null) {
            jsonObject = new org.json.JSONObject(gson);
        }
        Charset charset = Charset.forName("UTF-8");
        String jsonElement = jsonObject.toString();
        HashMap<String, List<String>> headers = new HashMap<>();
        List<String> list = headers.get("X-Welnevo-App");
        if (list == null) {
            list = new ArrayList<>();
        }
        // Here the header value is a fixed name|version string, unlike CardQRRequest, which builds
        // it from fields.
        list.add("com.example.app|2.6.0");
        headers.put("X-Welnevo-App", list);
        MediaType mediaType = new MediaType("application/json", null, charset, null);
        ByteArrayBody body = new ByteArrayBody(EncodingUtils.getBytes(jsonElement, charset), mediaType, null);
        return new Request(requestUrl, "", body, headers, Request.Method.POST, false, null);
    }
}
