/*
 * Sends a card vinculation request for a card number and language to an endpoint resolved from the
 * corporate hosts, and turns the HTTP reply into a Result. A 200 reply with a body is parsed with
 * Gson, and only a data code of 0 counts as success. In that case two consent use cases record the
 * legal bases and the privacy policy before the parsed response is returned. Every other outcome
 * becomes a Result.Error tagged for the app, except coroutine cancellation, which is rethrown.
 */
package app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.domain.usecases.authentication.SessionHelper
import app.legal.collectives.AcceptLegalBasesCollectivesInputParams
import app.legal.collectives.AcceptLegalBasesCollectivesUseCase
import app.legal.collectives.AcceptPrivacyPolicyInputParams
import app.legal.collectives.AcceptPrivacyPolicyUseCase
import app.legal.collectives.ChannelType
import app.legal.collectives.ConsentType
import app.legal.collectives.SalesChannel
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.cards.CarrefourCardVinculationRequestParams
import com.welnevo.app.domain.entities.cards.CarrefourCardVinculationResponse
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

class CarrefourCardVinculationUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    private val acceptLegalBasesCollectivesUseCase: AcceptLegalBasesCollectivesUseCase,
    private val acceptPrivacyPolicyUseCase: AcceptPrivacyPolicyUseCase,
) : LocalizedUseCase<CarrefourCardVinculationUseCaseInputParams, CarrefourCardVinculationResponse>() {

    companion object {
        /**
         * Keys are lowercase two-letter codes, so a lookup must normalize its input first; any
         * other language has no entry.
         */
        private val localeTags = mapOf(
            "es" to "es-ES",
            "pt" to "pt-PT",
            "en" to "en-EN",
        )
    }

    // Maps a language code to the tag the service expects, falling back to Spanish.
    private fun resolveLocaleTag(tag: String): String {
        // Trims and lowercases before the lookup: " PT " becomes "pt" and maps to "pt-PT", while
        // "fr" finds no entry and yields "es-ES".
        return localeTags[tag.trim().lowercase(Locale.getDefault())] ?: "es-ES"
    }

    override suspend fun run(
        params: CarrefourCardVinculationUseCaseInputParams
    ): Result<CarrefourCardVinculationResponse> {
        // Resolved outside the try, so a failure here reaches the caller instead of becoming an
        // error result.
        val vinculationCardsUrl: String = urlResolver.getUrl(
            ServiceUrls.corpHosts,
            ApiEndpoints.carrefourCardVinculation
        )
        try {
            val request =
                CarrefourCardVinculationRequestBuilder(
                    vinculationCardsUrl,
                    "com.example.app",
                    "2.6.0",
                    CarrefourCardVinculationRequestParams(
                        language = resolveLocaleTag(params.lang),
                        cardNumber = params.numTarjeta
                    )
                ).buildRequest()

            // The client call is moved to the IO dispatcher, so run does not perform it on the
            // caller's thread.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            }
            return when {
                response == null -> Result.Error(IOException("Missing response"), TrackingTarget.APP)
                // Only exactly 200 is treated as success; a 201 or 204, for example, falls through
                // to the generic IOException.
                response.code != 200 -> {
                    when (response.code) {
                        // 401 and 403 become SessionExpirationException, which sets them apart
                        // from the IOException used for every other status.
                        401, 403 -> Result.Error(SessionExpirationException("Session expired, HTTP status code = ${response.code}"), TrackingTarget.APP)
                        else -> Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
                    }
                }
                else -> {
                    val bodyString = response.bodyString
                    when {
                        bodyString == null -> Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                        else -> {
                            val carrefourCardVinculationData =
                                Gson().fromJson<CarrefourCardVinculationResponse>(
                                    bodyString,
                                    CarrefourCardVinculationResponse::class.java
                                )
                            // A null data object gives a null code and lands in the error branch,
                            // where the description, and so the exception message, is null as
                            // well.
                            when(carrefourCardVinculationData.data?.code){
                                0 -> {
                                    // Consents are recorded only after the service confirms code
                                    // 0. The Results these two calls return are not read, so only
                                    // a thrown exception changes the outcome, through the catch
                                    // below.
                                    acceptLegalBasesCollectivesUseCase.run(
                                        AcceptLegalBasesCollectivesInputParams(
                                            ConsentType.LEGAL_BASES_CARREFOUR_CARD_VINCULATION,
                                            SalesChannel.CARREFOUR_CARD_VINCULATION,
                                            sessionUseCase.country.toSingleLetterCode(),
                                        )
                                    )
                                    // The privacy policy uses the device default language, not the
                                    // tag resolved for the request.
                                    acceptPrivacyPolicyUseCase.run(
                                        AcceptPrivacyPolicyInputParams(
                                            ConsentType.POLICY_PRIVACY_CARREFOUR_CARD_VINCULATION,
                                            ChannelType.CARREFOUR_CARD_VINCULATION,
                                            Locale.getDefault().language
                                        )
                                    )
                                    // The success carries the whole parsed response, including its
                                    // data code and description.
                                    Result.Success(carrefourCardVinculationData)
                                }
                                else ->  Result.Error(Exception(carrefourCardVinculationData.data?.description), TrackingTarget.APP)
                            }

                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must escape; otherwise the Throwable catch below would turn a cancelled
            // coroutine into an error result.
            throw e
        } catch (e: Throwable) {
            // Catches every other Throwable, including JSON parse failures and errors from the consent
            // calls, and returns it as an error result.
            return Result.Error(e, TrackingTarget.APP)
        }
    }
}
