/*
 * Returns the businesses list for the signed-in user. It serves the list from the bills cache when
 * present, and otherwise fetches it from the corporate host and stores the parsed result. The
 * request carries the language, contract ids picked from the session's contract list, a start date
 * six months back, and the app id and version name. Failures inside the try block come back as
 * Result.Error instead of being thrown.
 */
package app.domain.bills.download

import app.analytics.TrackingTarget
import app.bills2.BillsCache
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.authentication.ContractEntity
import com.welnevo.app.domain.entities.bills.BusinessesResponse
import com.welnevo.app.network.SessionExpirationException
import com.welnevo.welnevo.BuildConfig
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GetBusinessesUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    private val localDataSource: BillsCache
) : LocalizedUseCase<GetBusinessesInputParams, BusinessesResponse>() {

    override suspend fun run(params: GetBusinessesInputParams): Result<BusinessesResponse> {
        // A non-null cache hit returns at once, with no network call and no session read, and the
        // shown code applies no expiry to the cached value.
        val cachedBusinesses = localDataSource.getBusinesses()
        if (cachedBusinesses != null) {
            return Result.Success(cachedBusinesses)
        }
        // The URL is resolved before the try block, so an exception from resolveIn reaches the
        // caller instead of becoming Result.Error.
        val urlApi =
            urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.businesses)

        return try {
            // A missing user or contract list leaves idList empty, and the request is still built
            // and sent with that empty list.
            val sessionValues = sessionUseCase.user
            val contractList = sessionValues?.contractList
            // Contract ids joined as a comma-separated list
            var idList = ""
            contractList?.let {
                for (contractEntity: ContractEntity in contractList) {
                    // Only contracts whose name matches one of these two keys, ignoring case,
                    // contribute; entries with a null name or null value are skipped.
                    if (contractEntity.name?.equals("ARStarRessa_IDContratos", true) == true ||
                        contractEntity.name?.equals("ARWelnevoStar_IDContratos", true) == true
                    ) {
                        contractEntity.value?.let {
                            // The separator is a comma plus a space, so values "12" and "34" give
                            // "12, 34".
                            idList = if (idList.isEmpty()) it else "$idList, $it"
                        }
                    }
                }
            }

            val today = Date()
            val c = Calendar.getInstance()
            c.time = today
            // Subtracting months clamps the day to the target month's length, so the 31st of
            // August becomes the 28th or 29th of February. The result is formatted as
            // day/month/year with ASCII digits, whatever the device's locale.
            c.add(Calendar.MONTH, -6)
            val date = Date(c.timeInMillis)
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val dateFrom = dateFormat.format(date)

            val request = GetLocalizedRequest(
                urlApi,
                params.language,
                idList,
                dateFrom,
                BuildConfig.APPLICATION_ID,
                BuildConfig.VERSION_NAME
            ).buildRequest()

            // The blocking execute call runs on the IO dispatcher, keeping it off the caller's
            // dispatcher.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            }

            if (response != null) {
                when (response.code) {
                    200 -> {
                        val body = response.getBodyString()
                        if (body != null) {
                            val json = GsonBuilder().create().fromJson(body, BusinessesResponse::class.java)
                            // Only a parsed 200 body is cached, so after any error response or
                            // exception the next call goes to the network again.
                            localDataSource.setBusinesses(json)
                            Result.Success(json)
                        } else {
                            Result.Error(IOException("Missing response contents"),TrackingTarget.APP)
                        }
                    }
                    // 401 and 403 map to SessionExpirationException, which sets them apart from
                    // the plain IOException used for every other status code.
                    401, 403 -> {
                        // HTTP error Unauthorized or Forbidden
                        Result.Error(SessionExpirationException("Session expired, HTTP status code = ${response.code}"), TrackingTarget.APP)
                    }
                    else -> {
                        val responseCode = response.code
                        Result.Error(
                            IOException(
                                "HTTP status code = ${responseCode}",
                            ),
                            TrackingTarget.APP
                        )
                    }
                }
            } else {
                Result.Error(IOException("Missing response"), TrackingTarget.APP)
            }
        } catch (e: Throwable) {
            // Anything thrown inside the try block, including JSON parse errors and failures from
            // execute, becomes Result.Error for the app target.
            Result.Error(e, TrackingTarget.APP)
        }
    }
}
