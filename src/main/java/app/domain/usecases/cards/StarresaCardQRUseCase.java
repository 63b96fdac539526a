/*
 * Returns the QR code for one card, using the local cache first and the server only on a miss. On
 * a miss, run resolves the endpoint URL, builds the request with CardQRRequest, runs it through
 * the client and parses the JSON reply with Gson. A complete reply is written back to the cache,
 * so the next call for that card is served locally. Outcomes come back as a Result: Success with a
 * CardQR, or Error tagged with the APP tracking target.
 */
package app.domain.usecases.cards;

import app.analytics.TrackingTarget;
import app.cards.CardsCache;
import app.client.Client;
import app.poi.usecases.LocalizedUseCase;
import app.resolve.ValueResolver;
import app.livedata.event.Result;
import app.config.ApiEndpoints;
import app.config.ServiceUrls;
import com.welnevo.app.domain.entities.cards.CardQR;
import com.welnevo.app.domain.entities.cards.StarresaCardQR;
import com.welnevo.app.domain.entities.cards.StarresaCardQRResponse;
import com.welnevo.app.network.SessionExpirationException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.rentarex.Request;
import net.sydalor.Response;

import java.io.IOException;

public final class StarresaCardQRUseCase extends LocalizedUseCase {
    public final Client restClient;
    public final ValueResolver urlResolver;
    public final CardsCache localDataSource;

    public StarresaCardQRUseCase(Client restClient, ValueResolver urlResolver, CardsCache localDataSource) {
        this.restClient = restClient;
        this.urlResolver = urlResolver;
        this.localDataSource = localDataSource;
    }

    @Override
    public Object run(Object obj, kotlin.coroutines.Continuation continuation) {
        GetStarresaCardQRInputParams getStarresaCardQRInputParams = (GetStarresaCardQRInputParams) obj;
        TrackingTarget trackingTarget = TrackingTarget.APP;
        Result result = null;
        // A null id ends the call with an IOException Error before any cache or network access.
        if (getStarresaCardQRInputParams.cardId == null) {
            IOException iOException = new IOException("Missing identifier");
            result = new Result.Error(iOException, trackingTarget);
        } else {
            // A cached QR is returned without contacting the server
            CardQR cardQr = this.localDataSource.getCardQr(getStarresaCardQRInputParams.cardId);
            if (cardQr != null) {
                result = new Result.Success(cardQr);
            } else {
                ValueResolver valueResolver = this.urlResolver;
                ServiceUrls serviceUrls = ServiceUrls.instance;
                // The URL is resolved again on every cache miss from ServiceUrls.corpHosts and
                // ApiEndpoints.starresaCardQr.
                String url = valueResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.starresaCardQr);
                try {
                    // The name and version passed here become the pipe-joined header value that
                    // CardQRRequest builds.
                    Request request = new CardQRRequest(url, getStarresaCardQRInputParams, "com.example.app", "2.6.0").build();
                    Response response = this.restClient.execute(request);
                    // A null response becomes a Missing response Error instead of failing on the
                    // status code read below.
                    if (response == null) {
                        IOException iOException2 = new IOException("Missing response");
                        result = new Result.Error(iOException2, trackingTarget);
                    } else {
                        int code = response.code;
                        // Only 200 counts as success. For example, 201 or 204 falls to the last
                        // branch and yields an Error with message HTTP status code = 204.
                        if (code == 200) {
                            String bodyString = response.getBodyString();
                            // A body of only whitespace counts as missing, so blank text never
                            // reaches Gson.
                            if (bodyString == null || bodyString.trim().isEmpty()) {
                                IOException iOException3 = new IOException("Missing response contents");
                                result = new Result.Error(iOException3, trackingTarget);
                            } else {
                                Gson gson = new GsonBuilder().create();
                                StarresaCardQRResponse starresaCardQRResponse = gson.fromJson(bodyString, StarresaCardQRResponse.class);
                                // Each step allows null, so a reply without data, qr or timestamp
                                // leaves that value null instead of throwing.
                                StarresaCardQR data = starresaCardQRResponse != null ? starresaCardQRResponse.getData() : null;
                                String qr = data != null ? data.getQr() : null;
                                StarresaCardQR data2 = starresaCardQRResponse != null ? starresaCardQRResponse.getData() : null;
                                Long creationTimestamp = data2 != null ? data2.getCreationTimestamp() : null;
                                // The cache is written only when the id, qr and timestamp are all
                                // present, so a partial reply is returned once and requested again
                                // on the next call.
                                if (!(getStarresaCardQRInputParams.cardId == null || qr == null || creationTimestamp == null)) {
                                    this.localDataSource.putCardQr(getStarresaCardQRInputParams.cardId, qr, creationTimestamp.longValue());
                                }
                                // Success is returned even when qr or timestamp is null, so
                                // callers must handle a CardQR with missing parts.
                                CardQR cardQR = new CardQR(getStarresaCardQRInputParams.cardId, qr, creationTimestamp);
                                result = new Result.Success(cardQR);
                            }
                        } else if (code == 401 || code == 403) {
                            StringBuilder sb = new StringBuilder("Session expired, HTTP status code = ");
                            sb.append(response.code);
                            SessionExpirationException sessionExpirationException = new SessionExpirationException(sb.toString());
                            result = new Result.Error(sessionExpirationException, trackingTarget);
                        } else {
                            StringBuilder sb2 = new StringBuilder("HTTP status code = ");
                            sb2.append(response.code);
                            IOException iOException4 = new IOException(sb2.toString());
                            result = new Result.Error(iOException4, trackingTarget);
                        }
                    }
                } catch (Throwable th) {
                    // Throwable is caught here, so failures while building the request, executing
                    // it or parsing the reply all end up as an Error result.
                    result = new Result.Error(th, trackingTarget);
                }
            }
        }
        return result;
    }
}
