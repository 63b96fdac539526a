/*
 * Fetches POIs by id from the gateway, keeping one cached result in MapStore. If the params equal
 * the stored poiType, the stored list is returned without a network call. Otherwise it builds a
 * PoisByIdsRequest from the resolved gateway URL and config URL, runs it on the IO dispatcher,
 * parses the JSON array and keeps only the requested ids. It then caches the result under these
 * params. Any exception thrown along the way is caught and returned as an error tracked as APP.
 */
package app.poi.usecases

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.livedata.usecase.UseCase
import app.poi.state.MapStore
import app.config2.EnvironmentUrlResolver
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.Poi
import com.welnevo.app.domain.entities.PoisError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection

class GetPoisInListUseCase (
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val localDataSource: MapStore,
    private val getPoiAPIKeyUseCase: EnvironmentUrlResolver
): UseCase<GetPoisInListParams, List<Poi>>() {
    override suspend fun run(params: GetPoisInListParams): Result<List<Poi>> {
        // Data class equality means a cache hit needs the same ids in the same order and the same
        // language.
        if (params == localDataSource.poiType) {
            return Result.Success(localDataSource.pois)
        }

        try {
            val url = urlResolver.resolveIn(ServiceUrls.gatewayHosts, ApiEndpoints.poisInList)
            val environment = urlResolver.resolveKey(ApiEndpoints.poisInList)
            // The key resolved for this endpoint selects which config URL is sent with the
            // request.
            val configUrl = getPoiAPIKeyUseCase.getUrl(environment)

            val request = PoisByIdsRequest(
                url,
                params.ids,
                params.language,
                configUrl,
                "com.example.app",
                "2.6.0"
            )
                .buildRequest()

            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            } ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)

            val code = response.code

            return when (code) {
                HttpURLConnection.HTTP_OK -> {
                    val bodyString = response.bodyString
                    if (bodyString != null) {
                        var pois = Gson().fromJson(bodyString, Array<Poi>::class.java).toList()
                        // Keep only the POIs whose id was requested
                        val listOfPois = params.ids

                        // For example, requesting ids a and b when the server returns a, b and c
                        // yields only a and b. The list lookup is linear for each POI.
                        pois = pois.filter { listOfPois.contains(it.id) }

                        // The cache is replaced only after a successful, non-empty response, so
                        // errors keep the previous entry.
                        localDataSource.setPoisByType(pois, params)
                        Result.Success(pois)
                    } else {
                        Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                    }
                }
                // For 400 and 500 responses, the body is parsed as PoisError, and its message
                // replaces the numeric code in the error text when present. A body that is not
                // valid JSON throws and is caught below.
                HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    val bodyString = response.bodyString
                    if (bodyString != null) {
                        val error = Gson().fromJson(bodyString, PoisError::class.java)
                        if (error.message == null) {
                            Result.Error(IOException("HTTP status code = $code"), TrackingTarget.APP)
                        } else {
                            Result.Error(IOException("HTTP status code = ${error.message}"), TrackingTarget.APP)
                        }
                    } else {
                        Result.Error(IOException("HTTP status code = $code"), TrackingTarget.APP)
                    }
                }
                else -> {
                    // Every other status, including 401 and 404, gives the same generic error
                    // carrying the code.
                    Result.Error(IOException("HTTP status code = $code"), TrackingTarget.APP)
                }
            }
        } catch (e: Throwable) {
            return Result.Error(e, TrackingTarget.APP)
        }
    }
}
