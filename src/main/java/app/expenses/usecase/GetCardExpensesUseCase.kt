/*
 * Fetches a user's card expenses and returns them as one YearExpense per year. A cached
 * CardExpenses from ExpensesStore is used when present. Otherwise run sends a GET with the
 * Base64-encoded document id, the pager and optional month bounds, then parses the JSON. After a
 * successful download it caches the parsed expenses and the summed fidelity card balance.
 * groupExpensesByYear then merges each card's yearly entries by year. Failures come back as
 * Result.Error, and coroutine cancellation is rethrown.
 */
package app.expenses.usecase

import android.util.Base64
import app.analytics.TrackingTarget
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.expenses2.ExpensesStore
import app.poi.usecases.LocalizedUseCase
import app.domain.usecases.authentication.SessionHelper
import app.domain.usecases.cards.FidelityCardsUseCase
import app.domain.usecases.cards.GetFidelityCardsInputParams
import app.toFormattedString
import com.welnevo.app.domain.entities.cards.FidelityCardsResponse
import com.welnevo.app.domain.entities.my_expenses.CardExpenses
import com.welnevo.app.domain.entities.my_expenses.YearExpense
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.Gson
import app.livedata.event.Result
import app.client.Client
import net.rentarex.HttpUrl
import net.rentarex.Request
import app.resolve.ValueResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * UseCase that obtains the card expenses of a user.
 *
 * @property restClient The client used to perform the rest request.
 * @property urlResolver The url resolver.
 * @property sessionUseCase The use case used to get user data.
 * @property localDataSource local data source used to access card expenses data
 */

class GetCardExpensesUseCase(private val restClient: Client,
                             private val urlResolver: ValueResolver,
                             private val sessionUseCase: SessionHelper,
                             @JvmField val localDataSource: ExpensesStore,
                             private val fidelityCardsUseCase: FidelityCardsUseCase
) : LocalizedUseCase<GetCardExpensesParams, List<YearExpense>>() {

    override suspend fun run(params: GetCardExpensesParams): Result<List<YearExpense>> {
        var cardExpenses : CardExpenses?
        var clientId : String?
        val user = sessionUseCase.getUser()
        clientId = user?.pager
        val documentId: String? = user?.documentId
        // A non-null cached value returns before any network call, so the stored amount is
        // refreshed only after a fresh download.
        cardExpenses = localDataSource.getCardExpenses()
        if (cardExpenses != null) {
            val groupedPoints = groupExpensesByYear(cardExpenses)
            return Result.Success(groupedPoints)
        }
        // This is resolved before the try, so an exception thrown here escapes run instead of
        // becoming a Result.Error.
        val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.CARD_EXPENSES)
        return try {
            // documentId and clientId are unwrapped with !!, so a missing user throws here and
            // the catch-all below turns it into a Result.Error.
            val idClientEncoded = Base64.encodeToString(documentId!!.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val urlBuilder: HttpUrl.Builder
            val headers = HashMap<String, MutableList<String>?>()
            val date = SimpleDateFormat(HTTP_DATE_FORMAT, Locale.US)
            val nf1 = NumberFormat.getInstance(Locale.US)
            val nf2 = NumberFormat.getInstance(Locale.US)
            date.timeZone = TimeZone.getTimeZone("GMT")
            nf1.minimumFractionDigits = 7
            nf1.isGroupingUsed = false
            nf2.minimumFractionDigits = 5
            nf2.maximumFractionDigits = 5
            nf2.isGroupingUsed = false
            urlBuilder = HttpUrl.Builder()
            // NO_WRAP keeps the encoded id on one line, with no trailing newline inside the query
            // value.
            urlBuilder.addParam(ID_CLIENT, idClientEncoded)
            urlBuilder.addParam(PAGER, clientId!!)
            (params.startDate)?.let{  urlBuilder.addParam(START_DATE, toFormattedString(it, FORMAT_DATE_CARDS_MONTH)) }
            (params.endDate)?.let {  urlBuilder.addParam(END_DATE, toFormattedString(it, FORMAT_DATE_CARDS_MONTH)) }
            // Builds the list of values for APP_HEADER and appends the app identification value to
            // it.
            val appHeaders = headers[APP_HEADER] ?: arrayListOf<String>()
            appHeaders.add(APP_VND_VERSION)
            headers[APP_HEADER] = appHeaders
            val request = Request(url, urlBuilder.build().url, null, headers,
                Request.Method.GET, false, null)
            // The request runs on the IO dispatcher, so the blocking network call stays off the
            // caller's thread.
            val response = withContext(Dispatchers.IO) { restClient.execute(request) }
            if (response == null) {
                return Result.Error(IOException(MISSING_RESPONSE), TrackingTarget.APP)
            }
            when (response.code) {
                // A 404 counts as having no expenses. Nothing is cached in that case, so the next
                // call goes to the network again.
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    val emptyList = arrayListOf<YearExpense>()
                    return Result.Success(emptyList)
                }
                HttpURLConnection.HTTP_OK -> { // success, parse response
                    val contents = response.getBodyString()
                        ?: return Result.Error(IOException(MISSING_RESPONSE_CONTENTS), TrackingTarget.APP)

                    // Malformed JSON throws here and reaches the catch-all. The expenses are
                    // cached before the balance is fetched, so a failure in getPointsBalance still
                    // leaves them cached while run returns an error.
                    cardExpenses = Gson().fromJson(contents, CardExpenses::class.java)
                    localDataSource.setCardExpenses(cardExpenses)
                    // The balance is fetched and stored only on the 200 path, never on a cache
                    // hit.
                    val pointsCombus = getPointsBalance(clientId!!)
                    localDataSource.setAmount(pointsCombus)
                }
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN ->
                    return Result.Error(
                        SessionExpirationException(
                            "Session expired" + ", HTTP status code = " + response.code
                        ), TrackingTarget.APP
                    )
                else ->
                    return Result.Error(
                        IOException("HTTP status code = " + response.code),
                        TrackingTarget.APP
                    )
            }
            // Only the 200 branch reaches this point, because every other branch returns early.
            val groupedPoints = groupExpensesByYear(cardExpenses)
            Result.Success(groupedPoints)
        } catch (cancellation: CancellationException) {
            // Rethrowing keeps cancellation working for the caller instead of reporting it as an
            // ordinary error.
            throw cancellation
        } catch (throwable: Throwable) { // catch-all handler in the possibility of an unexpected error
            Result.Error(throwable, TrackingTarget.APP)
        }
    }


    /**
     * Adds up the balance of every ptvCard. A non-success result or a null data, card list or
     * balance adds nothing, so balances 10.5, null and 4 give 14.5, and a failed fetch gives 0.0.
     */
    suspend fun getPointsBalance(pager: String): Double {
        var pointsBalance = 0.0
        val inputParams = GetFidelityCardsInputParams(pager)
        val result = fidelityCardsUseCase.fetchFidelityCards(inputParams) as Result<FidelityCardsResponse>
        if (result is Result.Success) {
            result.data.data?.let { fidelityCards ->
                fidelityCards.ptvCards?.forEach { ptvCard ->
                    ptvCard.balance?.let { balance ->
                        pointsBalance += balance
                    }
                }
            }
        }
        return pointsBalance
    }

    /**
     * Merges entries keyed by the year string. Each card's entry for a year is added onto the
     * running merged entry for that year, which is then replaced in the map.
     */
    fun groupExpensesByYear(pointsByCards: CardExpenses):
            MutableList<YearExpense> {
        val expenses = mutableListOf<YearExpense>()

        val expensesByCards = pointsByCards.groupByCards
        val expensesByCardsMerged: MutableMap<String, YearExpense> = HashMap()

        expensesByCards?.forEach {
            it.pointsGroupByYears?.forEach {
                we -> we.year?.let { year ->

                var arrayChangedPoints = we.arrayChangedPoints?.requireNoNulls()?.toIntArray()
                var arrayWonPoints = we.arrayWonPoints?.requireNoNulls()?.toIntArray()
                var totalPoints = we.totalPoints ?: 0
                var totalWonPoints = we.totalWonPoints ?: 0
                var totalChanged = we.totalChangedPoints ?: 0

                // When a year was already seen, the totals are summed, so totalPoints of 5 and 7
                // give 12. A null total counts as 0.
                if (expensesByCardsMerged.get(year) != null) {
                    val previousPoints = expensesByCardsMerged.get(year)!!
                    totalWonPoints += previousPoints.totalWonPoints ?: 0
                    totalPoints += previousPoints.totalPoints ?: 0
                    totalChanged += previousPoints.totalChangedPoints?: 0
                    if (arrayChangedPoints != null) {
                        // Arrays are added index by index, e.g. [1, 2] + [3, 4] gives [4, 6]; a
                        // missing earlier array or index counts as 0.
                        for (i in arrayChangedPoints.indices) {
                            arrayChangedPoints[i] += previousPoints.arrayChangedPoints?.getOrNull(i) ?: 0
                        }
                    }else{
                        // If the current card has no array for this year, the merged array carried
                        // so far is kept unchanged.
                        arrayChangedPoints = previousPoints.arrayChangedPoints?.requireNoNulls()?.toIntArray()
                    }
                    if (arrayWonPoints != null) {
                        // The length follows the current array, so previous [3, 4, 5] with current
                        // [1, 2] gives [4, 6] and the previous extra index is dropped.
                        for (i in arrayWonPoints.indices) {
                            arrayWonPoints[i] += previousPoints.arrayWonPoints?.getOrNull(i) ?: 0
                        }
                    }else{
                        arrayWonPoints = previousPoints.arrayWonPoints?.requireNoNulls()?.toIntArray()
                    }
                }
                // The merged entry replaces the one stored for this year, and its arrays are
                // converted back to lists.
                expensesByCardsMerged.put(year, YearExpense(year, totalWonPoints, totalPoints,
                totalChanged, arrayChangedPoints?.toList(), arrayWonPoints?.toList()))
            }
        }}
        // Results follow HashMap iteration order, so years are not sorted.
        for ((key, value) in expensesByCardsMerged) {
            expenses.add(value)
        }
        return expenses
    }

    companion object {

        /**
         * Value sent in the app identification header
         */
        const val APP_VND_VERSION: String = "com.example.app|2.6.0"

        /**
         * Two-digit month followed by a four-digit year, used for the start_date and end_date
         * query values.
         */
        const val FORMAT_DATE_CARDS_MONTH: String = "MMyyyy"

        /**
         * Query parameter name for the optional start month.
         */
        const val START_DATE: String = "start_date"

        /**
         * Query parameter name for the optional end month.
         */
        const val END_DATE: String = "end_date"

        /**
         * HTTP date format
         */
        const val HTTP_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"

        /**
         * Header name under which APP_VND_VERSION is sent.
         */
        const val APP_HEADER = "X-Welnevo-App"

        /**
         * Query parameter carrying the Base64-encoded document id.
         */
        const val ID_CLIENT = "id_client"

        /**
         * Query parameter carrying the user's pager value, which is also passed to the fidelity
         * card lookup.
         */
        const val PAGER = "pager"

        /**
         * Missing response contents (error message)
         */
        const val MISSING_RESPONSE_CONTENTS = "Missing response contents"

        /**
         * Missing response body (error message)
         */
        const val MISSING_RESPONSE = "Missing response"
    }
}
