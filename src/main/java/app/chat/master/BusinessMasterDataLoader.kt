/*
 * Fetches business master data (road types, provinces, countries, document types and blocking card
 * types) for a country from a remote service, caches it per country, and falls back to bundled
 * JSON assets when the network path fails. run builds a POST request through the nested request
 * class, executes it on the IO dispatcher and, when a 200 body parses, stores the data in the
 * cache. Otherwise it calls loadLocalData, which reads an asset through readAsset and caches that
 * result too. getProvinces and getRoadTypes read only from the cache, so they return whatever an
 * earlier run or loadLocalData stored.
 */
package app.chat.master

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.logging.Logger2
import app.masterdata.cache.BusinessMasterDataCache
import app.poi.usecases.CoordinateDateFormatter
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.BusinessMasterData
import com.welnevo.app.domain.entities.BusinessMasterDataRequestParams
import com.welnevo.app.domain.entities.BusinessMasterDataResponse
import com.welnevo.app.domain.entities.Province
import com.welnevo.app.domain.entities.RoadType
import com.welnevo.app.domain.entities.authentication.Country
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.rentarex.Request
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

class BusinessMasterDataLoader(
    val restClient: Client,
    val urlResolver: ValueResolver,
    val businessMasterDataLocalDataSource: BusinessMasterDataCache,
    val context: FileStorage,
    val logger: Logger2,
) : LocalizedUseCase<Country, BusinessMasterData>() {
    /**
     * Carries the values for one call: country and language go into the JSON body, while app name
     * and version go into a header.
     */
    class BusinessMasterDataRequest(
        val url: String,
        val countryParam: String,
        val languageParam: String,
        val appName: String,
        val appVersion: String
    ) : CoordinateDateFormatter() {
        fun buildRequest(): Request {
            val requestEntity = BusinessMasterDataRequestParams(
                language = languageParam,
                countryCode = countryParam
            )
            // Round-trip through JSONObject; an empty object is sent when serialization yields null
            val bodyString = (Gson().toJson(
                requestEntity,
                BusinessMasterDataRequestParams::class.java
            )?.let { JSONObject(it) } ?: JSONObject()).toString()

            // The fields parameter names the five collections requested, and the header joins name
            // and version with a pipe, e.g. "a|b".
            return Request.post(url)
                .addParam("fields", "road_type,province,country,document_type,blocking_card_type")
                .addHeader("X-Welnevo-App", "$appName|$appVersion")
                .setBody(bodyString)
                .build()
        }

    }

    override suspend fun run(
        country: Country
    ): Result<BusinessMasterData> = try {
        // The country is sent as its three-letter code, and the language is taken from the
        // country's single-letter code.
        val request = BusinessMasterDataRequest(
            urlResolver.resolveIn(ServiceUrls.betaHosts, ApiEndpoints.businessMasterData),
            countryParam = country.toThreeLetterCode(),
            languageParam = country.toSingleLetterCode(),
            appName = "com.example.app",
            appVersion = "2.6.0"

        ).buildRequest()

        val response = withContext(Dispatchers.IO) {
            restClient.execute(request)
        }

        // A null response or any status other than 200 goes to the local fallback. Within a 200, a
        // missing body or a body that Gson parses to null yields Result.Error instead of the
        // fallback, a parse exception falls back, and a parsed object without businessMasterData
        // also falls back.
        val result = if (response?.code == 200) {
            try {
                response.bodyString?.let { callResponse ->
                    Gson().fromJson(
                        callResponse,
                        BusinessMasterDataResponse::class.java
                    )?.let { json ->
                        json.businessMasterData?.also {
                            // Fresh remote data replaces the cached entry for this country before
                            // Success is returned.
                            businessMasterDataLocalDataSource.putMasterData(country, it)
                        }?.let { Result.Success(it) } ?: loadLocalData(country)
                    }
                } ?: Result.Error(IOException("Missing response"), TrackingTarget.APP)
            } catch (e: Throwable) {
                loadLocalData(country)
            }
        } else {
            loadLocalData(country)
        }
        result
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of loading local data; any other
        // failure, including while building or executing the request, falls back.
        throw e
    } catch (e: Throwable) {
        loadLocalData(country)
    }

    /**
     * Reads an asset as UTF-8 and joins its lines with no separator, which does not affect JSON.
     * Errors are logged and the text read so far is returned, so a missing or unopenable asset
     * gives empty text rather than an exception.
     */
    fun readAsset(path: String): String {
        var reader: InputStreamReader? = null
        val sb: StringBuilder = StringBuilder()

        try {
            reader = context.openAsset(path)?.let {
                InputStreamReader(it, "UTF-8")
            }
            reader?.forEachLine {
                sb.append(it)
            }
        } catch (e: Throwable) {
            logger.logErrorWithMessage(e, "Error local resources")
        } finally {
            // Closing in finally releases the stream whether or not reading failed.
            try {
                reader?.close()
            } catch (e: IOException) {
                // close failures are ignored
            }
        }
        return sb.toString()
    }

    fun loadLocalData(country: Country): Result<BusinessMasterData> = try {
        // Only Portugal has its own asset and every other country maps to es, so Portugal reads
        // business-master-data/pt.json and any other country reads business-master-data/es.json,
        // joined with the platform separator.
        val isoCode = if (country == Country.Portugal) "pt" else "es"
        val jsonData = readAsset("business-master-data" + File.separator + "$isoCode.json")
        // A null parse or a missing businessMasterData becomes an IOException, caught below as
        // Result.Error; asset data that parses is cached just like remote data.
        val json = Gson().fromJson(
            jsonData,
            BusinessMasterDataResponse::class.java
        )
        (json?.businessMasterData ?: throw IOException("Missing response")).also {
            businessMasterDataLocalDataSource.putMasterData(country, it)
        }.let { Result.Success(it) }
    } catch (e: Exception) {
        Result.Error(e, TrackingTarget.APP)
    }

    /**
     * These getters read only the cache, with no network or asset access, so they depend on a
     * prior run or loadLocalData for the same country.
     */
    fun getProvinces(country: Country): List<Province> {
        return businessMasterDataLocalDataSource.getProvinces(country)
    }

    fun getRoadTypes(country: Country): List<RoadType> {
        return businessMasterDataLocalDataSource.getRoadTypes(country)
    }
}
