/*
 * run ignores its params and continuation and calls fetchCards, which resolves the card endpoint
 * URL, sends a GET carrying a fixed app header and turns the reply into a Result. A 200 reply with
 * a body is parsed by Gson into StarresaCardsResponse. A 401 or 403 maps to
 * SessionExpirationException, while other statuses, a null response or a null body map to
 * IOException, and anything thrown inside the try is caught. Every error is tagged with
 * TrackingTarget.APP.
 */
package app.domain.usecases.cards;

import app.analytics.TrackingTarget;
import app.client.Client;
import app.config.ApiEndpoints;
import app.config.ServiceUrls;
import app.livedata.event.Result;
import app.poi.usecases.LocalizedUseCase;
import app.resolve.ValueResolver;
import com.welnevo.app.domain.entities.cards.StarresaCardsResponse;
import com.welnevo.app.network.SessionExpirationException;
import com.google.gson.GsonBuilder;
import kotlin.coroutines.Continuation;
import net.rentarex.Request;
import net.sydalor.Response;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Fetches the card list from the API and wraps the outcome in a Result; HTTP and parse failures
 * become Result.Error values.
 */
public final class CardsResponseFetcher extends LocalizedUseCase {
    public final Client restClient;
    public final ValueResolver urlResolver;

    public CardsResponseFetcher(Client restClient, ValueResolver urlResolver) {
        this.restClient = restClient;
        this.urlResolver = urlResolver;
    }

    @Override
    public Object run(Object params, Continuation continuation) {
        return fetchCards();
    }

    public Object fetchCards() {
        TrackingTarget target = TrackingTarget.APP;
        // URL resolution sits outside the try, so an exception from the resolver reaches the
        // caller instead of becoming a Result.Error.
        String url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.starresaCards);
        Result result;
        try {
            // Formatters set up as the request builder does; this request does not use them
            Locale locale = Locale.US;
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
            NumberFormat preciseFormat = NumberFormat.getInstance(Locale.US);
            NumberFormat shortFormat = NumberFormat.getInstance(Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            preciseFormat.setMinimumFractionDigits(7);
            preciseFormat.setGroupingUsed(false);
            shortFormat.setMinimumFractionDigits(5);
            shortFormat.setMaximumFractionDigits(5);
            shortFormat.setGroupingUsed(false);
            Request.Method method = Request.Method.GET;
            HashMap<String, List<String>> headers = new HashMap<>();
            List<String> values = headers.get("X-Welnevo-App");
            if (values == null) {
                values = new ArrayList<>();
            }
            // The header value is fixed here rather than built from a configured name and version,
            // as the request builders do.
            values.add("net.example.fuelapp|2.6.0");
            headers.put("X-Welnevo-App", values);
            // GET with no body, and the header map carries only the app header.
            Request request = new Request(url, "", null, headers, method, false, null);
            Response response = this.restClient.execute(request);
            if (response != null) {
                int statusCode = response.code;
                // Only 200 counts as success. For example, 204 gives an IOException reading "HTTP
                // status code = 204".
                if (statusCode != 200) {
                    if (statusCode != 401 && statusCode != 403) {
                        IOException error = new IOException("HTTP status code = " + statusCode);
                        result = new Result.Error(error, target);
                    } else {
                        SessionExpirationException error = new SessionExpirationException(
                                "Session expired, HTTP status code = " + statusCode);
                        result = new Result.Error(error, target);
                    }
                } else {
                    String body = response.getBodyString();
                    if (body != null) {
                        // Malformed JSON makes Gson throw, and the catch below turns that into a
                        // Result.Error.
                        StarresaCardsResponse cards = new GsonBuilder().create().fromJson(body,
                                StarresaCardsResponse.class);
                        result = new Result.Success<>(cards);
                    } else {
                        IOException error = new IOException("Missing response contents");
                        result = new Result.Error(error, target);
                    }
                }
            } else {
                IOException error = new IOException("Missing response");
                result = new Result.Error(error, target);
            }
        } catch (Throwable error) {
            result = new Result.Error(error, target);
        }
        return result;
    }
}
