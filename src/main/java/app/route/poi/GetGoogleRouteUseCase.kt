/*
 * Requests driving directions from the resolved routes endpoint, parses the reply with custom Gson
 * deserializers, caches the result in the directions store and returns it. The run method builds a
 * DirectionsRequest and executes it on the IO dispatcher. It then checks the response status,
 * takes place ids from the first and last geocoded waypoints, numbers the routes and builds a
 * Directions keyed by the response's build id. Every failure inside the try, whether returned or
 * thrown, becomes a Result.Error tagged TrackingTarget.APP.
 */
package app.route.poi

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.directions.DirectionsStore
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.Directions
import com.welnevo.app.domain.entities.GoogleRouteResponse
import com.welnevo.app.domain.entities.LatLngDeserializer
import com.welnevo.app.domain.entities.Route
import com.welnevo.app.domain.entities.RouteDeserializer
import com.welnevo.app.domain.entities.Step
import com.welnevo.app.domain.entities.StepDeserializer
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.GsonBuilder
import java.io.IOException

class GetGoogleRouteUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    @JvmField val googleRoutesLocalDataSource: DirectionsStore
) : LocalizedUseCase<GetGoogleRouteUseCaseInputParams, Directions>() {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun run(input: GetGoogleRouteUseCaseInputParams): Result<Directions> {
        // This runs before the try, so an exception while resolving the URL propagates to the
        // caller instead of becoming a Result.Error.
        val baseUrl: String = urlResolver.resolveIn(ServiceUrls.mapsHosts, ApiEndpoints.googleRoute)
        return try {
            // The travel mode is always DRIVING, whatever the input holds.
            val req = DirectionsRequest(
                baseUrl,
                input.origin,
                input.originText,
                input.destination,
                input.destinationText,
                input.googleApiKey,
                TravelMode.DRIVING,
                true,
                input.language
            ).createRequest()
            // A null response or a null body string falls through to the "Missing response" error
            // below.
            val res = withContext(Dispatchers.IO){ restClient.execute(req) }
            val response = res
            val responseBodyString = response?.getBodyString()
            if (responseBodyString != null) {
                val gson = GsonBuilder()
                    .registerTypeAdapter(Route::class.java, RouteDeserializer())
                    .registerTypeAdapter(Step::class.java, StepDeserializer())
                    .registerTypeAdapter(LatLng::class.java, LatLngDeserializer())
                    .create()
                val googleRouteResponse: GoogleRouteResponse? = gson.fromJson(responseBodyString, GoogleRouteResponse::class.java)
                if (googleRouteResponse != null) {
                    // Any status other than "OK" fails, with the status text used as the
                    // IOException message.
                    if (googleRouteResponse.status != "OK") {
                        return Result.Error(IOException(googleRouteResponse.status), TrackingTarget.APP)
                    }

                    var placeIdStartPoint: String? = null
                    var placeIdEndPoint: String? = null
                    // Place ids are read only when there are at least two waypoints, from the
                    // first and the last. With one waypoint both stay null; with three they come
                    // from indices 0 and 2.
                    if (googleRouteResponse.geocodedWaypoints != null && googleRouteResponse.geocodedWaypoints!!.size > 1) {
                        val startPoint = googleRouteResponse.geocodedWaypoints!![0]
                        val endPoint = googleRouteResponse.geocodedWaypoints!![googleRouteResponse.geocodedWaypoints!!.size - 1]
                        placeIdStartPoint = startPoint.placeId
                        placeIdEndPoint = endPoint.placeId
                    }
                    // Each route's id is set to its position, so three routes get 0, 1 and 2. A
                    // null routes list leaves nothing to number.
                    for ((index, route) in googleRouteResponse.routes?.withIndex() ?: emptyList()) {
                        route.id = index
                    }
                    val buildId = googleRouteResponse.buildId()
                    // A null build id skips building Directions, and the method ends with "Bad
                    // response".
                    if (buildId != null) {
                        Directions(
                            buildId,
                            placeIdStartPoint,
                            input.originText,
                            placeIdEndPoint,
                            input.destinationText,
                            googleRouteResponse.routes
                        ).let {
                            // The directions are stored before being returned, so the store
                            // changes only on this success path.
                            googleRoutesLocalDataSource.setDirections(it)
                            return Result.Success(it)
                        }
                    }
                    return Result.Error(IOException("Bad response"), TrackingTarget.APP)
                }
                return Result.Error(IOException("Missing response"), TrackingTarget.APP)
            }
            return Result.Error(IOException("Missing response"), TrackingTarget.APP)
        } catch (e: Throwable) {
            Result.Error(e, TrackingTarget.APP)
        }

    }
}
