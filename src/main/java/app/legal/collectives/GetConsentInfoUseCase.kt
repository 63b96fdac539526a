/*
 * Fetches the consent text for a requested consent type. It serves the text from a local cache
 * when present, and otherwise calls the consent endpoint on the corporate hosts. The consent id is
 * looked up in master data and sent with the country-derived language as query parameters. A 200
 * response body is parsed with Gson, cached under the same key and language, and returned. Every
 * failure except cancellation comes back as Result.Error tagged for app tracking.
 */
package app.legal.collectives

import app.analytics.TrackingTarget
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataTextSource
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.consent.cache.ConsentCache as LegalDataSource
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.cards.ConsentResponse
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.rentarex.HttpUrl
import net.rentarex.Request
import java.io.IOException
import java.net.HttpURLConnection
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class GetConsentInfoUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    private val loadMasterDataValueUseCase: MasterDataTextSource,
    private val legalDataSource: LegalDataSource
) : LocalizedUseCase<GetConsentInfoInputParams, ConsentResponse>() {

    override suspend fun run(params: GetConsentInfoInputParams): Result<ConsentResponse> {
        // The URL is resolved outside the try block, so a failure here propagates to the caller
        // instead of becoming Result.Error.
        val url = urlResolver.resolve(ServiceUrls.corpHosts, ApiEndpoints.consentInfo)
        return try {
            // This code, not params.language, is both the cache key and the language query
            // parameter; params.language only feeds the master data lookup below.
            val lang = sessionUseCase.getCountry().toSingleLetterCode()
            val consentKey = params.consentType.configKey

            // A cache hit returns early and skips both the master data lookup and the network
            // call.
            legalDataSource.load(consentKey, lang)?.let {
                return Result.Success(it)
            }

            val masterDataIdResult =
                    loadMasterDataValueUseCase.run(
                            LoadValueParams(consentKey, params.language)
                        )

            // A failed master data lookup does not abort the request: it is still sent with an
            // empty consent id.
            val consentId =
                    if (masterDataIdResult is Result.Success)
                            masterDataIdResult.data
                    else
                    ""


            val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            val amountFormat = NumberFormat.getInstance(Locale.US)
            val percentFormat = NumberFormat.getInstance(Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            amountFormat.minimumFractionDigits = 7
            amountFormat.isGroupingUsed = false
            percentFormat.minimumFractionDigits = 5
            percentFormat.maximumFractionDigits = 5
            percentFormat.isGroupingUsed = false

            // Build request
            val urlEncoded = HttpUrl.Builder()
                    .addParam("idConsent", consentId)
                    .addParam("language", lang)
                    .build()

            val headers = hashMapOf<String, MutableList<String>>()
            headers.getOrPut("X-Welnevo-App") { mutableListOf() }.add("com.example.app|2.6.0")
            val request = Request(
                    url,
                    urlEncoded.url,
                null,
                headers,
                    Request.Method.GET,
                    false,
                    null
            )

            // The client call runs on the IO dispatcher so the blocking request stays off the
            // caller's thread.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            }

            if (response == null) {
                    return Result.Error(IOException("Missing response"), TrackingTarget.APP)
            }

            // Check for success
            if (response.code != HttpURLConnection.HTTP_OK) {
                return Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
            }

            val bodyStr = response.bodyString
            if (bodyStr == null) {
                    return Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
            }

            // Malformed JSON throws here and the catch below turns it into Result.Error.
            val consentResponse = Gson().fromJson(bodyStr, ConsentResponse::class.java)

            // The response is stored only after parsing succeeds, so errors and non-200 responses
            // never reach the cache.
            legalDataSource.store(consentResponse, consentKey, lang)

            Result.Success(consentResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.Error(e, TrackingTarget.APP)
        }
    }
}
