/*
 * Fetches fidelity cards with a single GET and, once the URL is resolved, reports each outcome as
 * a Result instead of throwing. run hands the input straight to fetchFidelityCards. That method
 * resolves the endpoint, substitutes the pager, adds a fields query, executes through the REST
 * client and maps the status code to a success or a typed error. The client and resolver are set
 * once in the constructor and shared by all calls.
 */
package app.domain.usecases.cards;

import app.config.ApiEndpoints;
import app.config.ServiceUrls;
import app.poi.usecases.LocalizedUseCase;
import app.analytics.TrackingTarget;
import com.welnevo.app.domain.entities.cards.FidelityCardsResponse;
import com.welnevo.app.network.SessionExpirationException;
import com.google.gson.GsonBuilder;
import app.util.UrlEncoder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.client.Client;
import net.rentarex.HttpUrl;
import net.rentarex.Request;
import net.sydalor.Response;
import app.resolve.ValueResolver;
import app.livedata.event.Result;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Use case for fetching fidelity cards from back-end.
 */
public final class FidelityCardsUseCase extends LocalizedUseCase<GetFidelityCardsInputParams, FidelityCardsResponse> {
  public final Client restClient;
  public final ValueResolver urlResolver;

  /**
   * Returns Result.Success only for a 200 response with a body; every other path returns
   * Result.Error tagged with TrackingTarget.APP.
   */
  public Object fetchFidelityCards(GetFidelityCardsInputParams param) {
    Object result;
    String pager = param.pager;
    TrackingTarget trackingTarget = TrackingTarget.APP;
    ValueResolver urlResolver = this.urlResolver;
    ServiceUrls serviceUrls = ServiceUrls.instance;
    ApiEndpoints.Companion endpoints = ApiEndpoints.companion;

    // Resolved before the try block, so a failure inside resolveIn propagates to the caller
    // instead of becoming a Result.Error.
    String url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.fidelityCards);
    try {
      Intrinsics.checkNotNullExpressionValue(url, "url");
      Intrinsics.checkNotNullParameter(url, "url");
      // Date and number formatters are set up here but not used by this request.
      SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
      NumberFormat preciseFormat = NumberFormat.getInstance(Locale.US);
      Intrinsics.checkNotNullExpressionValue(preciseFormat, "NumberFormat.getInstance(Locale.US)");
      NumberFormat fixedFormat = NumberFormat.getInstance(Locale.US);
      Intrinsics.checkNotNullExpressionValue(fixedFormat, "NumberFormat.getInstance(Locale.US)");
      dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      preciseFormat.setMinimumFractionDigits(7);
      preciseFormat.setGroupingUsed(false);
      fixedFormat.setMinimumFractionDigits(5);
      fixedFormat.setMaximumFractionDigits(5);
      fixedFormat.setGroupingUsed(false);
      Request.Method method = Request.Method.GET;
      HttpUrl.Builder queryBuilder = new HttpUrl.Builder();
      // With a null pager the URL keeps any {PAGER} text as is; otherwise each occurrence is
      // replaced, case-sensitively, by the encoded pager.
      if (pager != null) {
        String encodePager = UrlEncoder.encode(pager);
        Intrinsics.checkNotNullExpressionValue(encodePager, "UrlEncoder.encode(pager)");
        url = StringsKt.replace(url, "{PAGER}", encodePager, false);
      }

      // Limits the response to the cards and card_wallet fields; the built query string is passed
      // to the Request separately from url.
      queryBuilder.addParam("fields", "cards,card_wallet");
      HashMap<String, List<String>> headers = new HashMap<>();
      String query = queryBuilder.build().url;
      Request httpRequest = new Request(url, query, null, headers, method, false, null);
      Intrinsics.checkNotNullExpressionValue(httpRequest, "requestBuilder.build()");

      Response httpResponse = this.restClient.execute(httpRequest);
      if (httpResponse != null) {
        int statusCode = httpResponse.code;
        // A 200 response with no body text is treated as a failure, not as an empty success.
        if (statusCode == 200) {
          String body = httpResponse.getBodyString();
          if (body != null) {
            FidelityCardsResponse response = new GsonBuilder().create().fromJson(body, FidelityCardsResponse.class);
            result = new Result.Success<>(response);
          } else {
            result = new Result.Error(new IOException("Missing response contents"), trackingTarget);
          }
        } else if (statusCode != 401 && statusCode != 403) {
          result = new Result.Error(new IOException("HTTP status code = " + statusCode), trackingTarget);
        } else {
          result = new Result.Error(new SessionExpirationException("Session expired, HTTP status code = " + statusCode), trackingTarget);
        }
      } else {
        result = new Result.Error(new IOException("Missing response"), trackingTarget);
      }
    } catch (Throwable error) {
      result = new Result.Error(error, trackingTarget);
    }

    return result;
  }

  public FidelityCardsUseCase(Client restClient, ValueResolver urlResolver) {
    Intrinsics.checkNotNullParameter(restClient, "restClient");
    Intrinsics.checkNotNullParameter(urlResolver, "urlResolver");
    this.restClient = restClient;
    this.urlResolver = urlResolver;
  }

  @Override
  public Object run(GetFidelityCardsInputParams paramIn, Continuation<? super Result<FidelityCardsResponse>> continuation) {
    return fetchFidelityCards(paramIn);
  }

}
