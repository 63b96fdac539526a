/*
 * Requests contact with a distributor. It resolves the endpoint URL, builds the request and sends
 * it on the IO dispatcher, then parses an HTTP 200 body into a DistributorContactResponse. Next it
 * reads the privacy-policy consent info and, only when that info reports obaActivated, accepts the
 * privacy policy on the collective channel. The parsed response is returned whatever the consent
 * steps return, unless one of them throws.
 */
package app.distributor.params.v2

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.legal.collectives.AcceptPrivacyPolicyInputParams
import app.legal.collectives.AcceptPrivacyPolicyUseCase
import app.legal.collectives.ChannelType
import app.legal.collectives.ConsentType
import app.legal.collectives.GetConsentInfoInputParams
import app.legal.collectives.GetConsentInfoUseCase
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.cards.ConsentResponse
import com.welnevo.app.domain.entities.fuel_order.DistributorContactResponse
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale

class ContactToDistributorUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val getConsentInfoUseCase: GetConsentInfoUseCase,
    private val acceptPrivacyPolicyUseCase: AcceptPrivacyPolicyUseCase
) : LocalizedUseCase<ContactToDistributorInputParams, DistributorContactResponse>() {

    /**
     * Throws only on cancellation: any failure, including one from the consent steps below, is returned as
     * Result.Error with TrackingTarget.APP.
     */
    override suspend fun run(params: ContactToDistributorInputParams): Result<DistributorContactResponse> {
        try {
            val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.requestDistributorContact)
            val request = ContactToDistributorRequestBuilder(
                url,
                "com.example.fuelapp",
                "2.6.0",
                params.requestParams
            ).buildRequest()

            // The blocking call is moved to Dispatchers.IO. A null response from the client ends
            // the run early with an error instead of going on to the status check.
            val response = withContext(Dispatchers.IO) { restClient.execute(request) }
                ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)

            // Only exactly 200 counts as success. Any other code, such as 201 or 204, becomes an
            // error whose message carries that code.
            if (response.code == HttpURLConnection.HTTP_OK) {
                val jsonString = response.getBodyString()
                if (jsonString != null) {
                    val distributorResponse = Gson().fromJson(jsonString, DistributorContactResponse::class.java)
                    // The success value is built before the consent steps, so their outcome cannot
                    // change what is returned.
                    val correctResult = Result.Success(distributorResponse)

                    // Check OBA consent
                    val language = Locale.getDefault().language
                    // The language comes from the device default locale, not from params, so the
                    // consent lookup follows the system setting.
                    val consentParams = GetConsentInfoInputParams(ConsentType.POLICY_PRIVACY, language)
                    val consentResult = getConsentInfoUseCase.run(consentParams)
                    // Both conditions must hold. An error result, null consent data or an
                    // obaActivated that is false or null all skip the acceptance.
                    if (consentResult is Result.Success<ConsentResponse>
                        && consentResult.data.data?.obaActivated == true) {
                        val inputParams = AcceptPrivacyPolicyInputParams(ConsentType.POLICY_PRIVACY, ChannelType.COLLECTIVE, language)
                        // The acceptance result is discarded. If this call throws, though, the
                        // catch below turns an otherwise successful contact into Result.Error.
                        acceptPrivacyPolicyUseCase.run(inputParams)
                    }

                    return correctResult
                } else {
                    return Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                }
            } else {
                return Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of being
            // caught by the Throwable branch and reported as an error.
            throw e
        } catch (e: Throwable) {
            return Result.Error(e, TrackingTarget.APP)
        }
    }
}
