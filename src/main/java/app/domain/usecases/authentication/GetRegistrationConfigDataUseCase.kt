/*
 * Fetches the registration form configuration for a form id, preferring the copy held in
 * RegistrationStore. It goes to the network only when the store has nothing for that id. On a miss
 * it sends a GET to ServiceUrls.betaHosts with the form id substituted into the endpoint, runs it
 * on the IO dispatcher and parses the body with Gson. The parsed data is saved back into the store
 * before it is returned, so later calls for the same id skip the request. Failures on the network
 * path are returned as Result.Error with TrackingTarget.APP rather than thrown.
 */
package app.domain.usecases.authentication

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.poi.usecases.LocalizedUseCase
import app.livedata.event.Result
import app.registration2.RegistrationStore
import app.resolve.ValueResolver
import app.util.UrlEncoder
import com.welnevo.app.domain.entities.authentication.RegistrationConfigData
import com.welnevo.app.domain.entities.authentication.RegistrationConfigDataResponse
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.rentarex.Request
import java.io.IOException
import java.net.HttpURLConnection
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class GetRegistrationConfigDataUseCase(
        private val restClient: Client,
        private val urlResolver: ValueResolver,
        private val registrationDataSource: RegistrationStore
) : LocalizedUseCase<String, RegistrationConfigData>() {

    override suspend fun run(
        formId: String
    ): Result<RegistrationConfigData> {
        // Declared as var because it is reassigned from the parsed response further down. A
        // non-null value here returns at once without building or sending a request.
        var registrationConfigData = registrationDataSource.getRegistrationConfig(formId)
        if (registrationConfigData != null) {
            return Result.Success(
                    registrationConfigData
            )
        } else {
            return try {
                val baseUrl = ServiceUrls.betaHosts
                // The resolved endpoint holds a {FORMID} placeholder that is filled in when the
                // request is built.
                val finalUrlRaw = urlResolver.resolveIn(baseUrl, ApiEndpoints.registrationConfig)
                // Formatters are configured but not used by this request.
                val rfc1036 = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'",
                        Locale.US);
                val numberFormat4Longitude = NumberFormat.getInstance(Locale.US);
                val numberFormat5Latitude = NumberFormat.getInstance(Locale.US);
                rfc1036.setTimeZone(TimeZone.getTimeZone("GMT"));
                numberFormat4Longitude.setMinimumFractionDigits(7);
                numberFormat4Longitude.setGroupingUsed(false);
                numberFormat5Latitude.setMinimumFractionDigits(5);
                numberFormat5Latitude.setMaximumFractionDigits(5);
                numberFormat5Latitude.setGroupingUsed(false);

                // The form id passes through UrlEncoder before String.replace substitutes it for
                // every {FORMID} occurrence. The request is a GET carrying the single
                // X-Welnevo-App header, whose value is a one-element list.
                val request = Request(
                        finalUrlRaw.replace("{FORMID}", UrlEncoder.encode(formId)),
                        "",
                        null,
                        hashMapOf("X-Welnevo-App" to mutableListOf("com.example.app|2.6.0")),
                        Request.Method.GET,
                        false,
                        null
                )

                withContext(Dispatchers.IO) {
                    this@GetRegistrationConfigDataUseCase.restClient.execute(request)
                }?.let {
                    // Only 200 is treated as success here. Any other code, including 201, becomes
                    // "User profile error".
                    return@let when (it.code) {
                        HttpURLConnection.HTTP_OK -> {
                            // A null body leaves the parsed response null, which leads to "Missing
                            // response" below.
                            val registrationConfigDataResponse = it.bodyString?.let {
                                GsonBuilder().create().fromJson<RegistrationConfigDataResponse>(
                                        it, RegistrationConfigDataResponse::class.java)
                            }
                            if (registrationConfigDataResponse != null) {
                                // A response can parse yet carry null data, which also ends as
                                // "Missing response".
                                registrationConfigData = registrationConfigDataResponse.data
                                if (registrationConfigData != null) {
                                    // The variable is assigned inside a lambda, so the compiler
                                    // cannot smart-cast it; hence the !! here and the explicit
                                    // cast below. Saving before returning is what lets the next
                                    // call for this form id hit the store.
                                    registrationDataSource.saveRegistrationConfig(formId, registrationConfigData!!)
                                    Result.Success(
                                            registrationConfigData as RegistrationConfigData
                                    )
                                } else {
                                        Result.Error(IOException("Missing response"), TrackingTarget.APP)
                                    }
                            } else {
                                    Result.Error(IOException("Missing response"), TrackingTarget.APP)
                            }
                        }
                        else -> {
                                Result.Error(IOException("User profile error"), TrackingTarget.APP)
                        }
                    }
                } ?: Result.Error(IOException("Missing response"), TrackingTarget.APP)
            } catch (t: Throwable) {
                    // Any throwable on the network path, from URL resolution through Gson parsing,
                    // is converted to an error result here.
                    Result.Error(t, TrackingTarget.APP)
            }

        }
    }
}
