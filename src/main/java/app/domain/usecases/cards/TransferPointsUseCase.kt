/*
 * Sends a points transfer between two cards for the signed-in user and turns the HTTP reply into a
 * Result whose success payload is the server's description text. The URL is resolved first. Inside
 * tryWithResultResponse, the client id comes from the session user. The request body carries the
 * session country's language tag and both card ids, the request runs on the IO dispatcher, and the
 * status code and JSON body decide the outcome.
 */
package app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.poi.usecases.LocalizedUseCase
import app.domain.usecases.cards.TransferPointsInputParams
import app.domain.usecases.cards.TransferPointsRequestBuilder
import com.welnevo.app.domain.entities.authentication.User
import com.welnevo.app.domain.entities.cards.CardActionResponse
import com.welnevo.app.domain.entities.cards.TransferPointsRequestParams
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.Gson
import app.client.Client
import app.resolve.ValueResolver
import net.rentarex.Request
import net.sydalor.Response
import app.livedata.event.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class TransferPointsUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: app.domain.usecases.authentication.SessionHelper
) : LocalizedUseCase<TransferPointsInputParams, String>() {

    override suspend fun run(inputParams: TransferPointsInputParams): Result<String> {
        // obtain the URL
        val url =
            urlResolver.resolve(ServiceUrls.corpHosts, ApiEndpoints.pointsTransfer)

        // Every branch hands back its Result through the labelled return to this block; exceptions
        // thrown inside, such as from JSON parsing, propagate to tryWithResultResponse.
        return tryWithResultResponse {
            // obtain the account
            val account: User? = sessionUseCase.getUser()
            val idClient = account?.pager
            // No request is sent when the user or its pager is missing; the caller gets an
            // IllegalStateException error instead.
            if (idClient == null) {
                val illegalStateException =
                    IllegalStateException("There is no idClient")
                return@tryWithResultResponse Result.Error(illegalStateException, TrackingTarget.APP)
            }
            // Build request params
            val country = sessionUseCase.getCountry().toRFC5646()

            // The language field takes the session country converted by toRFC5646, and the card
            // ids come straight from the input.
            val transferPointsParams = TransferPointsRequestParams(
                language = country,
                originCardId = inputParams.originIdCard,
                destinationCardId = inputParams.destinationIdCard
            )
            // Build request
            val request: Request =
                TransferPointsRequestBuilder(url, transferPointsParams ,idClient)
                    .buildRequest()

            // Execute the request
            val response: Response? = withContext(Dispatchers.IO) {
                // The blocking client call runs on the IO dispatcher so the suspending caller's
                // thread is not held; a null response maps to the "Missing response" error below.
                restClient.execute(request)
            }

            // Process response
            response?.let {
                // Only a 200 reply is parsed. 401 and 403 become SessionExpirationException so
                // callers can tell an expired session from other failures. Any other status, for
                // example 500, yields IOException "HTTP status code = 500".
                when (it.code) {
                    200 -> {
                        // A null body yields the "Missing response contents" error.
                        it.bodyString?.let { body ->
                            val transferPointsResponse: CardActionResponse =
                                Gson().fromJson(
                                    body,
                                    CardActionResponse::class.java
                                )
                            // A body with no data object, or data without a code, yields "Missing
                            // response code".
                            val code = transferPointsResponse.data?.code
                            if (code != null) {
                                // The !! relies on data having been non-null when code was read
                                // just above.
                                val description = transferPointsResponse.data!!.description
                                // Code 0 is success, and the description becomes the payload; any
                                // other code, such as 7, returns an error whose message is that
                                // description.
                                return@tryWithResultResponse if (code == 0) {
                                    Result.Success<String>(description)
                                } else {
                                    Result.Error(Exception(description), TrackingTarget.APP)
                                }
                            } else {
                                return@tryWithResultResponse Result.Error(
                                    IOException(
                                        "Missing response code"
                                    ), TrackingTarget.APP
                                )
                            }
                        } ?: return@tryWithResultResponse Result.Error(
                            IOException(
                                "Missing response contents",
                            ), TrackingTarget.APP
                        )
                    }

                    401, 403 -> {
                        return@tryWithResultResponse Result.Error(
                            SessionExpirationException("Session expired, HTTP status code = ${it.code}"),
                            TrackingTarget.APP
                        )
                    }

                    else -> {
                        return@tryWithResultResponse Result.Error(
                            IOException("HTTP status code = ${it.code}"), TrackingTarget.APP
                        )
                    }
                }
            } ?: return@tryWithResultResponse Result.Error(
                IOException("Missing response"), TrackingTarget.APP
            )
        }
    }
}
