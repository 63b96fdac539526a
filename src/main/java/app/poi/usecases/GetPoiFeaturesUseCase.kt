/*
 * Fetches the list of POI feature types for a language, serving it from PoiFeaturesCache when one
 * is already stored and otherwise requesting it from the gateway and caching the parsed result.
 * run normalizes the language and checks the cache, then builds the request with performRequest
 * and executes it on the IO dispatcher. The response code decides between parsing a feature array,
 * parsing a PoisError, or reporting the bare status. Failures of the request, the response and the
 * parsing come back as Result.Error tagged with TrackingTarget.APP. The cache is written only
 * after a successful 200 parse, so later calls for the same normalized language skip the network.
 */
package app.poi.usecases

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.config2.EnvironmentUrlResolver
import app.livedata.event.Result
import app.poi.state.PoiFeaturesCache
import net.rentarex.Request
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.PoiFeatureType
import com.welnevo.app.domain.entities.PoisError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * A) Check cached values
 * B) If not cached, get remote values
 * C) Save values in cache
 */
class GetPoiFeaturesUseCase(
  val restClient: Client,
  val urlResolver: ValueResolver,
  /**
   * Local data source to store POI features locally
   */
  val localDataSource: PoiFeaturesCache,

  val getPoiAPIKeyUseCase: EnvironmentUrlResolver
) : LocalizedUseCase<String, List<PoiFeatureType>>() {

  public override suspend fun run(language: String): Result<List<PoiFeatureType>> {
    val errorTarget = TrackingTarget.APP
    // The normalized value shadows the parameter, so the cache lookup, the cache write and the
    // request all use the same language string.
    val language = normalizeLanguage(language)
    val cachedFeatures = this.localDataSource.getFeatureTypes(language)
    if (cachedFeatures != null) {
      return Result.Success(cachedFeatures)
    } else {

      // Building the request sits inside this try, so a failure while resolving the URL or
      // environment is returned as an error just like a failed call.
      val response = try {
        val request = performRequest(language)
        // execute runs on the IO dispatcher so the network call does not block the caller's
        // thread.
        withContext(Dispatchers.IO) {
          this@GetPoiFeaturesUseCase.restClient.execute(request)
        }
      } catch (e: Throwable) {
        return Result.Error(e, errorTarget)
      }

      // This second try turns parsing failures, such as malformed JSON handed to Gson, into errors
      // instead of thrown exceptions.
      try {
        if (response != null) {
          // Only 200 counts as success; any other code, for example 204 or 404, ends as an error
          // carrying that status.
          when (response.code) {
            200 -> {
              response.bodyString?.let { data ->
                val features = Gson().fromJson(data, Array<PoiFeatureType>::class.java)
                val featureList = features.toList()
                // This is the only cache write, so an error response leaves the cache unset and
                // the next call goes to the network again.
                this.localDataSource.setFeatureTypes(language, featureList)
                return Result.Success(featureList)
              } ?: return Result.Error(IOException("Missing response"), errorTarget)
            }
            // A 400 or 500 body with a message gives text such as "Server error = bad language"; a
            // body without one, or no body, falls back to text such as "HTTP status code = 500".
            400, 500 -> {
              response.bodyString?.let { data ->
                val errorResponse =
                  Gson().fromJson(data, PoisError::class.java)
                return if (errorResponse.message != null) {
                  Result.Error(IOException("Server error = ${errorResponse.message}"), errorTarget)
                } else {
                  Result.Error(IOException("HTTP status code = ${response.code}"), errorTarget)
                }
              } ?: return Result.Error(IOException("HTTP status code = ${response.code}"), errorTarget)
            }
            else -> return Result.Error(IOException("HTTP status code = ${response.code}"), errorTarget)
          }
        } else {
          return Result.Error(IOException("Missing response"), errorTarget)
        }
      } catch (e: Throwable) {
        return Result.Error(e, errorTarget)
      }

    }
  }

  /**
   * Builds the request for the POI features endpoint.
   */
  private fun performRequest(language: String): Request {

    val url = this.urlResolver.resolveIn(
      ServiceUrls.gatewayHosts,
      ApiEndpoints.poiFeatures
    )

    // The environment is resolved for the same endpoint, and its getUrl result is passed to
    // ConditionalRequest together with the URL and language.
    val environment = this.urlResolver.resolveKey(ApiEndpoints.poiFeatures)

    return ConditionalRequest(
      url,
      language,
      0L,
      getPoiAPIKeyUseCase.getUrl(environment),
      "YOUR_APP_ID",
      "2.6.0"
    ).buildRequest()
  }
}
