/*
 * Loads promotions from a remote endpoint for a pager and language, adds the promotions returned
 * by the public promotions use case, and stores the combined list locally before returning it. run
 * resolves the URL and builds a GET request with a lang query parameter and one app header. It
 * executes the request on the IO dispatcher, then turns the HTTP status and the body's
 * responseCode into Success or Error. Failures raised inside the try block come back as Error
 * values, not as thrown exceptions.
 */
package app.domain.promotions

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.poi.state.PromotionStore
import app.poi.state.PromotionsStore
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import app.util.encodeUrlParam
import com.welnevo.app.domain.entities.Promotion
import com.welnevo.app.domain.entities.PromotionsResponse
import com.welnevo.app.network.SessionExpirationException
import com.google.gson.GsonBuilder
import net.rentarex.HttpUrl
import net.rentarex.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

class GetUserPromotionsUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val localDataSource: PromotionsStore,
    private val publicPromotionsUseCase: GetPromotionsUseCase,
    promotionsLocalDataSource: PromotionStore
) : LocalizedUseCase<GetUserPromotionsParams, List<Promotion>>() {

    companion object {
        /**
         * Keys are lowercase language codes and values are the lang tags sent in the query, so
         * "pt" becomes "pt-PT"; any code not listed, such as "fr", falls back to "es-ES".
         */
        private val languageLocales = mapOf(
            "es" to "es-ES",
            "pt" to "pt-PT",
        )
    }

    override suspend fun run(params: GetUserPromotionsParams): Result<List<Promotion>> {
        val country = normalizeLanguage(params.countryCode).trim()
        // This tag is also the key for both local store writes, so stored promotions are grouped
        // by language tag, not by the raw country code.
        val locale = languageLocales[country.lowercase(Locale.getDefault())] ?: "es-ES"
        return try {
            // The resolved template contains a {PAGER} placeholder, which is replaced below with
            // the URL-encoded pager value.
            val urlTemplate = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.userPromotions)
            // Formatters prepared by the request builder; a plain GET does not use them
            val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            val decimalFormat = NumberFormat.getInstance(Locale.US)
            val coordinateFormat = NumberFormat.getInstance(Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            decimalFormat.minimumFractionDigits = 7
            decimalFormat.isGroupingUsed = false
            coordinateFormat.minimumFractionDigits = 5
            coordinateFormat.maximumFractionDigits = 5
            coordinateFormat.isGroupingUsed = false
            // The header map is new, so getOrPut always creates a fresh list, and the header goes
            // out with exactly one value.
            val request = Request(
                urlTemplate.replace("{PAGER}", encodeUrlParam(params.pager)),
                HttpUrl.Builder()
                    .addParam("lang", locale)
                    .build()
                    .url,
                null,
                hashMapOf<String, MutableList<String>>().also { headers ->
                    headers["X-Welnevo-App"] = headers.getOrPut("X-Welnevo-App") {
                        mutableListOf()
                    }.also {
                        it.add("com.example.app|2.6.0")
                    }
                },
                Request.Method.GET,
                false,
                null
            )
            // The client call runs on Dispatchers.IO, so the calling coroutine's dispatcher is not
            // blocked while it waits for the network.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            }
            // A null response is reported with the same "Missing response" error as an empty body
            // or an unknown responseCode.
            if (response == null) {
                return Result.Error(IOException("Missing response"), TrackingTarget.APP)
            }
            when (response.code) {
                200 -> {
                    val body = response.getBodyString()
                        ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)
                    val parser = GsonBuilder().create()
                    val promotionsResponse = parser.fromJson(body, PromotionsResponse::class.java)
                    val actualResponse = promotionsResponse.data
                    // The HTTP 200 alone is not enough. Only responseCode "0" counts as success,
                    // "1" maps to an invalid request, and null data or any other code gives
                    // "Missing response".
                    when (actualResponse?.responseCode) {
                        "0" -> {
                            val userPromotions: List<Promotion> = actualResponse?.promotions
                                ?: ArrayList()
                            // The public promotions are fetched only on this success path, and the
                            // user's own promotions come first in the merged list.
                            val merged = mergePromotions(userPromotions, getGlobalPromotions(params.countryCode))
                            localDataSource.replacePromotions(locale, merged)
                            localDataSource.indexPromotions(locale, merged)
                            Result.Success(merged)
                        }
                        "1" -> Result.Error(IOException("Invalid request"), TrackingTarget.APP)
                        else -> Result.Error(IOException("Missing response"), TrackingTarget.APP)
                    }
                }

                400 -> {
                    Result.Error(IOException("Invalid request"), TrackingTarget.APP)
                }

                // Both 401 and 403 produce a SessionExpirationException, which lets callers tell
                // them apart from the IOException errors used for every other failure.
                401, 403 -> {
                    Result.Error(
                        SessionExpirationException("Session expired, HTTP status code = ${response.code}"),
                        TrackingTarget.APP
                    )
                }

                else -> {
                    Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
                }
            }
        } catch (e: Throwable) {
            // Gson parse errors and exceptions from the store writes also end up here, so a
            // failure after the fetch still returns Error.
            Result.Error(e, TrackingTarget.APP)
        }
    }

    /**
     * Any result other than Success becomes an empty list, so a failing public call leaves just
     * the user's promotions instead of failing run.
     */
    private suspend fun getGlobalPromotions(countryCode: String): List<Promotion> {
        return when (val publicPromotionResult = publicPromotionsUseCase.run(countryCode)) {
            is Result.Success -> publicPromotionResult.data
            else -> ArrayList()
        }
    }

    /**
     * Example: user [A(cod 1), B(cod null)] and global [C(cod 1), D(cod 2), E(cod null)] give [A,
     * B, D]. C is dropped because its cod is already used, and E is dropped because only global
     * entries with a non-null cod are added.
     */
    private fun mergePromotions(
        userPromotions: List<Promotion>,
        globalPromotions: List<Promotion>
    ): List<Promotion> {
        val merged = mutableListOf<Promotion>()
        val mergedCodes = Hashtable<String, Promotion>()
        for (promotion in userPromotions) {
            // Hashtable rejects null keys, so only non-null codes are recorded, while the
            // promotion itself is still kept.
            if (promotion.cod != null) {
                mergedCodes[promotion.cod] = promotion
            }
            merged.add(promotion)
        }
        for (promotion in globalPromotions) {
            if (promotion.cod != null && !mergedCodes.containsKey(promotion.cod)) {
                merged.add(promotion)
            }
        }
        return merged
    }
}
