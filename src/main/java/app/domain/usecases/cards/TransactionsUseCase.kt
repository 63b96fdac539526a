/*
 * Loads the card transaction list from a corporate host and caches the request parameters with the
 * parsed response, so a repeated call with equal parameters returns the stored response without a
 * request. It follows the same path as CarrefourTransactionsUseCase: cache check, URL resolution,
 * request building with the S/N flag, execution on the IO dispatcher, status-code mapping and, on
 * a 200 with a body, Gson parsing, a descending re-sort and a cache write.
 */
package app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.cards.CardsCache
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.cards.TransactionsData
import com.welnevo.app.domain.entities.cards.TransactionsResponse
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection

class TransactionsUseCase(private val restClient: Client,
                          private val urlResolver: ValueResolver,
                          private val cardsLocalDataSource: CardsCache) : LocalizedUseCase<TransactionsParams, TransactionsResponse>() {

    /**
     * A hit needs params equal to getCardState under equals and a non-null getTransactions value;
     * these are different cache accessors from the ones CarrefourTransactionsUseCase uses.
     */
    override suspend fun run(params: TransactionsParams): Result<TransactionsResponse> {
        val cachedParams = cardsLocalDataSource.getCardState()
        val cachedValue = cardsLocalDataSource.getTransactions()
        return if (params == cachedParams && cachedValue != null) {
            Result.Success(cachedValue)
        } else {
            val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.transactions)
            try {
                // The service expects the flag as "S" (yes) or "N" (no)
                val allTransactions = if (params.allTransactions) "S" else "N"
                // TransactionRequestBuilder receives the same seven values, in the same order, as
                // the nested request class of CarrefourTransactionsUseCase.
                val request = TransactionRequestBuilder(url, params.clientId, params.language, params.hashedCard,
                        allTransactions, "com.example.app", "2.6.0").buildRequest()
                val response = withContext(Dispatchers.IO) { restClient.executeSuspend(request) }
                if (response == null) {
                    Result.Error(IOException("Missing response"), TrackingTarget.APP)
                } else when (response.code) {
                    200 -> {
                        val contents = response.bodyString
                        if (contents != null) {
                            var transactionsResponse = GsonBuilder().create()
                                    .fromJson(contents, TransactionsResponse::class.java)
                            val transactionList = transactionsResponse?.data?.transactionList
                            // Sorting uses the elements' natural order, largest first, and
                            // toMutableList copies the sorted result into a mutable list for
                            // TransactionsData. A null data or list leaves the parsed object
                            // unsorted.
                            if (transactionsResponse != null && transactionList != null) {
                                transactionsResponse = TransactionsResponse(
                                        status = transactionsResponse.status,
                                        data = TransactionsData(
                                                codest = transactionsResponse.data?.codest,
                                                description = transactionsResponse.data?.description,
                                                transactionList = transactionList.sortedDescending().toMutableList()))
                            }
                            // Parameters and response are written only on this path, so a failed
                            // call leaves the previous cache entry in place.
                            cardsLocalDataSource.setCardState(params)
                            cardsLocalDataSource.setTransactions(transactionsResponse)
                            Result.Success(transactionsResponse)
                        } else {
                            Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                        }
                    }
                    // 401 and 403 map to SessionExpirationException; any other code, including
                    // non-200 successes, becomes an IOException naming the code.
                    HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                        Result.Error(SessionExpirationException("Session expired, HTTP status code = ${response.code}"), TrackingTarget.APP)
                    else -> Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
                }
            } catch (exception: Throwable) {
                // Catching Throwable turns any failure during building, sending or parsing into
                // Result.Error.
                Result.Error(exception, TrackingTarget.APP)
            }
        }
    }
}
