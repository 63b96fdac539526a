/*
 * Builds a POST request from twelve stored values: nine go into a JSON body together with two
 * fixed values, and the app name and version form a custom header. Only url, collectedDate,
 * appName and appVersion must be non-null; the rest may be null.
 */
package app.legal.collectives;

import com.welnevo.app.domain.entities.legal.PrivacyPolicyRequestParams;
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

public final class PrivacyPolicyRequest extends CoordinateDateFormatter {
    public final String url;
    public final String identifier;
    public final Integer partnerId;
    public final String customerType;
    public final String customerNumber;
    public final String clientCode;
    public final String documentType;
    public final String policyVersion;
    public final String collectedDate;
    public final String ipAddress;
    public final String appName;
    public final String appVersion;

    public PrivacyPolicyRequest(String url, String identifier, Integer partnerId, String customerType, String customerNumber, String clientCode, String documentType, String policyVersion, String collectedDate, String ipAddress, String appName, String appVersion) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(collectedDate, "collectedDate");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.url = url;
        this.identifier = identifier;
        this.partnerId = partnerId;
        this.customerType = customerType;
        this.customerNumber = customerNumber;
        this.clientCode = clientCode;
        this.documentType = documentType;
        this.policyVersion = policyVersion;
        this.collectedDate = collectedDate;
        this.ipAddress = ipAddress;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public final Request buildRequest() throws org.json.JSONException {
        Request.Method method = Request.Method.POST;
        // Besides the nine stored values, the params object gets a fixed true in second place and
        // the literal "nif" between clientCode and documentType, so every request sends those two
        // unchanged.
        PrivacyPolicyRequestParams privacyPolicyRequestParams = new PrivacyPolicyRequestParams(this.identifier, true, this.partnerId, this.customerType, this.customerNumber, this.clientCode, "nif", this.documentType, this.policyVersion, this.collectedDate, this.ipAddress);
        // The default Gson leaves out null fields, so a null such as a missing ipAddress becomes
        // an absent key. The result is parsed again into a JSONObject, or an empty one if Gson
        // gave null.
        String json = new GsonBuilder().create().toJson(privacyPolicyRequestParams, PrivacyPolicyRequestParams.class);
        JSONObject jsonBody = json != null ? new JSONObject(json) : new JSONObject();
        Charset charset = Charset.forName("UTF-8");
        HashMap headers = new HashMap<>();
        // The app identifies itself as "name|version"
        String appHeader = this.appName + "|" + this.appVersion;
        if (appHeader == null) {
            throw new IllegalArgumentException("value == null");
        }
        // Headers start empty, so this list is always new and holds one entry; for example,
        // ["demo|1.0"] for appName "demo" and appVersion "1.0".
        List values = (List) headers.get("X-Welnevo-App");
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(appHeader);
        headers.put("X-Welnevo-App", values);
        // The body bytes are the JSON text in UTF-8, labelled application/json with that charset.
        // The request shape matches the legal bases request and differs only in what the body
        // holds.
        Request request = new Request(this.url, "", new ByteArrayBody(EncodingUtils.getBytes(jsonBody.toString(), charset), new MediaType("application/json", null, charset, null), null), headers, method, false, null);
        Intrinsics.checkNotNullExpressionValue(request, "requestBuilder.build()");
        return request;
    }
}
