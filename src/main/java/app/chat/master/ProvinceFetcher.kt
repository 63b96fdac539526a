/*
 * Returns the provinces for a country, reading BusinessMasterDataCache first and falling back to
 * the business master data endpoint on the beta hosts. On a cache miss, run builds a POST through
 * the nested ProvinceRequest and executes it on the IO dispatcher. It then parses a 200 body as
 * BusinessMasterDataResponse and stores a non-null province list in the cache before returning it.
 * Failures become Result.Error, and thrown exceptions are caught and returned the same way.
 */
package app.chat.master

import app.analytics.TrackingTarget
import app.body.ByteArrayBody
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.masterdata.cache.BusinessMasterDataCache
import app.media.MediaType
import app.poi.usecases.CoordinateDateFormatter
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import app.util3.EncodingUtils
import com.welnevo.app.domain.entities.BusinessMasterDataResponse
import com.welnevo.app.domain.entities.GetProvinceRequestParams
import com.welnevo.app.domain.entities.Province
import com.welnevo.app.domain.entities.authentication.Country
import com.welnevo.welnevo.BuildConfig
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.rentarex.Request
import java.io.IOException
import java.nio.charset.Charset

class ProvinceFetcher(val restClient: Client, val urlResolver: ValueResolver, val datasource: BusinessMasterDataCache) : LocalizedUseCase<GetProvincesInputParams, List<Province>?>() {

     override suspend fun run(params: GetProvincesInputParams): Result<List<Province>?> {

        // Get business data, from the local cache first and otherwise from the service
        return try {
            val country: Country = params.country
            // A non-null cached list, even an empty one, returns at once without a network call.
            val localList = datasource.getProvinces(country)
            if (localList != null) {
                return Result.Success(localList)
            }
            val baseUrl = urlResolver.resolve(ServiceUrls.betaHosts, ApiEndpoints.businessMasterData)
            // The single-letter code fills the request's languageParam slot and the three-letter
            // code fills countryParam.
            val companyCode = country.toSingleLetterCode()
            val countryCode = country.toThreeLetterCode()
            val request = ProvinceRequest(
                    baseUrl,
                    countryCode,
                    companyCode,
                    BuildConfig.APPLICATION_ID,
                    BuildConfig.VERSION_NAME).buildRequest()

            val response = withContext(Dispatchers.IO) { restClient.execute(request) }
            if (response != null) {
                if (response.code == 200) {
                    val responseData = response.getBodyString()
                    if (responseData != null) {
                        val provinceData = GsonBuilder().create().fromJson(responseData, BusinessMasterDataResponse::class.java)
                        if (provinceData != null) {
                            // When businessMasterData is null the let block is skipped and
                            // execution falls through to the User change error result below.
                            provinceData.businessMasterData?.let {
                                val provinces = it.provinces
                                if (provinces != null) {
                                    // Only a non-null list is cached; a null provinces field is
                                    // still returned as Success(null), so the next call queries
                                    // the service again.
                                    datasource.setProvinces(country, provinces)
                                }
                                return Result.Success(provinces)
                            }
                            Result.Error(IOException("User change error"), TrackingTarget.APP)
                        } else {
                            Result.Error(IOException("Missing response"), TrackingTarget.APP)
                        }
                    } else {
                        Result.Error(IOException("Missing response"), TrackingTarget.APP)
                    }
                } else {
                    // Every non-200 status, including 304 and 404, gets this same User change
                    // error message.
                    Result.Error(IOException("User change error"), TrackingTarget.APP)
                }
            } else {
                Result.Error(IOException("Missing response"), TrackingTarget.APP)
            }
        } catch (ex: Throwable) {
            Result.Error(ex, TrackingTarget.APP)
        }
    }

    class ProvinceRequest(val url: String,
                          val countryParam: String,
                          val languageParam: String,
                          val appName: String,
                          val appVersion: String) : CoordinateDateFormatter() {

        /**
         * Produces a POST to url with the query parameter fields=province; the body and header are
         * set on the builder inside apply before build is called.
         */
        fun buildRequest(): Request {
            val charset = Charset.forName("UTF-8")
            return Request.post(url)
                    .addParam("fields", "province")
                    .apply {
                        // Parameters serialized to JSON, normalized through a JSON object when present
                        body =  GsonBuilder().create().toJson(GetProvinceRequestParams(languageParam, countryParam), GetProvinceRequestParams::class.java)
                                .let { body -> if (body != null) org.json.JSONObject(body) else org.json.JSONObject() }
                                .toString()
                                .let { rawString ->
                                    ByteArrayBody(EncodingUtils.getBytes(rawString, charset), MediaType("application/json", null, charset, null), null)
                                }
                        // The header joins the name and version with a pipe; for appName a and
                        // appVersion 1.2 it reads a|1.2.
                        addHeader("X-Welnevo-App", "$appName|$appVersion")
                    }
                    .build()
        }
    }
}
