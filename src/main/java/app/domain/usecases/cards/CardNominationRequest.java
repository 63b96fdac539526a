/*
 * Turns a CardNominationRequestParams into a POST request carrying that object as a UTF-8 JSON
 * body, with an app header holding the app name and version. buildRequest reads only the fields
 * set in the constructor and builds everything fresh on each call, so it can be called repeatedly.
 */
package app.domain.usecases.cards;

import com.welnevo.app.domain.entities.cards.CardNominationRequestParams;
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

public final class CardNominationRequest extends CoordinateDateFormatter
{
  public final String url;

  public final String appName;

  public final String appVersion;

  public final CardNominationRequestParams params;

  public CardNominationRequest (String url, String appName, String appVersion, CardNominationRequestParams params)
  {
    this.url = url;
    this.appName = appName;
    this.appVersion = appVersion;
    this.params = params;
  }

  public Request buildRequest () throws org.json.JSONException
  {
    // Gson writes params as JSON text, which org.json then parses and prints again, so the bytes
    // sent are org.json's rendering of the same object; text it cannot parse raises JSONException
    // to the caller.
    String jsonBody = new GsonBuilder().create().toJson(params, CardNominationRequestParams.class);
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
    // The value is the name and version joined by a bar, e.g. "myapp" and "1.0" give "myapp|1.0".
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
    Request request = new Request(url, accept, body, headers, Request.Method.POST, false, null);

    return request;
  }
}
