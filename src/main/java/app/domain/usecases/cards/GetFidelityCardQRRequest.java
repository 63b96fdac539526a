/*
 * Builds the POST request that asks for a fidelity card's QR: the pager, URL-encoded, is put into
 * the endpoint path and the card identifier is sent as a one-field JSON body. Headers and media
 * type follow the same pattern as the other card requests, with UTF-8 used for both the body bytes
 * and the declared charset.
 */
package app.domain.usecases.cards;

import app.body.ByteArrayBody;
import app.poi.usecases.CoordinateDateFormatter;
import app.media.MediaType;
import app.util.UrlEncoder;
import app.util3.EncodingUtils;
import kotlin.text.StringsKt;
import net.rentarex.Request;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @param url The end-point to be used; its {PAGER} placeholder is replaced with the encoded pager.
 * @param params The identifier of the card and the pager whose QR is requested.
 * @param appName The name of the app.
 * @param appVersion The version of the app.
 */
public final class GetFidelityCardQRRequest extends CoordinateDateFormatter
{
  public final String url;

  public final GetFidelityCardQRInputParams params;

  public final String appName;

  public final String appVersion;

  public GetFidelityCardQRRequest (String endPoint, GetFidelityCardQRInputParams params, String name, String version)
  {
    this.url = endPoint;
    this.params = params;
    this.appName = name;
    this.appVersion = version;
  }

  public Request buildRequest () throws org.json.JSONException
  {
    String jsonBody;
    String endPointPager = params.pager;
    String endPoint = url;
    // With a null pager the {PAGER} placeholder stays in the endpoint as given. Otherwise every
    // occurrence is replaced case-sensitively, e.g. a path ending in "/cards/{PAGER}/qr" with
    // pager "P1" becomes "/cards/" plus UrlEncoder's output for "P1" plus "/qr".
    if (endPointPager != null)
    {
      String pager = UrlEncoder.encode(endPointPager);
      endPoint = StringsKt.replace(endPoint, "{PAGER}", pager, false);
    }

    if (params.cardId != null)
    {
      StringBuilder builder = new StringBuilder();
      builder.append("{\"hashCard\": \"");
      builder.append(params.cardId);
      builder.append("\"}");
      // The hand-built text is parsed and printed again by org.json, so a cardId that does not
      // yield valid JSON there raises JSONException out of buildRequest.
      jsonBody = new org.json.JSONObject(builder.toString()).toString();
    }
    else
    {
      jsonBody = null;
    }

    Charset bodyEncoding = Charset.forName("UTF-8");
    byte[] bodyBytes = EncodingUtils.getBytes(jsonBody, bodyEncoding);

    HashMap<String, List<String>> headers = new HashMap<>();
    String headerName = "X-Welnevo-App";
    String headerValue = appName + '|' + appVersion;
    if (headerValue == null)
    {
      throw new IllegalArgumentException("value == null");
    }

    List<String> values = headers.get(headerName);
    if (values == null)
    {
      values = new ArrayList<>();
    }
    values.add(headerValue);
    headers.put(headerName, values);

    String mediaTypeSubtype = "application/json";
    MediaType mediaType = new MediaType(mediaTypeSubtype, null, bodyEncoding, null);
    ByteArrayBody body = new ByteArrayBody(bodyBytes, mediaType, null);
    String accept = "";
    Request request = new Request(endPoint, accept, body, headers, Request.Method.POST, false, null);

    return request;
  }
}
