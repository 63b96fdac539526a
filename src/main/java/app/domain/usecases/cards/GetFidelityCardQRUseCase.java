/*
 * Returns a fidelity card's QR as a Result, reading the local CardsCache first and calling the
 * server only on a cache miss. A reply with status 200 is parsed with Gson into a CardQRResponse,
 * its QR text and creation time are cached when both are present, and a CardQR is returned. Other
 * statuses, a missing reply or body, and any thrown error become Result.Error tagged with the app
 * tracking target. The work completes before run returns, without suspending through the
 * continuation.
 */
package app.domain.usecases.cards;

import com.welnevo.app.domain.entities.cards.CardQR;
import com.welnevo.app.domain.entities.cards.CardQRResponse;
import com.welnevo.app.network.SessionExpirationException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.analytics.TrackingTarget;
import app.cards.CardsCache;
import app.client.Client;
import app.config.ApiEndpoints;
import app.config.ServiceUrls;
import app.poi.usecases.LocalizedUseCase;
import app.livedata.event.Result;
import app.resolve.ValueResolver;
import kotlin.coroutines.Continuation;
import net.rentarex.Request;
import net.sydalor.Response;

import java.io.IOException;

/**
 * @param restClient The API REST client to be used.
 * @param urlResolver The URL resolver to be used.
 * @param localDataSource The local cache of card QR codes to be used.
 */
public final class GetFidelityCardQRUseCase extends LocalizedUseCase
{
  public final Client restClient;

  public final ValueResolver urlResolver;

  public final CardsCache localDataSource;

  public GetFidelityCardQRUseCase (Client restClient, ValueResolver urlResolver, CardsCache localDataSource)
  {
    this.restClient = restClient;
    this.urlResolver = urlResolver;
    this.localDataSource = localDataSource;
  }

  @Override public Object run (Object params, Continuation continuation)
  {
    // params must be a GetFidelityCardQRInputParams; any other type throws ClassCastException
    // here, outside the try block, so it is not turned into a Result.Error.
    GetFidelityCardQRInputParams inputParams = (GetFidelityCardQRInputParams) params;
    TrackingTarget trackingTarget = TrackingTarget.APP;

    Result result;

    if (inputParams.cardId != null)
    {
      // A cached QR is returned as is, with no network call.
      CardQR qr = localDataSource.getCardQr(inputParams.cardId);
      if (qr != null)
      {
        result = new Result.Success<>(qr);
      }
      else
      {
        String url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.fidelityCardQr);

        try
        {
          // Building the request sits inside the try, so a JSONException from it ends up in the
          // catch below.
          Request request = new GetFidelityCardQRRequest(url, inputParams, "org.example.app", "2.6.0").buildRequest();

          Response httpResponse = restClient.execute(request);
          if (httpResponse != null)
          {
            int code = httpResponse.code;
            if (code == 200)
            {
              /* Request was successful and a response is present. Handle it. */
              String responseBody = httpResponse.getBodyString();
              if (responseBody != null)
              {
                Gson gson = new GsonBuilder().create();
                CardQRResponse cardQrResponse = gson.fromJson(responseBody, CardQRResponse.class);
                // The QR text and the timestamp each fall back to null when the parsed reply or
                // its data part is null.
                String qrCode = cardQrResponse != null && cardQrResponse.getData() != null ? cardQrResponse.getData().getQr() : null;

                Long time = cardQrResponse != null && cardQrResponse.getData() != null ? cardQrResponse.getData().getCreationTimestamp() : null;

                /* Only a complete QR is stored in the local cache. */
                if (inputParams.cardId != null && qrCode != null && time != null)
                {
                  localDataSource.putCardQr(inputParams.cardId, qrCode, time);
                }

                String cardId = inputParams.cardId;
                // The result is a Success even when qrCode or time is null; only the cache write
                // above is skipped in that case.
                CardQR cardQR = new CardQR(cardId, qrCode, time);
                result = new Result.Success<>(cardQR);
              }
              else
              {
                /* Missing response contents. */
                result = new Result.Error(new IOException("Missing response contents"), trackingTarget);
              }
            }
            else if (code == 401 || code == 403)
            {
              /* The session has expired. */
              result = new Result.Error(new SessionExpirationException("Session expired, HTTP status code = " + code), trackingTarget);
            }
            else
            {
              /* For any other code, consider the request to have failed. */
              result = new Result.Error(new IOException("HTTP status code = " + code), trackingTarget);
            }
          }
          else
          {
            /* Missing response. */
            result = new Result.Error(new IOException("Missing response"), trackingTarget);
          }
        }
        catch (Throwable cause)
        {
          // Any Throwable, including Gson parse failures and errors raised by execute, is wrapped
          // in a Result.Error rather than thrown.
          result = new Result.Error(cause, trackingTarget);
        }
      }
    }
    else
    {
      // A null card identifier fails at once, before the cache or the network is touched.
      result = new Result.Error(new IOException("Missing identifier"), trackingTarget);
    }

    return result;
  }

}
