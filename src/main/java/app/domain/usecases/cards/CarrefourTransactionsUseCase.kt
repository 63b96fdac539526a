/*
 * Fetches a card's transaction list from a corporate host with a JSON POST, and keeps the last
 * request parameters and parsed response in CardsCache. A repeated call with equal parameters is
 * answered from that cache without a network round trip. run checks the cache first, then resolves
 * the endpoint URL. It has the nested request class build a POST with a UTF-8 JSON body and an app
 * header, runs it on the IO dispatcher and maps the HTTP outcome to a Result. A 200 response is
 * parsed with Gson and its transaction list re-sorted in descending order before the parameters
 * and response are written back to the cache.
 */
package app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.body.ByteArrayBody
import app.cards.CardsCache
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.media.MediaType
import app.poi.usecases.CoordinateDateFormatter
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import app.util3.EncodingUtils
import com.welnevo.app.domain.entities.cards.CarrefourTransactionsData
import com.welnevo.app.domain.entities.cards.CarrefourTransactionsResponse
import com.welnevo.app.domain.entities.cards.TransactionRequestParams
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.rentarex.Request
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset

class CarrefourTransactionsUseCase(
        private val restClient: Client,
        private val urlResolver: ValueResolver,
        private val cardsLocalDataSource: CardsCache) : LocalizedUseCase<CarrefourTransactionsParams, CarrefourTransactionsResponse>() {

    /**
     * A cache hit needs both parts: params equal to the stored params under equals, and a non-null
     * stored response. When either is missing the request is made even if the other matches, and a
     * hit returns before any URL is resolved.
     */
    override suspend fun run(params: CarrefourTransactionsParams): Result<CarrefourTransactionsResponse> {
        val cachedParams = cardsLocalDataSource.getCarrefourState()
        val cachedValue = cardsLocalDataSource.getCarrefourTransactions()
        return if (params == cachedParams && cachedValue != null) {
            Result.Success(cachedValue)
        } else {
            val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.carrefourTransactions)
            // Any Throwable thrown while building, sending or parsing is turned into Result.Error
            // instead of escaping run.
            try {
                // The service expects the flag as "S" (yes) or "N" (no)
                val allTransactions = if (params.allTransactions) "S" else "N"
                val request = CarrefourTransactionsRequest(url, params.clientId, params.language, params.hashedCard,
                        allTransactions, "com.example.app", "2.6.0").buildRequest()
                // executeSuspend runs under Dispatchers.IO so the network call does not occupy the
                // caller's dispatcher.
                val response = withContext(Dispatchers.IO) { restClient.executeSuspend(request) }
                if (response == null) {
                    Result.Error(IOException("Missing response"), TrackingTarget.APP)
                } else when (response.code) {
                    200 -> {
                        val contents = response.bodyString
                        if (contents != null) {
                            var transactionsResponse = GsonBuilder().create()
                                    .fromJson(contents, CarrefourTransactionsResponse::class.java)
                            // When the parsed response or its data or transactionList is null, the
                            // object is kept as parsed. Otherwise it is rebuilt with the same
                            // status, codest and description and a new list ordered by the
                            // elements' own Comparable order, largest first.
                            val transactionList = transactionsResponse?.data?.transactionList
                            if (transactionsResponse != null && transactionList != null) {
                                transactionsResponse = CarrefourTransactionsResponse(
                                        status = transactionsResponse.status,
                                        data = CarrefourTransactionsData(
                                                codest = transactionsResponse.data?.codest,
                                                description = transactionsResponse.data?.description,
                                                transactionList = transactionList.sortedDescending()))
                            }
                            // The parameters are cached together with the response so the next run
                            // with equal params hits the cache; this happens only on the
                            // 200-with-body path, never for errors.
                            cardsLocalDataSource.setCarrefourState(params)
                            cardsLocalDataSource.setCarrefourTransactions(transactionsResponse)
                            Result.Success(transactionsResponse)
                        } else {
                            Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                        }
                    }
                    // Both 401 and 403 map to SessionExpirationException rather than the plain
                    // IOException used for every other code.
                    HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                        Result.Error(SessionExpirationException("Session expired, HTTP status code = ${response.code}"), TrackingTarget.APP)
                    else -> Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
                }
            } catch (exception: Throwable) {
                Result.Error(exception, TrackingTarget.APP)
            }
        }
    }

    /**
     * Holds the values for one POST and turns them into a Request; allTransactions is nullable
     * while the other values are required.
     */
    class CarrefourTransactionsRequest(val url: String, val clientId: String, val language: String, val hashedCard: String,
                                       val allTransactions: String?, val appName: String, val appVersion: String) : CoordinateDateFormatter() {

        fun buildRequest(): Request {
            // The endpoint template carries the client id in its {PAGER} placeholder
            val endPoint = url.replace("{PAGER}", clientId)
            val params = TransactionRequestParams(
                    language = language,
                    hashedCard = hashedCard,
                    allTransactions = allTransactions)
            // Gson's default settings leave null fields out, so a null allTransactions yields JSON
            // without that field rather than a null value.
            val json = GsonBuilder().create().toJson(params, TransactionRequestParams::class.java)
            val postParams = if (json != null) JSONObject(json) else JSONObject()
            val charset = Charset.forName("UTF-8")
            val headers = HashMap<String, MutableList<String>>()
            // Each header name maps to a list of values; getOrPut creates the list on first use,
            // and the single value joins name and version with a bar, for example
            // com.example.app|2.6.0.
            headers.getOrPut("X-Welnevo-App") { ArrayList() }.add("$appName|$appVersion")
            // The JSON text is encoded as UTF-8 bytes and labelled application/json with that same
            // charset, so the declared and actual encodings match.
            val body = ByteArrayBody(EncodingUtils.getBytes(postParams.toString(), charset),
                    MediaType("application/json", null, charset, null), null)
            return Request(endPoint, "", body, headers, Request.Method.POST, false, null)
        }
    }
}
