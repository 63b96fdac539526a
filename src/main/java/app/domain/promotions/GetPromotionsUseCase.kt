/*
 * Returns the promotions for a language code, serving them from the PromotionStore when it holds a
 * list for the resolved locale. Otherwise it sends a GET request with a lang query parameter,
 * parses the JSON body with Gson and caches a successful list under that locale. Failures are
 * returned as Result.Error rather than thrown, because the whole fetch sits inside a catch of
 * Throwable. The same store also holds the selected promotion id, which removePromotions writes
 * and getSelectedPromotionId reads.
 */
package app.domain.promotions

import com.welnevo.app.domain.entities.Promotion
import com.welnevo.app.domain.entities.PromotionsResponse
import app.analytics.TrackingTarget
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.poi.state.PromotionStore
import app.poi.usecases.LocalizedUseCase
import app.livedata.event.Result
import app.client.Client
import net.rentarex.HttpUrl
import net.rentarex.Request
import app.resolve.ValueResolver
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class GetPromotionsUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val localDataSource: PromotionStore
) : LocalizedUseCase<String, List<Promotion>>() {

    override suspend fun run(promoCode: String): Result<List<Promotion>> {

        // Any code containing the letter p, in either case, is replaced by "pt" before
        // normalizeLanguage runs. The result is trimmed and lowercased so it can serve as a
        // LOCALE_MAP key.
        val normalizedLang =
            normalizeLanguage(if (promoCode.lowercase(Locale.getDefault()).contains("p")) "pt" else promoCode).trim()
                .lowercase(Locale.getDefault())

        // Keys not found in LOCALE_MAP fall back to "es-ES", so the locale is always "es-ES" or
        // "pt-PT". That locale is both the lang value and the cache key.
        val locale = LOCALE_MAP[normalizedLang] ?: "es-ES"

        // A cached list skips the network entirely. The store is keyed by the resolved locale, not
        // by the raw code passed in.
        localDataSource.getPromotions(locale)?.let {
            return Result.Success(it)
        }

        return try {
            // The base URL comes from the corporate hosts and the promotions endpoint, while the
            // query string is built separately by HttpUrl.Builder. Request receives both.
            val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.PROMOTIONS)

            val tmpDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            val tmpDoubleFormat7 = NumberFormat.getInstance(Locale.US)
            val tmpDoubleFormat5 = NumberFormat.getInstance(Locale.US)

            tmpDateFormat.timeZone = TimeZone.getTimeZone("GMT")

            tmpDoubleFormat7.minimumFractionDigits = 7
            tmpDoubleFormat7.isGroupingUsed = false

            tmpDoubleFormat5.minimumFractionDigits = 5
            tmpDoubleFormat5.maximumFractionDigits = 5
            tmpDoubleFormat5.isGroupingUsed = false

            val headers = HashMap<String, String>()

            val urlBuilder = HttpUrl.Builder()

            urlBuilder.addParam("lang", locale)

            val httpUrl = urlBuilder.build()

            val request = Request(
                url,
                httpUrl.url,
                null,
                headers,
                Request.Method.GET,
                false,
                null
            )

            // The execute call runs on the IO dispatcher, and a null response becomes a "Missing
            // response" error.
            val response = withContext(Dispatchers.IO) { restClient.execute(request) }
                ?: return Result.Error(
                    IOException("Missing response"),
                    TrackingTarget.APP
                )

            // Only status 200 leads to parsing. Status 400 and 401 map to fixed messages, and any
            // other status reports its number; for example, 503 gives "HTTP status code = 503".
            when (response.code) {

                200 -> {
                    val promotionsJson = response.getBodyString() ?: return Result.Error(
                        IOException("Missing response"),
                        TrackingTarget.APP
                    )

                    val mapper = GsonBuilder().create()

                    val result = mapper.fromJson(promotionsJson, PromotionsResponse::class.java)

                    // The body carries its own responseCode. "0" means success and "1" means an
                    // invalid request. Any other value, including a missing data block, is treated
                    // as a missing response.
                    when (result.data?.responseCode) {
                        "0" -> {
                            // A success without a promotions array yields an empty list, and that
                            // empty list is stored and returned.
                            val promotions = result.data?.promotions ?: arrayListOf()
                            localDataSource.setPromotions(locale, promotions)
                            // The same list is written a second time through setPromotionsByCod
                            // under the same locale.
                            localDataSource.setPromotionsByCod(locale, promotions)
                            Result.Success(promotions)
                        }

                        "1" -> Result.Error(
                            IOException("Invalid request"),
                            TrackingTarget.APP
                        )

                        else -> Result.Error(
                            IOException("Missing response"),
                            TrackingTarget.APP
                        )
                    }
                }

                400 -> Result.Error(
                    IOException("Invalid request"),
                    TrackingTarget.APP
                )

                401 -> Result.Error(
                    IOException("Customer not found"),
                    TrackingTarget.APP
                )

                else -> Result.Error(
                    IOException("HTTP status code = " + response.code),
                    TrackingTarget.APP
                )
            }
        } catch (exception: Throwable) {
            // Exceptions from URL resolution, the request or Gson parsing, such as a malformed
            // body, are returned as errors tagged TrackingTarget.APP.
            Result.Error(
                exception,
                TrackingTarget.APP
            )
        }
    }

    /**
     * Only writes the given id to the store as the selected promotion; the cached lists are left
     * unchanged.
     */
    fun removePromotions(id: String) {
        localDataSource.setSelectedPromotionId(id)
    }

    companion object {
        /**
         * Maps normalized language keys to the locale strings used for the lang parameter and the
         * cache.
         */
        val LOCALE_MAP = mapOf(
            "es" to "es-ES",
            "pt" to "pt-PT",
        )
    }

    /** The id of the promotion the user selected, as removePromotions stored it; null when none. */
    fun getSelectedPromotionId(): String? = localDataSource.getSelectedPromotionId()
}
