/*
 * Builds a POST request for a points transfer. The client id is URL-encoded into the endpoint, and
 * the params are serialized with Gson and passed through JsonObject to form a UTF-8
 * application/json body. An X-Welnevo-App header is attached, and each buildRequest call builds a
 * fresh request.
 */
package app.domain.usecases.cards;

import app.poi.usecases.CoordinateDateFormatter;
import com.welnevo.app.domain.entities.cards.TransferPointsRequestParams;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.json.JsonObject;
import app.body.ByteArrayBody;
import app.media.MediaType;
import net.rentarex.Request;
import app.util3.EncodingUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builder for the points transfer request.
 */
public final class TransferPointsRequestBuilder extends CoordinateDateFormatter {
  public final String url;
  public final TransferPointsRequestParams params;
  public final String idClient;

  public TransferPointsRequestBuilder(String url, TransferPointsRequestParams params, String idClient) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(idClient, "idClient");
    this.url = url;
    this.params = params;
    this.idClient = idClient;
  }

  public final Request buildRequest() throws UnsupportedEncodingException, org.json.JSONException {
    // URLEncoder form-encodes in UTF-8, so an idClient of "12 34/5" becomes "12+34%2F5"; the
    // charset-name overload is why UnsupportedEncodingException is declared.
    String encodedId = URLEncoder.encode(this.idClient, "UTF-8");
    Intrinsics.checkNotNullExpressionValue(encodedId, "URLEncoder.encode(idClient, \"UTF-8\")");
    // Replaces every {IDCLIENT} occurrence case-sensitively; a url without the placeholder is used
    // unchanged.
    String endpointUrl = StringsKt.replace(this.url, "{IDCLIENT}", encodedId, false);
    String requestBody = new GsonBuilder().create().toJson(this.params, TransferPointsRequestParams.class);
    // The body sent is JsonObject's serialization of the Gson text, which is why JSONException is
    // declared.
    JsonObject body = requestBody != null ? new JsonObject(requestBody) : new JsonObject();
    Charset utf8 = Charset.forName("UTF-8");
    String bodyString = body.toString();
    HashMap<String, List<String>> headers = new HashMap<>();
    Request.Method method = Request.Method.POST;
    List<String> headerValues = headers.get("X-Welnevo-App");
    if (headerValues == null) {
      headerValues = new ArrayList<>();
    }
    // The header value is a fixed literal here, whereas the card linking builder derives it from
    // its app name and version fields.
    headerValues.add("com.example.app|2.6.0");
    headers.put("X-Welnevo-App", headerValues);
    byte[] bodyBytes = EncodingUtils.getBytes(bodyString, utf8);
    MediaType mediaType = new MediaType("application/json", null, utf8, null);
    ByteArrayBody requestContent = new ByteArrayBody(bodyBytes, mediaType, null);
    Request requestBuilder = new Request(endpointUrl, "", requestContent, headers, method, false, null);
    Intrinsics.checkNotNullExpressionValue(requestBuilder, "requestBuilder.build()");
    return requestBuilder;
  }
}
