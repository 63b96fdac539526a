/*
 * Turns a RequestPTVCardRequestParams into a POST request whose body is that object as UTF-8 JSON,
 * plus an app header with the app name and version. Each buildRequest call makes a new header map,
 * body and request from the final fields, so repeated calls give requests with the same content.
 */
package app.domain.usecases.cards;

import com.welnevo.app.domain.entities.cards.RequestPTVCardRequestParams;
import com.google.gson.GsonBuilder;

import app.body.ByteArrayBody;
import app.poi.usecases.CoordinateDateFormatter;
import app.media.MediaType;
import app.util3.EncodingUtils;
import net.rentarex.Request;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @property url The end-point to be used.
 * @property appName The name of the app.
 * @property appVersion The version of the app.
 * @property params The parameters sent as the JSON body of the request.
 */
public final class RequestPTVCardRequest extends CoordinateDateFormatter
{
  public final String url;

  public final String appName;

  public final String appVersion;

  public final RequestPTVCardRequestParams params;

  public RequestPTVCardRequest (String endPoint, String appName, String appVersion, RequestPTVCardRequestParams params)
  {
    this.url = endPoint;
    this.appName = appName;
    this.appVersion = appVersion;
    this.params = params;
  }

  public Request buildRequest () throws org.json.JSONException
  {
    // Gson produces the JSON text and org.json parses and reprints it; the bytes sent are that
    // reprinted text, and text that cannot be parsed raises JSONException.
    String jsonBody = new GsonBuilder().create().toJson(params, RequestPTVCardRequestParams.class);
    org.json.JSONObject json;
    if (jsonBody != null)
    {
      json = new org.json.JSONObject(jsonBody);
    }
    else
    {
      json = new org.json.JSONObject();
    }

    Charset bodyEncoding = Charset.forName("UTF-8");
    byte[] bodyBytes = EncodingUtils.getBytes(json.toString(), bodyEncoding);

    HashMap<String, List<String>> headers = new HashMap<>();
    String headerName = "X-Welnevo-App";
    String headerValue = appName + '|' + appVersion;
    if (headerValue == null)
    {
      throw new IllegalArgumentException("value == null");
    }

    // The map is new, so this lookup always misses and the header ends up with exactly one value.
    List<String> values = headers.get(headerName);
    if (values == null)
    {
      values = new ArrayList<>();
    }
    values.add(headerValue);
    headers.put(headerName, values);

    String mediaTypeSubtype = "application/json";
    // The media type is given the same UTF-8 charset used to encode the bytes, so the declared and
    // actual encodings agree.
    MediaType mediaType = new MediaType(mediaTypeSubtype, null, bodyEncoding, null);
    ByteArrayBody body = new ByteArrayBody(bodyBytes, mediaType, null);
    String accept = "";
    Request request = new Request(url, accept, body, headers, Request.Method.POST, false, null);

    return request;
  }
}
