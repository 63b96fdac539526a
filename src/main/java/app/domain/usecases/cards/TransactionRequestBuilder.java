/*
 * Builds the POST request for a card's transactions. The stored URL gets its {PAGER} placeholder
 * filled with the client id. Language, hashed card and the optional card token become a
 * Gson-serialized TransactionRequestParams body, sent as UTF-8 JSON with an app header built from
 * name and version. Each buildRequest call creates a new Request.
 */
package app.domain.usecases.cards;

import app.body.ByteArrayBody;
import app.media.MediaType;
import app.poi.usecases.CoordinateDateFormatter;
import app.util3.EncodingUtils;
import com.welnevo.app.domain.entities.cards.TransactionRequestParams;
import com.google.gson.GsonBuilder;
import kotlin.text.StringsKt;
import net.rentarex.Request;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TransactionRequestBuilder extends CoordinateDateFormatter {
    public final String appName;
    public final String appVersion;
    public final String cardToken;
    public final String clientId;
    public final String hashedCard;
    public final String language;
    public final String url;

    public TransactionRequestBuilder(@NotNull String url, @NotNull String clientId, @NotNull String language, @NotNull String hashedCard, @Nullable String cardToken, @NotNull String appName, @NotNull String appVersion) {
        this.url = url;
        this.clientId = clientId;
        this.language = language;
        this.hashedCard = hashedCard;
        this.cardToken = cardToken;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public final Request buildRequest() throws JSONException {
        // Replaces every {PAGER} occurrence, case-sensitively, with clientId. For example,
        // "/cards/{PAGER}/tx" with "42" gives "/cards/42/tx", and a URL without the placeholder is
        // used unchanged.
        String pagedUrl = StringsKt.replace(this.url, "{PAGER}", this.clientId, false);
        // cardToken may be null. Under Gson's default settings a null field is left out of the
        // JSON rather than written as null.
        TransactionRequestParams params = new TransactionRequestParams(this.language, this.hashedCard, this.cardToken);
        String json = new GsonBuilder().create().toJson(params, TransactionRequestParams.class);
        JSONObject emptyObject = new JSONObject();
        JSONObject jsonObject = json != null ? new JSONObject(json) : emptyObject;
        Charset charset = Charset.forName("UTF-8");
        String body = jsonObject.toString();
        HashMap<String, List<String>> headers = new HashMap<>();
        Request.Method method = Request.Method.POST;
        // This is the same name|version header that the other request builders attach.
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
        byte[] bytes = EncodingUtils.getBytes(body, charset);
        MediaType mediaType = new MediaType("application/json", null, charset, null);
        ByteArrayBody content = new ByteArrayBody(bytes, mediaType, null);
        // Sends to the URL with the placeholder filled in, not to the stored template.
        return new Request(pagedUrl, "", content, headers, method, false, null);
    }
}
