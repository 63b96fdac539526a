/*
 * Looks up the towns of a province, answering from the business master data cache when it holds an
 * entry for that country and province. On a cache miss it POSTs a JSON request built by the nested
 * TownsRequest, parses the reply with Gson and stores a non-null towns list back into the cache. A
 * missing reply, a non-200 status, an empty body or missing nested objects each become a
 * Result.Error with an IOException. Any exception thrown along the way also becomes a
 * Result.Error.
 */
package app.chat.master

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.masterdata.cache.BusinessMasterDataCache
import app.media.MediaType
import app.poi.usecases.CoordinateDateFormatter
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.BusinessMasterDataResponse
import com.welnevo.app.domain.entities.Town
import com.welnevo.app.domain.entities.TownsBuilder
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.body.ByteArrayBody
import app.util3.EncodingUtils
import net.rentarex.Request
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

class GetTownsFromProvinceUseCase(
  private val restClient: Client,
  private val urlResolver: ValueResolver,
  private val datasource: BusinessMasterDataCache
) : LocalizedUseCase<GetTownsInputParams, List<Town>?>() {

  /**
   * A country plus provinceCode pair acts as the cache key both for the lookup and for storing the
   * result.
   */
  override suspend fun run(params: GetTownsInputParams): Result<List<Town>?> {
    return try {
      val country = params.country
      val provinceCode = params.provinceCode
      // Towns already cached for this country and province are returned without a request
      val towns = datasource.getTowns(country, provinceCode)
      if (towns != null) Result.Success(towns) else {
        val url = urlResolver.resolveIn(ServiceUrls.betaHosts, ApiEndpoints.businessMasterDataPath)
        // The single-letter country code is passed as the request's languageParam and the
        // three-letter code as its countryParam.
        val country123Code = country.toSingleLetterCode()
        val countryNotIsoLanguage = country.toThreeLetterCode()
        val request = TownsRequest(
          url,
          countryNotIsoLanguage,
          provinceCode,
          country123Code,
          "com.example.app",
          "2.6.0"
        ).buildRequest()
        // The blocking execute call runs on the IO dispatcher, so the caller's coroutine is
        // suspended rather than blocked.
        val result = withContext(Dispatchers.IO) { restClient.execute(request) }
        if (result != null) {
          if (result.code == 200) {
            val json = result.bodyString
            if (json != null) {
              val businessMasterDataResponse = Gson().fromJson(json, BusinessMasterDataResponse::class.java)
              if (businessMasterDataResponse != null) {
                val businessMasterData = businessMasterDataResponse.businessMasterData
                if (businessMasterData != null) {
                  val towns = businessMasterData.towns
                  // A reply whose towns list is null is not cached, yet it still yields
                  // Success(null), so the next call for that province will send the request again.
                  if (towns != null) {
                    datasource.putTowns(
                      country,
                      provinceCode,
                      towns
                    )
                  }
                  Result.Success(towns)
                } else
                  Result.Error(IOException("User change error"), TrackingTarget.APP)
              } else
                Result.Error(IOException("Missing response"), TrackingTarget.APP)
            } else
              Result.Error(IOException("Missing response"), TrackingTarget.APP)
          } else
            Result.Error(IOException("User change error"), TrackingTarget.APP)
        } else
          Result.Error(IOException("Missing response"), TrackingTarget.APP)
      }
    } catch (t: Throwable) {
      // Catches every Throwable, including failures from the cache, the client and Gson parsing,
      // and reports them with the APP tracking target.
      Result.Error(t, TrackingTarget.APP)
    }
  }

  class TownsRequest(
    val url: String,
    val countryParam: String,
    val provinceCode: String?,
    val languageParam: String,
    val appName: String,
    val appVersion: String
  ) : CoordinateDateFormatter() {

    /**
     * Serializes a TownsBuilder to JSON with Gson and falls back to an empty JSONObject when Gson
     * returns null. The JSON is sent as a UTF-8 body with the query parameter fields=town. The
     * header joins app name and version with a bar, for example "com.example.app|2.6.0".
     */
    fun buildRequest(): Request {
      val fields = TownsBuilder(languageParam, countryParam, provinceCode)
      val json = Gson().toJson(fields, TownsBuilder::class.java)
      val body = if (json != null) JSONObject(json) else JSONObject()
      val param = "town"
      val charset = Charset.forName("UTF-8")
      return Request.post(url)
        .addParam("fields", param)
        .setBody(ByteArrayBody(EncodingUtils.getBytes(body.toString(), charset), MediaType("application/json", null, charset, null), null))
        .addHeader("X-Welnevo-App", arrayOf(appName, appVersion).joinToString("|"))
        .build()
    }
  }
}
