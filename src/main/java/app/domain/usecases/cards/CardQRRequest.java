/*
 * Builds the POST request that asks the server for one card's QR code. The card id goes into a
 * small JSON body, and the app name and version are joined by a pipe into one header value. build
 * reads only fields set in the constructor, so each call returns a new, equivalent Request.
 */
package app.domain.usecases.cards;

import app.body.ByteArrayBody;
import app.media.MediaType;
import app.poi.usecases.CoordinateDateFormatter;
import app.util3.EncodingUtils;
import net.rentarex.Request;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CardQRRequest extends CoordinateDateFormatter {
    public final String url;
    public final GetStarresaCardQRInputParams params;
    public final String appName;
    public final String appVersion;

    public CardQRRequest(String url, GetStarresaCardQRInputParams params, String appName, String appVersion) {
        this.url = url;
        this.params = params;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public final Request build() throws org.json.JSONException {
        org.json.JSONObject jsonObject;
        Charset charset = Charset.forName("UTF-8");
        String str = this.params.cardId;
        if (str != null) {
            // The id is spliced into JSON text and then parsed, so id 1234 yields {"card":"1234"},
            // while an id holding a quote breaks the text and JSONException leaves build.
            jsonObject = new org.json.JSONObject("{\"card\": \"" + str + "\"}");
        } else {
            jsonObject = null;
        }
        String jsonString = jsonObject != null ? jsonObject.toString() : null;
        HashMap<String, List<String>> headers = new HashMap<>();
        // Java string concatenation turns a null name or version into the word null, so the value
        // is always at least a pipe.
        String value = this.appName + "|" + this.appVersion;
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        // The map was just created, so this lookup always misses and the header ends up with
        // exactly one value.
        List<String> list = headers.get("X-Welnevo-App");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(value);
        headers.put("X-Welnevo-App", list);
        MediaType mediaType = new MediaType("application/json", null, charset, null);
        ByteArrayBody body = new ByteArrayBody(EncodingUtils.getBytes(jsonString, charset), mediaType, null);
        return new Request(this.url, "", body, headers, Request.Method.POST, false, null);
    }
}
