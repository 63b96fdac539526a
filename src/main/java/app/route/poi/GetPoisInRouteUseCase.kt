/*
 * Fetches points of interest along a route from a remote endpoint, filters them, measures each
 * one's distance from the start of the route, sorts them and caches them in localDataSource. run
 * first compares the params with the last stored query and returns the cached POIs when they
 * match. Otherwise it thins the route, builds and sends the request on the IO dispatcher, parses
 * the JSON, applies type, gas station service and favorites filters, then stores the list together
 * with the params. The other public methods read or edit what the repository holds. A non-OK
 * status, a missing response or body, and any thrown exception all become a Result.Error tagged
 * for the app.
 */
package app.route.poi

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.config2.EnvironmentUrlResolver
import app.distanceBetween
import app.filter.model.PoiFilter
import app.livedata.event.Result
import app.poi.state.PoisInRouteRepository
import app.resolve.ValueResolver
import app.livedata.usecase.UseCase
import com.welnevo.app.domain.entities.MobilityUtils
import com.welnevo.app.domain.entities.Poi
import com.welnevo.app.domain.entities.PoisError
import com.google.android.gms.maps.model.LatLng
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Load POIs along a route and return them with the distance to the beginning of the route
 * indicated
 *
 */
class GetPoisInRouteUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    @JvmField val localDataSource: PoisInRouteRepository,
    private val getPoiAPIKeyUseCase: EnvironmentUrlResolver
): UseCase<GetPoisInRouteParams, List<Poi>>() {

    /**
     * Thin the route so we only consider its more relevant parts with the purpose of lessening
     * the calculations while maintaining the required precision
     */
    fun thinRoute(route: List<LatLng>, radius: Int?): List<LatLng>{
        // Routes of three points or fewer, including an empty one, are returned unchanged.
        if (route.size <= 3) {
            return route
        }

        // The distance is twice the radius, or 10000 when the radius is null, in whatever unit the
        // radius uses.
        val allowedDistance = ((radius ?: 5000) * 2)

        var filteredRoute: MutableList<LatLng> = mutableListOf()

        var lastItemAdded = route[0]
        // The first kept point only needs to be one radius from the origin, while later points
        // must be two radii apart. With radius 1000, the first kept point is at least 1000 from
        // the origin, and each next one is at least 2000 from the previous kept point.
        var maxDistanceAllowed = allowedDistance / 2
        for ((index, element) in route.withIndex()) {
            // The origin and the destination are skipped here. The origin is never added to the
            // output, and the destination is appended after the loop.
            if (index != 0 && index != route.size - 1) {
                // The distance is measured from the last kept point, or from the origin until one
                // is kept, not from the immediately preceding point.
                if (MobilityUtils.haversineDistance(element.latitude, element.longitude, lastItemAdded.latitude, lastItemAdded.longitude) >= maxDistanceAllowed) {
                    filteredRoute.add(element)
                    lastItemAdded = element
                    maxDistanceAllowed = allowedDistance
                }
            }
        }

        //Add destination point
        filteredRoute.add(route[route.size - 1])

        // For a five-point route where no interior point is far enough away, the result is only
        // the destination.
        return filteredRoute
    }

    /**
     * Filter the Pois to consider
     *
     * @param poiList List of Pois to filter
     * @param categories List of selected categories
     * @param poiFilter Other Pois filters
     *
     * @return List of filtered Pois
     */
    fun filterPois(poiList: List<Poi>, categories: List<Int>?, poiFilter: PoiFilter): List<Poi> {
        //It is necessary to validate if the list of categories is empty because by default the search will be performed using
        // all POI categories
        val isGasStationSelected = (categories.isNullOrEmpty() || categories.contains(1) || poiFilter.searchGasStations)
        // A null service list counts as empty, so no service is required.
        val selectedService = poiFilter.servicesToSearch ?: mutableListOf()
        val noServiceSelected = selectedService.isEmpty()

        // POIs that are not type 1 always pass. A gas station is dropped when gas stations are not
        // selected, and otherwise it must offer every selected service.
        return poiList.filter { poi ->
            var shouldBeDisplayed = true
            //Check if 'poi' is a gas station (type 1) -> in this case we should check the selected services
            if (poi.type == 1) {
                //If this is a gas station, check if it has all selected services
                if (!isGasStationSelected) {
                    shouldBeDisplayed = false
                } else if (!noServiceSelected) {
                    //If this is a gas station and services were selected => check if they are
                    // (features of kind 2 are the station services)
                    val features = poi.getFeatures(2)
                    // With selected services [3, 7], kind-2 features [3, 5, 7] keep the station,
                    // while [3] drops it.
                    shouldBeDisplayed = selectedService.all { serviceId ->
                        features.contains(serviceId)
                    }
                }
            }

            shouldBeDisplayed
        }
    }

    /**
     * These lookups read what run stored through setPois, or what was edited through addPoi and
     * removePoi.
     */
    fun getPoi(id: String): Poi?{
        return localDataSource.getPoi(id)
    }

    fun getPoiIds(): List<String> = localDataSource.getPoiIds()

    fun getPois(): List<Poi> = localDataSource.getPois()

    fun getCurrentPoi(): Poi? {
        return localDataSource.getSelectedPoi()
    }

    fun hasPoi(id: String): Boolean {
        return localDataSource.containsPoiId(id)
    }

    fun removePoi(id: String) {
        localDataSource.removePoiId(id)
    }

    fun addPoi(id: String) {
        localDataSource.addPoiId(id)
    }

    override suspend fun run(params: GetPoisInRouteParams): Result<List<Poi>> {
        //Get previous Pois search params
        val previousQuery = localDataSource.getPoiQuery()

        //If this request is the same as the last one => return the previous values
        if (params == previousQuery) {
            // A cache hit relies on the equality of GetPoisInRouteParams. No network call is made,
            // and the stored list is returned as is.
            return Result.Success(localDataSource.getPois())
        }

        return try {
            val url = urlResolver.resolveIn(
                ServiceUrls.gatewayHosts,
                ApiEndpoints.poisInRoute
            )
            // The key name resolved for the endpoint is passed to getPoiAPIKeyUseCase to get the
            // API key value.
            val apiKey = getPoiAPIKeyUseCase.getUrl(urlResolver.resolveKey(ApiEndpoints.poisInRoute))

            // Only the thinned route is sent. The full route is still used below for distances.
            val thinRoute = thinRoute(params.route, params.radius)

            val request = PoiRouteRequest(
                url,
                thinRoute,
                params.types,
                params.language,
                params.radius,
                apiKey,
                "com.example.poiapp",
                "2.6.0",
            ).createRequest()

            // A null response from the client becomes the "Missing response" error.
            withContext(Dispatchers.IO) { restClient.execute(request) }?.let { response ->
                when (response.code) {
                    HttpURLConnection.HTTP_OK -> {
                        // A missing body on a 200 response becomes the "Missing response contents"
                        // error.
                        response.bodyString?.let { bodyString ->
                            val body = GsonBuilder().create().fromJson(bodyString, Array<Poi>::class.java)

                            var poiList = body.toList()
                            // The type filter applies only when types is non-null and non-empty.
                            params.types?.takeIf { it.isNotEmpty() }?.let { types ->
                                poiList = poiList.filter { types.contains(it.type) }
                            }
                            // params.types is passed as the categories, so null or empty types let
                            // gas stations through.
                            params.filter?.let {  poiFilter ->
                                poiList = filterPois(
                                    poiList,
                                    params.types,
                                    poiFilter
                                )
                            }
                            if (params.filter?.searchFavorites == true) {
                                // The result follows the order of the favorite id list, and an id
                                // that appears twice yields the POI twice. With ids [b, a] and
                                // POIs [a, b, c], the result is [b, a]. A null id list empties the
                                // result.
                                poiList = params.favoritePoiIdList?.let { idList ->
                                    var list = mutableListOf<Poi>()
                                    idList.forEach { poiId ->
                                        poiList.forEach { poi ->
                                            if (poi.id == poiId) {
                                                list.add(poi)
                                            }
                                        }
                                    }
                                    list
                                } ?: mutableListOf()
                            }
                            // Distances are measured from the first point of the unthinned route.
                            // POIs without coordinates keep whatever distance they were parsed
                            // with.
                            if (params.route.isNotEmpty()) {
                                //Set distance from the search starting position for every POI
                                poiList.forEach { poi ->
                                    val latitude = poi.latitude
                                    val longitude = poi.longitude
                                    if ((latitude != null) && (longitude != null)) {
                                        val distanceFromSearchStart = distanceBetween(
                                            LatLng(
                                                latitude,
                                                longitude
                                            ), params.route[0]
                                        )
                                        poi.distance = distanceFromSearchStart
                                    }
                                }

                                //Sort Pois by distance
                                poiList = poiList.sortedWith(
                                    compareBy(
                                        { poi -> poi.distance }
                                    )
                                )
                            }

                            // The list is cached with its params only after a successful 200
                            // parse, so an identical next call returns it from the check above.
                            localDataSource.setPois(poiList, params)

                            Result.Success(poiList)
                        } ?: Result.Error(
                            IOException("Missing response contents"),
                            TrackingTarget.APP
                        )
                    }
                    // For 400 and 500 responses, the message from the PoisError body goes into the
                    // exception text when present. Otherwise the status code is used.
                    HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        val bodyString = response.bodyString
                        if (bodyString != null) {
                            val body = GsonBuilder().create().fromJson(bodyString, PoisError::class.java)
                            body.message?.let { requestError ->
                                Result.Error(
                                    IOException("HTTP status code = $requestError"),
                                    TrackingTarget.APP
                                )
                            } ?: Result.Error(
                                IOException("HTTP status code = ${response.code}"),
                                TrackingTarget.APP
                            )

                        } else {
                            Result.Error(
                                IOException("HTTP status code = ${response.code}"),
                                TrackingTarget.APP
                            )
                        }
                    }
                    else -> {
                        // Any other status, such as 404, is reported by its code alone.
                        Result.Error(
                            IOException("HTTP status code = ${response.code}"),
                            TrackingTarget.APP
                        )
                    }
                }
            } ?: Result.Error(
                IOException("Missing response"),
                TrackingTarget.APP
            )
        }
        catch (error: Throwable) {
            // Exceptions from URL resolution, the network or JSON parsing end up here as a
            // Result.Error.
            Result.Error(error, TrackingTarget.APP)
        }
    }
}
