/*
 * Fetches a customer's consumption totals for one expense category, adds up each product's monthly
 * amounts and volumes per year, and caches the processed result by category. run returns the
 * cached Expenses when ExpensesStore has one. Otherwise it sends a GET request, parses the JSON
 * body with Gson and passes it through processConsumptions, which writes the cache. setType and
 * unsubscribe clear that cache, so the next run goes to the network. Failures come back as
 * Result.Error rather than being thrown, except for coroutine cancellation.
 */
package app.expenses.usecase

import android.util.Base64
import com.welnevo.app.domain.entities.my_expenses.Expenses
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.domain.usecases.authentication.SessionHelper
import app.expenses2.ExpensesStore
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import net.rentarex.Request
import java.io.IOException
import java.net.HttpURLConnection

/**
 * The local store is the shared cache for this class: run reads from it, processConsumptions
 * writes to it, and setType clears it.
 */
class ConsumptionsUseCase constructor(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    private val localDataSource: ExpensesStore,
    private val setExpensesItemListBitmapUseCase: ExpensesItemBitmapUseCase,
) : LocalizedUseCase<ExpenseCategory, Expenses?>() {

    /**
     * Only evicts the cached Expenses for this category; nothing about the type itself is stored.
     */
    fun setType(type: ExpenseCategory) {
        localDataSource.clearExpenses(type)
    }

    /** What the expenses screen calls on leaving: drops the category's cached copy, as setType does. */
    fun unsubscribe(type: ExpenseCategory) = setType(type)

    /**
     * Mutates expenses in place. Each product year's amount and volume become sums over months
     * 0..lastUsedMonth of that year. Product bitmaps are then set, and the result is cached under
     * type before it is returned.
     */
    private suspend fun processConsumptions(
        expenses: Expenses,
        type: ExpenseCategory?
    ): Expenses {
        // Last month with data (zero-based) for every year
        val mapYearsToFilter =
            HashMap<String?, Int?>()
        if (expenses.totalByYears != null) {
            for (totalByYearsItem in expenses.totalByYears!!) {
                val year = totalByYearsItem.year
                var lastUsedMonth = 0
                if (totalByYearsItem.totalByMonths != null) {
                    for (tmItem in totalByYearsItem.totalByMonths!!) {
                        val month = tmItem?.month
                        val monthAsInt =
                            if (tmItem != null && month != null) month.toInt() else 0
                        // Months arrive one-based, and the largest month seen minus one is kept.
                        // For example, months "1", "3", "2" give 0, then 2, then 2 stays, so the
                        // year maps to 2. A null month counts as 0 and never raises the value.
                        if (monthAsInt - 1 > lastUsedMonth) lastUsedMonth = monthAsInt - 1
                        // A year is entered only once it has at least one month item, so years
                        // with a null or empty month list get no entry.
                        if (year != null) {
                            mapYearsToFilter[year] = lastUsedMonth
                        }
                    }
                }
            }
        }
        if (expenses.products != null) {
            for (product in expenses.products!!) {
                val itemListByYears: MutableList<Any?> =
                    ArrayList<Any?>()
                if (product.partialByYears != null) {
                    for (item in product.partialByYears!!) {
                        var sum = 0.0
                        var sumVol = 0.0
                        val arrayOfPrevioustMonths: MutableList<Double?> =
                            ArrayList<Double?>()
                        val arrayOfPrevioustMonthsVol: MutableList<Double?> =
                            ArrayList<Double?>()
                        // Only the months up to the last one with data are summed
                        if (mapYearsToFilter.containsKey(item.year)) {
                            val lastUsedMonth = mapYearsToFilter[item.year]
                            if (lastUsedMonth != null && item.arrayAmount != null) {
                                // The range is inclusive: a year mapped to 2 adds indices 0, 1 and
                                // 2, that is, three months.
                                for (index in 0..lastUsedMonth) {
                                    val amount = item.arrayAmount!![index].toDouble()
                                    arrayOfPrevioustMonths.add(amount)
                                    sum += amount
                                }
                            }
                            if (lastUsedMonth != null && item.arrayVolume != null) {
                                for (index in 0..lastUsedMonth) {
                                    val volume = item.arrayVolume!![index].toDouble()
                                    arrayOfPrevioustMonthsVol.add(volume)
                                    sumVol += volume
                                }
                            }
                        }
                        // These are always overwritten, so a year missing from the map, or lacking
                        // an amount or volume array, ends up with 0.0.
                        item.amount = sum
                        item.volume = sumVol
                    }
                }
            }
            // Runs only when products is non-null, after every product's yearly totals are set.
            setExpensesItemListBitmapUseCase.run(expenses.products!!)
        }
        this.localDataSource.putExpenses(expenses, type)
        return expenses
    }

    override suspend fun run(type: ExpenseCategory): Result<Expenses?> {
        // Cache first: a hit skips the session lookup and the network entirely.
        val localExpenses = localDataSource.getExpenses(type)
        if (localExpenses != null) return Result.Success(localExpenses)
        val url = urlResolver.resolveIn(
            ServiceUrls.corpHosts,
            ApiEndpoints.consumptions
        )
            .replace("{TYPE}", type.label)
        try {
            // With no user or no document id, the fallback value is encoded instead, and the else
            // branch below checks for that fallback.
            val documentId = sessionUseCase.getUser()?.documentId ?: ""
            val idclient = Base64.encodeToString(documentId.toByteArray(), Base64.NO_WRAP)
            val request = Request.RequestBuilder(url)
                .apply { method = Request.Method.GET }
                .addParam("id_client", idclient)
                .addHeader("X-Welnevo-App", "com.example.app|2.6.0")
                .build()

            // The client call runs on the IO dispatcher, and a null response becomes an error.
            val response = withContext(Dispatchers.IO) { restClient.execute(request) }
                ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)

            when (response.code) {
                HttpURLConnection.HTTP_OK -> {
                    val responseBody = response.getBodyString()
                        ?: return Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                    val expenses: Expenses = GsonBuilder().create().fromJson(
                        responseBody,
                        Expenses::class.java
                    )
                    // Only this path and the else branch below cache a result, since both go
                    // through processConsumptions.
                    return Result.Success(processConsumptions(expenses, type))
                }
                HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED ->
                    return Result.Error(
                        SessionExpirationException("Session expired, HTTP status code = ${response.code}"),
                        TrackingTarget.APP
                    )
                // A 404 is treated as no data: an empty Expenses is returned without being cached,
                // so the next run asks the server again.
                HttpURLConnection.HTTP_NOT_FOUND ->
                    return Result.Success(Expenses(null, null))
                else -> if (documentId == "")
                    return Result.Success(
                        processConsumptions(
                            Expenses(null, null),
                            type
                        )
                    )
            }
            return Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops. Every other throwable, including
            // Gson parse failures, is returned as Result.Error.
            if (throwable is CancellationException) throw throwable
            return Result.Error(throwable, TrackingTarget.APP)
        }
    }
}
