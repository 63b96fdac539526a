/*
 * Blocks a card through the corporate block-card endpoint and, on success, returns a fresh card
 * list instead of the block response. The request carries a single-letter subsidiary code, the
 * card and reason ids, the pager and fixed application identifiers. The reply's status and body
 * are mapped to a Result in the same way as association. The final also block either rebuilds the
 * error or calls the card-listing use case with the same pager and username.
 */
package app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.poi.usecases.LocalizedUseCase
import app.livedata.event.Result
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.authentication.Country
import com.welnevo.app.domain.entities.cards.BlockCardRequestParams
import com.welnevo.app.domain.entities.cards.CardActionResponse
import com.welnevo.app.domain.entities.cards.CardsResponse
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import java.io.IOException

internal class BlockCardUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val getCardsUseCase: GetCardsUseCase
) :
    LocalizedUseCase<BlockCardInputParams, CardsResponse>() {

    override suspend fun run(inputParams: BlockCardInputParams): Result<CardsResponse> {
        val url = urlResolver.resolveIn(
            ServiceUrls.corpHosts,
            ApiEndpoints.blockCard
        )
        try {
            val subsidiary =
                inputParams.country?.toSingleLetterCode() ?: Country.Spain.toSingleLetterCode()
            val blockCardRequestParams: BlockCardRequestParams

            blockCardRequestParams =
                BlockCardRequestParams(subsidiary, inputParams.cardId, inputParams.reasonId)
            // The last two arguments are literal application id and version values, not read at
            // runtime.
            BlockCardRequest(
                url,
                blockCardRequestParams,
                inputParams.pager,
                // application id and version name
                "com.example.app",
                "2.6.0"
            ).buildRequest().let { restClient.execute(it) }?.let {
                when (it.code) {
                    // Any 200 with a body counts as success, and unlike association, no inner
                    // response code is checked here.
                    200 -> {
                        it.bodyString?.let { bodyText ->
                            when (
                                val result =
                                    GsonBuilder().create()
                                        .fromJson(
                                            bodyText,
                                            CardActionResponse::class.java
                                        )
                            ) {
                                else -> {
                                    // This value only marks success; the also block discards it
                                    // and returns the card list instead.
                                    Result.Success(result?.data?.description)
                                }
                            }
                        } ?: Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                    }
                    401, 403 -> {
                        Result.Error(
                            SessionExpirationException(
                                "Session expired, HTTP status code = ${it.code}"
                            ),
                            TrackingTarget.APP
                        )
                    }
                    else -> {
                        Result.Error(IOException("HTTP status code = ${it.code}"), TrackingTarget.APP)
                    }
                }
            } ?: Result.Error(IOException("Missing response"), TrackingTarget.APP)
        } catch (@Suppress("TooGenericExceptionCaught") e: Throwable) {
            // Thrown failures from request building, execution or Gson parsing all become an error
            // here, which the also block then returns.
            Result.Error(e, TrackingTarget.APP)
        }.also { result ->
            if (result is Result.Error) {
                // The error is rebuilt with the same error and tracking target so that it fits the
                // Result<CardsResponse> return type.
                return Result.Error(result.error, result.errorType)
            }
            // Each successful block ends in a card-list fetch for the same pager and username. Its
            // Result, success or error, is what run returns.
            return getCardsUseCase.run(GetCardsInputParams(inputParams.pager, inputParams.username))
        }
    }
}
