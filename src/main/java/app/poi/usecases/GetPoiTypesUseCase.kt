/*
 * Fetches POI types for a language, returning the list held in PoiTypeStore when present and
 * otherwise requesting it from the gateway, parsing it and saving it under the normalized
 * language. The flow is a store check, then a request built by performRequest and run on the IO
 * dispatcher, then a branch on the response code. Request, response and parsing failures are
 * returned as Result.Error tagged with TrackingTarget.APP.
 */
package app.poi.usecases

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.config2.EnvironmentUrlResolver
import app.livedata.event.Result
import app.poi.state.PoiTypeStore
import net.rentarex.Request
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.PoiType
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
class GetPoiTypesUseCase(
	/**
	  * REST client / Service connector used to retrieve the remote POI types data for the corresponding language
	  */
	val restClient: Client,
	val urlResolver: ValueResolver,
	/**
	  * Local data source to store POI types locally
	  */
	val localDataSource: PoiTypeStore,

	val getPoiAPIKeyUseCase: EnvironmentUrlResolver,
) : LocalizedUseCase<String, List<PoiType>>() {
	public override suspend fun run(language: String): Result<List<PoiType>> {
		val errorTarget = TrackingTarget.APP
		// Shadowing the parameter keeps the store key and the request language identical.
		val language = normalizeLanguage(language)
    val poiTypes = this.localDataSource.getTypes(language)
		// A stored list, even an empty one, ends the call without a request; only null triggers a
		// fetch.
		if (poiTypes != null) return Result.Success(poiTypes)

		// The request is built inside the try, so a resolver failure is returned as an error.
		val response = try {
			val request = performRequest(language)
			withContext(Dispatchers.IO) {
				this@GetPoiTypesUseCase.restClient.execute(request)
			}
		} catch (e: Throwable) {
			return Result.Error(e, errorTarget)
		}
    try {
			// A null response gets the same "Missing response" text as a 200 without a body.
			if (response == null) return Result.Error(IOException("Missing response"), errorTarget)
			return when (response.code) {
				200 -> {
					// The elvis return leaves run at once, so a 200 without a body never reaches
					// saveTypes.
					val poiTypes = (response.bodyString)
						?.let { data ->
							Gson().fromJson(data, Array<PoiType>::class.java).toList()
						} ?: return Result.Error(IOException("Missing response"), errorTarget)

					// Saved before returning so later calls for this language are served from the
					// store.
					localDataSource.saveTypes(language, poiTypes)
					return Result.Success(poiTypes)
				}
				// This branch yields its error as the value of the when; for example a 400 with a
				// message "bad language" gives "Server error = bad language".
				400, 500 -> {
					response.bodyString
						?.let { data ->
							val errorResponse = Gson().fromJson(data, PoisError::class.java)
							when {
								errorResponse.message != null -> Result.Error(
                  IOException("Server error = ${errorResponse.message}"), errorTarget
								)
								else -> Result.Error(IOException("HTTP status code = ${response.code}"), errorTarget)
							}
						} ?: Result.Error(IOException("HTTP status code = ${response.code}"), errorTarget)
				}
				else -> Result.Error(IOException("HTTP status code = ${response.code}"),errorTarget)
      }
    } catch (e: Throwable) {
      // Catches Gson errors on a malformed body as well as failures thrown by saveTypes.
      return Result.Error(e, errorTarget)
    }

	}
  /**
    * Builds the request for the POI types endpoint.
    */
  private fun performRequest(language: String): Request {
    val url = this.urlResolver.resolveIn(
      ServiceUrls.gatewayHosts,
      ApiEndpoints.poiTypes
    )

    // The environment for the same endpoint is turned by getUrl into the value passed to
    // AppRequest.
    val environment = this.urlResolver.resolveKey(ApiEndpoints.poiTypes)

      return AppRequest(
        url,
        language,
        getPoiAPIKeyUseCase.getUrl(environment),
        "YOUR_APP_ID",
        "2.6.0"
      ).buildRequest()
    }
}
