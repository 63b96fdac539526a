/*
 * Builds a POST request for card linking. The params are serialized with Gson and passed through
 * JsonObject to form a UTF-8 application/json body, and an X-Welnevo-App header is built from the
 * app name and version. All inputs are fixed at construction, and each buildRequest call builds a
 * fresh request and header map.
 */
package app.domain.usecases.cards;

import app.poi.usecases.CoordinateDateFormatter;
import com.welnevo.app.domain.entities.cards.CarrefourCardVinculationRequestParams;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.json.JsonObject;
import app.body.ByteArrayBody;
import app.media.MediaType;
import net.rentarex.Request;
import app.util3.EncodingUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builder for the card linking request.
 */
public final class CarrefourCardVinculationRequestBuilder extends CoordinateDateFormatter {
  public final String url;
  public final String appName;
  public final String appVersion;
  public final CarrefourCardVinculationRequestParams params;

  public CarrefourCardVinculationRequestBuilder(String url, String appName, String appVersion, CarrefourCardVinculationRequestParams params) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(appName, "appName");
    Intrinsics.checkNotNullParameter(appVersion, "appVersion");
    Intrinsics.checkNotNullParameter(params, "params");
    this.url = url;
    this.appName = appName;
    this.appVersion = appVersion;
    this.params = params;
  }

  /**
   * Declares JSONException because the Gson output is parsed again into a JsonObject before being
   * sent.
   */
  public final Request buildRequest() throws org.json.JSONException {
    String requestBody = new GsonBuilder().create().toJson(this.params, CarrefourCardVinculationRequestParams.class);
    // The body sent is JsonObject's own serialization of the Gson text, not the Gson string
    // itself.
    JsonObject body = requestBody != null ? new JsonObject(requestBody) : new JsonObject();
    Charset utf8 = Charset.forName("UTF-8");
    String bodyString = body.toString();
    HashMap<String, List<String>> headers = new HashMap<>();
    // Joins name and version with a pipe, so appName "shop" and appVersion "1.0" give "shop|1.0".
    String appHeader = this.appName + "|" + this.appVersion;
    if (appHeader == null) {
      throw new IllegalArgumentException("value == null");
    }
    // The map was just created, so no list exists yet and the header ends up with exactly one
    // value.
    List<String> headerValues = headers.get("X-Welnevo-App");
    if (headerValues == null) {
      headerValues = new ArrayList<>();
    }
    headerValues.add(appHeader);
    headers.put("X-Welnevo-App", headerValues);
    Request.Method method = Request.Method.POST;
    byte[] bodyBytes = EncodingUtils.getBytes(bodyString, utf8);
    MediaType mediaType = new MediaType("application/json", null, utf8, null);
    ByteArrayBody requestContent = new ByteArrayBody(bodyBytes, mediaType, null);
    // The query string is empty, so the target comes entirely from url.
    Request requestBuilder = new Request(this.url, "", requestContent, headers, method, false, null);
    Intrinsics.checkNotNullExpressionValue(requestBuilder, "requestBuilder.build()");
    return requestBuilder;
  }
}
