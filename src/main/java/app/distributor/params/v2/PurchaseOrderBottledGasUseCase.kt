/*
 * Runs one bottled gas order per call to run: it picks the endpoint from the session state, builds
 * the request with PurchaseOrderBottledGasRequestBuilder, executes it off the caller's thread and
 * maps the HTTP outcome to a Result. A 200 response is parsed into a FuelOrderResponse, and
 * privacy consent is recorded before success is returned. Every failure path returns Result.Error
 * tagged with TrackingTarget.APP.
 */
package app.distributor.params.v2

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.domain.usecases.authentication.SessionHelper
import app.legal.collectives.AcceptPrivacyPolicyInputParams
import app.legal.collectives.AcceptPrivacyPolicyUseCase
import app.legal.collectives.ChannelType
import app.legal.collectives.ConsentType
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.fuel_order.FuelOrderResponse
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a bottled gas purchase order, using the authenticated endpoint when a user is
 * logged in and the public one otherwise, and then accepts the privacy policy.
 */
class PurchaseOrderBottledGasUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    private val acceptPrivacyPolicyUseCase: AcceptPrivacyPolicyUseCase
) : LocalizedUseCase<PurchaseOrderBottledGasInputParams, FuelOrderResponse>() {

    override suspend fun run(params: PurchaseOrderBottledGasInputParams): Result<FuelOrderResponse> {
        // The endpoint is chosen once per call: a non-null user from getUser selects the
        // authenticated endpoint, and null selects the public one.
        val endpoint: String =
            if(sessionUseCase.getUser() != null)
                urlResolver.getUrl(
                    ServiceUrls.corpHosts,
                    ApiEndpoints.sendBottleGasPurchaseOrder
                )
            else
                urlResolver.getUrl(ServiceUrls.corpHosts,
                    ApiEndpoints.sendBottleGasPurchaseOrderPub)


        // Fixed app name and version values, passed to the request builder along with the endpoint
        // and the caller's request parameters.
        val appName = "com.welnevo.welnevo"
        val versionName = "2.6.0"
        try {
            val request =
                PurchaseOrderBottledGasRequestBuilder(endpoint, appName, versionName, params.requestParams).buildRequest()
            // The request runs on the IO dispatcher, and a null response becomes an error.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            } ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)

            when (response.code) {
                200 -> {
                    // A 200 response with a null body is still reported as an error.
                    val requestResult: String = response.bodyString ?: return Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                    val result: FuelOrderResponse = GsonBuilder().create().fromJson(requestResult, FuelOrderResponse::class.java)
                    // Consent is recorded only after the body has parsed. Its return value is not
                    // checked, but anything it throws reaches the catch, so the call returns an
                    // error even though the order was already accepted.
                    acceptPrivacyPolicyUseCase.run(
                        AcceptPrivacyPolicyInputParams(
                            ConsentType.POLICY_PRIVACY,
                            ChannelType.COLLECTIVE,
                            Locale.getDefault().language
                        )
                    )
                    return Result.Success(result)
                }
                // Both 401 and 403 produce SessionExpirationException, a different exception type
                // from the one used for other status codes.
                401, 403 -> {
                    return Result.Error(SessionExpirationException(
                        "Session expired, HTTP status code = ${response.code}"), TrackingTarget.APP)
                }
                else -> {
                    return Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
                }
            }
        } catch (e: Throwable) {
            // This also catches Gson parse failures and exceptions thrown by the request builder.
            return Result.Error(e, TrackingTarget.APP)
        }
    }
}
