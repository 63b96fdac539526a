/*
 * Fetches the signed-in user's bills for one business over the last year, returning a cached copy
 * when the cache already holds one for the same input. On a cache miss it builds a request from
 * session data (matching contract ids, an encoded document id and the username) and runs it on the
 * IO dispatcher. A 200 body is parsed with Gson, its bills get business names from
 * GetBusinessesUseCase, and the result is cached before it is returned. Status 401 or 403 becomes
 * a session-expiration error, other failures become Result.Error, and only coroutine cancellation
 * is rethrown.
 */
package app.domain.bills.download

import android.util.Base64
import app.analytics.TrackingTarget
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.crypto.ValidationUtils
import app.bills2.BillsCache
import app.poi.usecases.LocalizedUseCase
import app.domain.usecases.authentication.SessionHelper
import com.welnevo.app.domain.entities.bills.Business
import com.welnevo.app.domain.entities.bills.BillsResponse
import com.welnevo.app.domain.entities.bills.BusinessesResponse
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import app.livedata.event.Result
import app.client.Client
import app.resolve.ValueResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GetBillsUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    @JvmField val billsLocalDataSource: BillsCache,
    private val getBusinessesUseCase: GetBusinessesUseCase
) : LocalizedUseCase<GetBillsInputParams, BillsResponse>() {
    override suspend fun run(input: GetBillsInputParams): Result<BillsResponse> {
        // Is bill in local data source?
        billsLocalDataSource.getBills(input)?.let { return Result.Success(it) }
        val resolvedUrl =
            urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.bills)
        return try {
            val user = sessionUseCase.user
            // Keeps contracts named either of the two names, ignoring case, drops null values and
            // joins the rest with ", ": values A and B give "A, B", one value gives "A", and no
            // user or no match gives "".
            val corpIds = user?.contractList?.filter {
                it.name.equals("ARStarRessa_IDContratos", true) ||
                        it.name.equals("ARWelnevoStar_IDContratos", true)
            }?.mapNotNull { it.value }?.let {
                it.fold("") { total, next -> if (total.isEmpty()) next else "$total, $next" }
            } ?: ""
            // The id gets a PT prefix when ValidationUtils accepts it as a Portuguese NIF and ES
            // otherwise, then its bytes are Base64-encoded with NO_WRAP so the result has no line
            // breaks.
            val documentId = sessionUseCase.user?.documentId.let {
                if (ValidationUtils.isValidPortugueseNif(it)) "PT$it" else "ES$it"
            }.toByteArray().run {
                Base64.encodeToString(
                    this,
                    Base64.NO_WRAP
                )
            }
            val endDate = Date()
            // Calendar.add keeps month and day a year back, so a 29 February end date gives 28
            // February as the start.
            val startDate = run {
                val cal = Calendar.getInstance()
                cal.time = endDate;
                cal.add(Calendar.YEAR, -1)
                Date(cal.timeInMillis)
            }
            // Locale.US keeps the formatted digits ASCII whatever the device locale is.
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

            // A missing username returns an error from inside this argument list, before the
            // request is built or sent.
            val request = GetBillsRequest(
                resolvedUrl,
                input.businessId,
                dateFormat.format(startDate),
                dateFormat.format(endDate),
                null,
                null,
                null,
                null,
                null,
                corpIds,
                documentId,
                user?.username
                    ?: return Result.Error(IOException("Missing userLogged uid header"), TrackingTarget.APP),
                "com.example.app",
                "2.6.0"
            ).buildRequest()

            // The client call is moved to Dispatchers.IO so the caller's dispatcher is not
            // blocked.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            }
            when {
                response == null -> Result.Error(IOException("Missing response"), TrackingTarget.APP)
                response.code == 200 -> {
                    response.getBodyString()?.let { responseContents ->
                        val mapper = GsonBuilder().create()
                        val billsResponse = mapper.fromJson(
                            responseContents,
                            BillsResponse::class.java
                        )
                        // This must come before putBills so the cached response already carries
                        // business names.
                        fillBusinessNameOfBills(billsResponse)
                        billsLocalDataSource.putBills(input, billsResponse)
                        Result.Success(billsResponse)
                    } ?: Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                }
                // Both statuses map to SessionExpirationException, which lets callers tell an
                // expired session from other HTTP failures.
                response.code == 401 || response.code == 403 -> {
                    Result.Error(SessionExpirationException("Session expired, HTTP status code = " + response.code), TrackingTarget.APP)
                }
                else -> {
                    Result.Error(IOException("HTTP status code = " + response.code), TrackingTarget.APP)
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrowing keeps cancellation working; otherwise the Throwable catch below would
            // turn it into a Result.Error.
            throw cancellation
        } catch (throwable: Throwable) {
            // Any other exception, including JSON parsing errors, is returned as an error instead
            // of propagating.
            Result.Error(throwable, TrackingTarget.APP)
        }
    }

    /**
     * Sets businessName on the response's bills in place; a failed or empty business lookup leaves
     * the names as they were and raises no error.
     */
    private suspend fun fillBusinessNameOfBills(billsResponse: BillsResponse) {
        // The business list is requested in the device's default language, so the names follow
        // that locale.
        val languageCode = Locale.getDefault().language
        val getBusinessesInputParams = GetBusinessesInputParams(languageCode)
        val businesses =
            when (val businessesResult: Result<BusinessesResponse> =
                getBusinessesUseCase.run(getBusinessesInputParams)) {
                is Result.Success -> businessesResult.data
                else -> null
            }
        billsResponse.billsList?.let { billsList ->
            if (billsList.isNotEmpty()) {
                for (rowIndex in billsList.indices) {
                    val businessesList = businesses?.businessesList
                    if (businessesList != null) {
                        // The first business whose id matches, ignoring case, supplies the short
                        // description; a bill with no match is skipped and keeps its current name.
                        val row: Business = businessesList.firstOrNull { businessRow ->
                            billsList[rowIndex].businessId.equals(
                                businessRow.businessId,
                                true
                            )
                        } ?: continue
                        billsList[rowIndex].businessName = row.businessShortDescription
                    }
                }
            }
        }
    }
}
