/*
 * Links a card to the signed-in user by posting the hashed card id and activation code to the
 * corporate associate-card endpoint, then turns the HTTP reply into a Result. The session supplies
 * the language tag, the single-letter country code and the client id. The body is parsed with
 * Gson, and its inner data code decides between success and error. Every failure, including thrown
 * ones, becomes a Result.Error aimed at the app tracking target. Only a success triggers the
 * follow-up consent-acceptance call.
 */
package app.domain.usecases.cards

import app.analytics.AnalyticsListener as EventTracking
import app.analytics.ScreenName
import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.poi.usecases.LocalizedUseCase
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.cards.AssociateCardRequestParams
import com.welnevo.app.domain.entities.cards.CardActionResponse
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import java.io.IOException

internal class AssociateCardUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    private val sendConsentAceptationUseCase: SendConsentAcceptationUseCase,
    private val eventTracking: EventTracking
) : LocalizedUseCase<AssociateCardInputParams, String>() {
    override suspend fun run(inputParams: AssociateCardInputParams): Result<String> {
        // These lookups and the URL resolution run before the try block, so anything they throw
        // leaves run uncaught instead of becoming a Result.Error.
        val countryText = sessionUseCase.country.toRFC5646()
        val tenCountryText = sessionUseCase.country.toSingleLetterCode()
        val url = urlResolver.resolveIn(
            ServiceUrls.corpHosts,
            ApiEndpoints.associateCard
        )
        return try {
            val user = sessionUseCase.user
            // A missing user or pager throws IllegalStateException through error(), and the catch
            // below turns it into a Result.Error.
            val idClient = user?.pager ?: error("There is no idClient")
            val associateCardRequestParams = AssociateCardRequestParams(
                language = countryText,
                cardId = inputParams.hashedCard,
                activationCode = inputParams.activationCode
            )
            // A null response from execute skips the status mapping and falls through to the
            // "Missing response" error at the end of the chain.
            AssociateCardRequest(url, associateCardRequestParams, idClient).buildRequest()
                .let { restClient.execute(it) }
                ?.let {
                    when (it.code) {
                        200 -> {
                            // A 200 with a null body yields "Missing response contents" instead of
                            // parsing.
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
                                        // Only data code 0 counts as success, with the server
                                        // description as the value. Null data and a null code both
                                        // map to "Missing response code". Any other code uses the
                                        // server description as the exception message.
                                        when (result.data?.code) {
                                            0 -> Result.Success<String>(result.data.description)

                                            7 -> {
                                                // Code 7 also records the collective-not-valid
                                                // screen before returning the error.
                                                eventTracking.onScreenOpened(ScreenName.CARD_ASSOCIATE_COLLECTIVE_NOT_VALID_SCREEN)
                                                Result.Error(Exception(result.data.description), TrackingTarget.APP)
                                            }

                                            null -> Result.Error(IOException("Missing response code"), TrackingTarget.APP)

                                            else -> {
                                                Result.Error(
                                                    Exception(
                                                        result.data?.description
                                                    ),
                                                    TrackingTarget.APP
                                                )
                                            }
                                        }
                                    }
                                }
                            } ?: Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                        }

                        // 401 and 403 both map to SessionExpirationException, a different type
                        // from the IOException used for all other statuses.
                        401, 403 -> {
                            Result.Error(
                                SessionExpirationException("Session expired, HTTP status code = ${it.code}"),
                                TrackingTarget.APP
                            )
                        }

                        else -> {
                            Result.Error(IOException("HTTP status code = ${it.code}"), TrackingTarget.APP)
                        }
                    }
                }
                ?: Result.Error(
                    IOException(
                        "Missing response"
                    ),
                    TrackingTarget.APP
                )
        } catch (@Suppress("TooGenericExceptionCaught") e: Throwable) {
            // Catching Throwable also turns parse failures from Gson, such as malformed JSON, into
            // a Result.Error.
            Result.Error(e, TrackingTarget.APP)
        }.also {
            // The consent call runs outside the try and only after a success, and its result is
            // ignored. It is not turned into a Result.Error by that catch, and run still returns
            // the association result.
            if (it is Result.Success) {
                val params = SendConsentAcceptationInputParams(tenCountryText)
                sendConsentAceptationUseCase.run(params)
            }
        }
    }
}
