/*
 * Posts a card nomination request and returns the parsed response. The request is built from the
 * input and sent to a resolved URL on the IO dispatcher. A missing response, a non-200 status, a
 * missing body or a nonzero data code each return a Result.Error. After a successful nomination,
 * it records privacy-policy acceptance for the session's country and then returns Result.Success.
 * Any Throwable raised along the way is caught and also returned as an error.
 */
package app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.domain.usecases.authentication.SessionHelper
import com.welnevo.app.domain.entities.authentication.Country
import app.legal.collectives.AcceptPrivacyPolicyInputParams
import app.legal.collectives.AcceptPrivacyPolicyUseCase
import app.legal.collectives.ChannelType
import app.legal.collectives.ConsentType
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.cards.CardNominationRequestParams
import com.welnevo.app.domain.entities.cards.CardNominationResponse
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

class CardNominationUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase : SessionHelper,
    private val acceptPrivacyPolicyUseCase: AcceptPrivacyPolicyUseCase
) : LocalizedUseCase<CardNominationInputParams, CardNominationResponse>(){

    /**
     * Trims and lowercases the code before looking it up, so " PT " becomes "pt" and then "pt-PT";
     * unmapped or empty input such as "fr" falls back to "es-ES".
     */
    private fun toLocaleTag(isoLang2: String): String {
        val tag = isoLang2.trim().lowercase(Locale.getDefault())
        return LOCALE_MAP[tag] ?: "es-ES"
    }

    override suspend fun run(input: CardNominationInputParams): Result<CardNominationResponse> {
        val url = urlResolver.getUrl(ServiceUrls.corpHosts, ApiEndpoints.card_nomination)

        return try {
            val request = CardNominationRequest(
                url,
                "com.example.fuelapp",
                "2.6.0",
                CardNominationRequestParams(
                    language = toLocaleTag(input.lang),
                    cardNumber = input.cardNumber,
                    cardCVV = if (input.cvv.isNullOrEmpty()) null else input.cvv
                )
            ).buildRequest()


            // Runs the blocking client call off the caller's dispatcher; a null result returns
            // immediately, skipping all later steps.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            } ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)

            // Statuses 401 and 403 become SessionExpirationException, kept apart from other
            // failures; for example, 500 yields IOException "HTTP status code = 500".
            if (response.code != 200) {
                return when (response.code) {
                    401, 403 -> Result.Error(
                        SessionExpirationException("Session expired, HTTP status code = ${response.code}"),
                        TrackingTarget.APP
                    )
                    else -> Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
                }
            }

            val jsonString = response.bodyString
                ?: return Result.Error(IOException("Missing response contents"), TrackingTarget.APP)

            val jsonAdapter = GsonBuilder().create()

            val model = jsonAdapter.fromJson(
                jsonString,
                CardNominationResponse::class.java
            )

            // Only data code 0 continues; a missing data object gives null, which takes the else
            // branch with a possibly null description as the message.
            when(model.data?.code){
                0 -> {}
                else -> return Result.Error(Exception(model.data?.description), TrackingTarget.APP)
            }

            // The consent language comes from the device locale, not from input.lang.
            val language = Locale.getDefault().language
            val consentType = when (sessionUseCase.country) {
                Country.Spain -> ConsentType.POLICY_PRIVACY_CARD_NOMINATION_SP
                Country.Portugal -> ConsentType.POLICY_PRIVACY_CARD_NOMINATION_PT
            }
            val acceptPrivacyInput = AcceptPrivacyPolicyInputParams(
                consentType,
                ChannelType.CARD_NOMINATION,
                language
            )

            // This Result is not checked, so the nomination returns success whatever it holds; an
            // exception thrown here still reaches the catch below.
            acceptPrivacyPolicyUseCase.run(acceptPrivacyInput)

            Result.Success(model)
        } catch (e: Throwable) {
            // Catching Throwable also turns Gson parse failures and errors from the privacy use
            // case into Result.Error.
            Result.Error(e, TrackingTarget.APP)
        }
    }


    companion object {
        /**
         * Keys are lowercase two-letter codes, matching the normalization in toLocaleTag.
         */
        private val LOCALE_MAP = mapOf(
            "es" to "es-ES",
            "pt" to "pt-PT",
            "en" to "en-EN"
        )
    }
}
