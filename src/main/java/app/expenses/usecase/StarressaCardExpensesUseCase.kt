/*
 * Fetches the card expense summary for the signed-in client and caches it in the local expenses
 * store, so later calls return the stored copy without a request. On a fresh fetch, run builds a
 * GET with the Base64 client id and an optional month-year range, parses a 200 body with Gson, and
 * sorts each year's monthly totals by month number with MonthComparator. calculateAmounts then
 * rewrites each product's yearly amount as the sum of its monthly amounts up to the last month
 * that has a total for that year. HTTP and parsing failures become Result.Error, except 404, which
 * yields an empty summary.
 */
package app.expenses.usecase

import android.util.Base64
import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.expenses2.ExpensesStore
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import app.utils.toFormattedString
import com.welnevo.app.domain.entities.my_expenses.StarressaCardExpenses
import com.welnevo.app.domain.entities.my_expenses.TotalByMonths
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.rentarex.HttpUrl
import net.rentarex.Request
import java.io.IOException
import java.net.HttpURLConnection
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

internal class StarressaCardExpensesUseCase constructor(
    val restClient: Client,
    val urlResolver: ValueResolver,
    val sessionUseCase: SessionHelper,
    val localDataSource: ExpensesStore
) : LocalizedUseCase<GetStarressaCardParams, StarressaCardExpenses>() {

    /**
     * Orders monthly totals by numeric month; a null entry or null month compares as null, which
     * compareValues puts before any number, and a non-numeric month string throws
     * NumberFormatException.
     */
    internal class MonthComparator : Comparator<TotalByMonths?> {
        override fun compare(x: TotalByMonths?, y: TotalByMonths?): Int {
            val a = x?.month?.toInt()
            val b = y?.month?.toInt()
            return compareValues(a, b)
        }
    }

    /**
     * Mutates the given object in place and returns it. Each bin builds its own year-to-last-month
     * index from totalByYears and then applies that index to the partial amounts of the same bin's
     * products.
     */
    fun calculateAmounts(expenses: StarressaCardExpenses): StarressaCardExpenses {

        // Declared outside the bin loop and cleared for each bin, so a position stored for an
        // earlier bin is not used for a later bin.
        val dataIndexPosition = HashMap<String, Int>() // HashMap(year,pos)

        for (bin in expenses.consumptionsByBin.orEmpty()) {
            dataIndexPosition.clear()
            // Creating an index, reference between years and months, stores the position of last valid month in the year
            for (year in bin.totalByYears.orEmpty()) {
                val yearKey = year.year
                var position = 0
                for (month in year.totalByMonths.orEmpty()) {
                    // Months are 1-based strings turned into 0-based indexes, and a null month
                    // gives -1. Since position starts at 0 and only grows, months 03, 07 and 05
                    // leave position 6, and a year holding only month 01 or a null month leaves 0.
                    val monthPosition = (month?.month?.toInt() ?: 0) - 1
                    if (monthPosition > position) {
                        position = monthPosition
                    }
                    // A year with no monthly entries never gets a key, and a year listed twice in
                    // one bin keeps the value from its last listing.
                    if (yearKey != null) {
                        dataIndexPosition[yearKey] = position
                    }
                }
            }

            // Adding up the amounts until the last indexed month of each year
            for (expenseProduct in bin.products.orEmpty()) {
                for (partialByYear in expenseProduct.partialByYears.orEmpty()) {
                    // Verify the key exists
                    var totalAmount = 0.0
                    var totalVolume = 0.0
                    // When the year has no index entry, the amount is reset to 0.0 rather than
                    // left as received.
                    if (dataIndexPosition.containsKey(partialByYear.year)) {
                        val indexPos = dataIndexPosition[partialByYear.year]
                        // This block covers until the last month that the year(key) has data
                        if (partialByYear.arrayAmount != null) {
                            if (indexPos != null) {
                                if (indexPos >= 0)
                                    // With index 6 this adds arrayAmount[0] through
                                    // arrayAmount[6], the first seven months; the array must hold
                                    // at least indexPos + 1 entries or the access throws, which
                                    // run turns into Result.Error.
                                    for (i in 0..indexPos) {
                                        totalAmount += partialByYear.arrayAmount!![i]
                                    }
                            }
                        }
                        if (partialByYear.arrayVolume != null) {
                            if (indexPos != null) {
                                if (indexPos >= 0)
                                    for (i in 0..indexPos) {
                                        totalVolume += partialByYear.arrayVolume!![i]
                                    }
                            }
                        }
                    }
                    // update values
                    partialByYear.amount = totalAmount
                }
            }
        }
        return expenses
    }

    override suspend fun run(params: GetStarressaCardParams): Result<StarressaCardExpenses> {

        // A stored summary is returned as is, whatever start and end dates are requested.
        val loadedStarressaCardExpenses = localDataSource.getStarressaCardExpenses()

        if (loadedStarressaCardExpenses != null) {
            return Result.Success(loadedStarressaCardExpenses)
        }

        val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.starressaCardExpenses)

        return try {

            val user = sessionUseCase.getUser()
            // A missing user or documentId throws here and is reported through the catch below as
            // Result.Error.
            val clientId = Base64.encodeToString(user?.documentId!!.toByteArray(), Base64.NO_WRAP)

            // Formatters are configured here but not used by the request
            val dateFormat = SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss 'GMT'",
                Locale.US
            )
            val volumeFormat = NumberFormat.getInstance(Locale.US)
            val amountFormat = NumberFormat.getInstance(Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            volumeFormat.minimumFractionDigits = 7
            volumeFormat.isGroupingUsed = false
            amountFormat.minimumFractionDigits = 5
            amountFormat.maximumFractionDigits = 5
            amountFormat.isGroupingUsed = false

            val urlBuilder = HttpUrl.Builder()
            // Dates are sent as a two-digit month followed by a four-digit year, and each
            // parameter is omitted when its date is null.
            val encodedStartDate = params.startDate?.toFormattedString("MMyyyy")
            val encodedEndDate = params.endDate?.toFormattedString("MMyyyy")

            urlBuilder.addParam("id_client", clientId)
            if (params.startDate != null)
                urlBuilder.addParam("start_date", encodedStartDate!!)
            if (params.endDate != null)
                urlBuilder.addParam("end_date", encodedEndDate!!)

            // The query parameters go in the request's query string, which the client appends to the URL.
            val request = Request(
                url,
                urlBuilder.build().url,
                null, java.util.HashMap<String, MutableList<String>>(), Request.Method.GET, false, null
            )

            // The network call runs on the IO dispatcher; a null response ends the call with an
            // error instead of reaching the status check.
            val result = withContext(Dispatchers.IO) {
                restClient.execute(request)
            } ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)

            when (result.code) {
                HttpURLConnection.HTTP_OK -> {
                    val responseBody = result.getBodyString()
                        ?: return Result.Error(IOException("Missing response contents"), TrackingTarget.APP)

                    var expenses: StarressaCardExpenses? = null

                    // A JSON parse error, or a non-numeric month met while sorting, throws here
                    // and is caught below.
                    GsonBuilder().create().fromJson(responseBody, StarressaCardExpenses::class.java)
                        .let { starressaCardExpenses ->

                            for (bin in starressaCardExpenses.consumptionsByBin.orEmpty()) {
                                for (year in bin.totalByYears.orEmpty()) {
                                    year.totalByMonths = year.totalByMonths?.sortedWith(
                                        MonthComparator()
                                    )
                                }
                            }

                            // Amounts are recalculated only when at least one bin exists;
                            // otherwise the parsed object is stored and returned unchanged. Only
                            // this 200 path writes to the store, so errors and 404 results are
                            // fetched again on the next call.
                            if (starressaCardExpenses.consumptionsByBin?.isNotEmpty() == true) {
                                expenses = calculateAmounts(starressaCardExpenses)
                            }

                            val result = if (expenses != null) {
                                localDataSource.setStarressaCardExpenses(expenses!!)
                                Result.Success(expenses!!)
                            } else {
                                localDataSource.setStarressaCardExpenses(starressaCardExpenses)
                                Result.Success(starressaCardExpenses)
                            }
                            result

                        }

                }
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_FORBIDDEN ->
                    Result.Error(
                        SessionExpirationException("Session expired, HTTP status code = ${result.code}"),
                        TrackingTarget.APP
                    )
                // A 404 is treated as a client with no card expenses: a success with no bins,
                // which is not cached.
                HttpURLConnection.HTTP_NOT_FOUND ->
                    Result.Success(
                        StarressaCardExpenses(
                            consumptionsByBin = null,
                            idClient = null
                        )
                    )
                else ->
                    Result.Error(IOException("HTTP status code = ${result.code}"), TrackingTarget.APP)
            }
        } catch (throwable: Throwable) {
            // Every failure except cancellation, including parsing and arithmetic errors above,
            // becomes Result.Error instead of propagating.
            if (throwable is CancellationException) throw throwable
            Result.Error(throwable, TrackingTarget.APP)
        }
    }
}
