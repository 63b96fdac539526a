/*
 * Asks the corporate backend to change the usual service station linked to a card. The request is
 * built from the card id and concession number in the params, the session country's language tag
 * and the session user's pager. A Result.Success carrying the server's description is returned
 * only when the HTTP status is 200 and the body's business code is 0. Every other outcome becomes
 * a Result.Error, and coroutine cancellation is re-thrown.
 */
package app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.cards.CardActionResponse
import com.welnevo.app.domain.entities.cards.ChangeUsualServiceStationRequestParams
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection

class ChangeUsualServiceStationUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper
) : LocalizedUseCase<ChangeUsualServiceInputParams, String>() {

    override suspend fun run(params: ChangeUsualServiceInputParams): Result<String> {

        val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.changeUsualServiceStation)
        try {
            // With no session user or a null pager, this returns an error before any network call
            // is made.
            val pager = sessionUseCase.user?.pager?.let { return@let it }
                ?: return Result.Error(IllegalStateException("There is no idClient"), TrackingTarget.APP)

            // The language is the session country formatted with toRFC5646.
            val requestParams = ChangeUsualServiceStationRequestParams(
                language = sessionUseCase.country.toRFC5646(),
                cardId = params.cardId,
                concessionNumber = params.concessionNumber
            )

            val request = ChangeUsualServiceStationRequest(
                url,
                requestParams,
                pager
            ).build()
            // The blocking execute call runs on the IO dispatcher.
            val response = withContext(Dispatchers.IO) { restClient.execute(request) }

            if (response == null) return Result.Error(IOException("Missing response"), TrackingTarget.APP)

            when (response.code) {
                HttpURLConnection.HTTP_OK -> {
                    val bodyString = response.bodyString ?: kotlin.run {
                        return Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                    }

                    val cardActionResponse = Gson().fromJson(bodyString, CardActionResponse::class.java)

                    // A body without data or without a code is treated as an error.
                    val responseCode = cardActionResponse.data?.code ?: kotlin.run {
                        return Result.Error(IOException("Missing response code"), TrackingTarget.APP)
                    }

                    // data is non-null here because the previous step returns whenever data or its
                    // code is null.
                    val description = cardActionResponse.data!!.description

                    // A 200 can still carry a business failure. Code 0 returns
                    // Success(description), while any other code, for example 3, returns an
                    // Exception whose message is that same description.
                    if (responseCode != 0) {
                        return Result.Error(Exception(description), TrackingTarget.APP)
                    }

                    return Result.Success(description)
                }
                // 401 and 403 are mapped to SessionExpirationException, unlike every other status.
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    return Result.Error(SessionExpirationException("Session expired, HTTP status code = ${response.code}"), TrackingTarget.APP)
                }
                else -> {
                    return Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
                }
            }
        } catch (ex: Throwable) {
            // Every throwable except cancellation, including a malformed JSON body, is returned as
            // an error instead of being thrown.
            if (ex is CancellationException) throw ex
            return Result.Error(ex, TrackingTarget.APP)
        }
    }
}
