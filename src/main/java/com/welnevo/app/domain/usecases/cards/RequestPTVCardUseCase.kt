/*
 * Requests a PTV card from a backend service and, once the backend accepts it, records the
 * matching privacy-policy consent. run converts the input into a request body, with the language
 * turned into a locale tag, sends it through the client on the IO dispatcher, and maps the HTTP
 * status and the response's data code to a Result. Only an HTTP 200 whose body has data code 0
 * yields Success, and consent is recorded only on that path, before Success is returned.
 */
package com.welnevo.app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.config.ApiEndpoints
import app.config.ServiceUrls
import com.welnevo.app.domain.entities.cards.RequestPTVCardRequestParams
import com.welnevo.app.domain.entities.cards.RequestPTVCardResponse
import app.poi.usecases.LocalizedUseCase
import com.welnevo.app.domain.entities.authentication.Country
import app.domain.usecases.cards.RequestPTVCardRequest
import app.domain.usecases.cards.RequestPTVCardUseCaseInputParams
import app.domain.usecases.authentication.SessionHelper
import app.legal.collectives.AcceptPrivacyPolicyInputParams
import app.legal.collectives.AcceptPrivacyPolicyUseCase
import app.legal.collectives.ChannelType
import app.legal.collectives.ConsentType
import com.welnevo.app.network.SessionExpirationException
import app.livedata.event.Result
import app.client.Client
import app.resolve.ValueResolver
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale

class RequestPTVCardUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    private val acceptPrivacyPolicyUseCase: AcceptPrivacyPolicyUseCase,
) :
    LocalizedUseCase<RequestPTVCardUseCaseInputParams, RequestPTVCardResponse>() {

    override suspend fun run(params: RequestPTVCardUseCaseInputParams): Result<RequestPTVCardResponse> {
        val trackingTarget = TrackingTarget.APP
        // Resolved outside the try block, so an exception thrown here reaches the caller instead
        // of becoming Result.Error.
        val url = urlResolver.getUrl(ServiceUrls.corpHosts, ApiEndpoints.request_ptv_card)

        try {
            // The language is trimmed and lowercased, so "  PT " becomes "pt-PT", while an
            // unlisted code such as "fr" falls back to "es-ES".
            val language = getContentLanguage(params.language)
            val request = RequestPTVCardRequestParams(
                language,
                params.email,
                params.physicalCard.code,
                params.residenceType?.code,
                params.zipCode,
                params.provinceId,
                params.town,
                params.roadTypeId,
                params.address,
                params.number,
                params.block,
                params.portal,
                params.stairway,
                params.floor,
                params.letter
            )
            val requestMessage = RequestPTVCardRequest(url, "com.welnevo.welnevo", "2.6.0", request).buildRequest()
            // The client call runs on the IO dispatcher, so a blocking execute does not hold the
            // caller's thread.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(requestMessage)
            }

            // The client can return null, for example when no response arrives, and that case is
            // reported as an IOException.
            if (response == null) {
                return Result.Error(IOException("Missing response"), trackingTarget)
            }

            when (response.code) {
                HttpURLConnection.HTTP_OK -> {
                    val responseBody = response.bodyString
                    if (responseBody != null) {
                        val responseData = GsonBuilder().create().fromJson(responseBody, RequestPTVCardResponse::class.java)
                        // A null data object also counts as failure, since null != 0 is true; the
                        // description passed to Exception may then be null.
                        return if (responseData.data?.code != 0) {
                            Result.Error(Exception(responseData.data?.description), trackingTarget)
                        } else {
                            // The consent language comes from the device locale, not from
                            // params.language.
                            val language: String = Locale.getDefault().language
                            val policyPrivacyConsentType: ConsentType =
                                when (sessionUseCase.getCountry()) {
                                    Country.Spain -> ConsentType.POLICY_PRIVACY_PTV_CARD_REQUEST_SP
                                    Country.Portugal -> ConsentType.POLICY_PRIVACY_PTV_CARD_REQUEST_PT
                                }
                            val channelType: ChannelType = ChannelType.PTV_CARD_REQUEST
                            val acceptPrivacyPolicyInputParams =
                                AcceptPrivacyPolicyInputParams(
                                    policyPrivacyConsentType,
                                    channelType,
                                    language
                                )
                            // The returned value is not checked. Only an exception from this call
                            // changes the outcome.
                            acceptPrivacyPolicyUseCase.run(acceptPrivacyPolicyInputParams)

                            Result.Success(responseData)
                        }
                    } else {
                        return Result.Error(IOException("Missing response contents"), trackingTarget)
                    }
                }
                // Both 401 and 403 are reported as a SessionExpirationException.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                    return Result.Error(
                        SessionExpirationException("Session expired, HTTP status code = ${response.code}"),
                        trackingTarget
                    )
                }
                else -> {
                    return Result.Error(
                        IOException("HTTP status code = ${response.code}"),
                        trackingTarget
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates; otherwise the Throwable
            // handler below would absorb it.
            throw e
        } catch (e: Throwable) {
            // Every other failure, including parsing and consent errors, is returned as Result.Error,
            // so run throws to the caller only on cancellation.
            return Result.Error(e, trackingTarget)
        }
    }

    private companion object {
        /**
         * The keys are lowercase two-letter codes, matching the normalization done in
         * getContentLanguage.
         */
        private val localeByLanguage: Map<String, String> = mapOf(
            "es" to "es-ES",
            "pt" to "pt-PT",
            "en" to "en-EN"
        )
    }

    private fun getContentLanguage(language: String): String {
        // Lowercasing uses the device's default locale, so the result can depend on
        // locale-specific case rules.
        val normalizedLanguage = language.trim().lowercase(Locale.getDefault())
        return localeByLanguage[normalizedLanguage] ?: "es-ES"
    }
}
