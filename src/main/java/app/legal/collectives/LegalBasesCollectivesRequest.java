/*
 * Turns stored customer fields into a POST request: the identifier, partner id, customer type and
 * number go into a JSON body, and the app name and version go into a custom header. Only url,
 * appName and appVersion are checked for null; the four body values may be null.
 */
package app.legal.collectives;

import com.welnevo.app.domain.entities.legal.LegalBasesCollectivesRequestParams;
import com.google.gson.GsonBuilder;
import app.body.ByteArrayBody;
import app.media.MediaType;
import net.rentarex.Request;
import app.util3.EncodingUtils;
import app.poi.usecases.CoordinateDateFormatter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class LegalBasesCollectivesRequest extends CoordinateDateFormatter {
    public final String appName;
    public final String appVersion;
    public final String customerNumber;
    public final String customerType;
    public final String identifier;
    public final Integer partnerId;
    public final String url;

    public LegalBasesCollectivesRequest(String url, String identifier, Integer partnerId, String customerType, String customerNumber, String appName, String appVersion) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.url = url;
        this.identifier = identifier;
        this.partnerId = partnerId;
        this.customerType = customerType;
        this.customerNumber = customerNumber;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public final Request buildRequest() throws org.json.JSONException {
        Request.Method method = Request.Method.POST;
        LegalBasesCollectivesRequestParams legalBasesCollectivesRequestParams = new LegalBasesCollectivesRequestParams(this.identifier, this.partnerId, this.customerType, this.customerNumber);
        // A default Gson omits null fields, so a null body value becomes a missing key. The text
        // is then parsed again into a JSONObject, and an empty object is used if Gson returned
        // null.
        String json = new GsonBuilder().create().toJson(legalBasesCollectivesRequestParams, LegalBasesCollectivesRequestParams.class);
        JSONObject jsonBody = json != null ? new JSONObject(json) : new JSONObject();
        Charset charset = Charset.forName("UTF-8");
        HashMap headers = new HashMap<>();
        // The app identifies itself as "name|version"
        String appHeader = this.appName + "|" + this.appVersion;
        if (appHeader == null) {
            throw new IllegalArgumentException("value == null");
        }
        // The header map is new, so this lookup always misses and the header ends up as a
        // one-element list; for example, appName "shop" and appVersion "2.1" give ["shop|2.1"].
        List values = (List) headers.get("X-Welnevo-App");
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(appHeader);
        headers.put("X-Welnevo-App", values);
        // The body is the JSON text encoded as UTF-8 bytes under an application/json media type
        // carrying that charset. The second argument is left empty, whereas the geocoding request
        // puts its built query there.
        Request request = new Request(this.url, "", new ByteArrayBody(EncodingUtils.getBytes(jsonBody.toString(), charset), new MediaType("application/json", null, charset, null), null), headers, method, false, null);
        Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.build()");
        return request;
    }
}
