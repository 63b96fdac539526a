/*
 * Builds the POST request that sends ContactToDistributorUseCaseRequestParams as a UTF-8 JSON
 * body. The params pass through Gson and then through org.json, and the resulting text is encoded
 * and wrapped with an application/json media type. An app header built from the name and version
 * is attached. buildRequest can be called repeatedly and produces a new Request each time.
 */
package app.distributor.params.v2;

import app.body.ByteArrayBody;
import app.media.MediaType;
import app.poi.usecases.CoordinateDateFormatter;
import app.util3.EncodingUtils;
import com.welnevo.app.domain.entities.fuel_order.ContactToDistributorUseCaseRequestParams;
import com.google.gson.GsonBuilder;
import net.rentarex.Request;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ContactToDistributorRequestBuilder extends CoordinateDateFormatter {
    public final String appName;
    public final String appVersion;
    public final ContactToDistributorUseCaseRequestParams params;
    public final String url;

    public ContactToDistributorRequestBuilder(@NotNull String url, @NotNull String appName, @NotNull String appVersion, @NotNull ContactToDistributorUseCaseRequestParams params) {
        this.url = url;
        this.appName = appName;
        this.appVersion = appVersion;
        this.params = params;
    }

    public final Request buildRequest() throws JSONException {
        // The Gson output is reparsed into a JSONObject and printed again, so the body sent is
        // org.json's rendering. A JSONException is thrown if the text is not a JSON object, and a
        // null result sends {}.
        String json = new GsonBuilder().create().toJson(this.params, ContactToDistributorUseCaseRequestParams.class);
        JSONObject emptyObject = new JSONObject();
        JSONObject jsonObject = json != null ? new JSONObject(json) : emptyObject;
        Charset charset = Charset.forName("UTF-8");
        String body = jsonObject.toString();
        String url = this.url;
        HashMap<String, List<String>> headers = new HashMap<>();
        // The header value joins name and version with a pipe; for example, "app" and "1.0" give
        // "app|1.0".
        String appHeader = this.appName + "|" + this.appVersion;
        if (appHeader == null) {
            throw new IllegalArgumentException("value == null");
        }
        List<String> values = headers.get("X-Welnevo-App");
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(appHeader);
        headers.put("X-Welnevo-App", values);
        Request.Method method = Request.Method.POST;
        byte[] bytes = EncodingUtils.getBytes(body, charset);
        MediaType mediaType = new MediaType("application/json", null, charset, null);
        ByteArrayBody content = new ByteArrayBody(bytes, mediaType, null);
        return new Request(url, "", content, headers, method, false, null);
    }
}
