/*
 * Loads the POIs near a location from the gateway's proximity endpoint and returns them as a
 * Result. Stored POIs are reused when the request equals the last one. Otherwise the JSON array
 * response is parsed, narrowed by the requested types and the optional PoiFilter, and each POI
 * with coordinates gets a distance from the request location. The list is then stored in MapStore
 * together with the request that produced it. The other public members read or clear that shared
 * MapStore state, so they only see what an earlier successful run stored.
 */
package app.poi.usecases

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.config2.EnvironmentUrlResolver
import app.directions.PlacesStore
import app.filter.model.PoiFilter
import app.livedata.event.Result
import app.livedata.usecase.UseCase
import app.poi.state.MapStore
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.Poi
import com.welnevo.app.domain.entities.PoisError
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

public class GetPoisInProximityUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val localDataSource: MapStore,
    private val placesLocalDataSource: PlacesStore,
    private val getPoiAPIKeyUseCase: EnvironmentUrlResolver
) : UseCase<GetPoisInProximityParams, List<Poi>>() {

    fun getLocalState(): GetPoisInListParams? {
        return localDataSource.getPoiType()
    }

    fun getPoiById(id: String): Poi? {
        return localDataSource.getPoi(id)
    }

    /**
     * Returns the params stored with the last successful result, which are the ones run compares
     * against.
     */
    fun getLastRequest(): GetPoisInProximityParams? {
        return localDataSource.getPoiSource()
    }

    override suspend fun run(params: GetPoisInProximityParams): Result<List<Poi>> {
        // Same request as the last one: answer from the stored POIs
        if(params == localDataSource.getPoiSource()){
            return Result.Success(localDataSource.getPois())
        }

        return try {
            //POI
            val restRequest = DirectionsRequest(
                urlResolver.resolveIn(
                    ServiceUrls.getGatewayHosts(),
                    ApiEndpoints.getPoisInProximity()
                ),
                params.location,
                params.types,
                params.language,
                params.radius,
                getPoiAPIKeyUseCase.getUrl(urlResolver.resolveKey(ApiEndpoints.getPoisInProximity())),
                "com.example.app",
                "2.6.0"
            ).buildRequest()
            // The blocking call runs on the IO dispatcher. A null response leaves run at once with
            // a "Missing response" error.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(
                    restRequest
                )
            } ?: return Result.Error(IOException("Missing response"), TrackingTarget.APP)
            val code = response.code
            val body: Any?
            if (code != 400 && code != 500) {
                if (code != 200) {
                    return Result.Error(IOException("HTTP status code = $code"), TrackingTarget.APP)
                }

                body = response.bodyString
                    ?: return Result.Error(
                        IOException("Missing response contents"),
                        TrackingTarget.APP
                    )

                // A malformed body throws here, and the catch below turns it into an error result.
                var pois = Gson().fromJson(body, Array<Poi>::class.java).toList()

                if(params.types != null){
                    // An empty types list removes every POI, while a null list keeps them all.
                    pois = pois.filter { params.types.contains(it.type) }
                }

                if(params.filter != null){
                    pois = filterPois(pois, params.types, params.filter)
                }
                pois.forEach {
                    // POIs missing either coordinate keep their distance unset.
                    if(it.latitude != null && it.longitude != null){
                        it.distance = app.distanceBetween(LatLng(it.latitude!!, it.longitude!!), params.location)
                    }
                }

                // Storing the params with the list lets the next equal request use the shortcut at
                // the top of run.
                localDataSource.setPois(pois, params)
                Result.Success(pois)
            } else {
                body = response.bodyString
                if (body != null) {
                    // The server's message is used when present, otherwise the status code. For
                    // example, a 500 whose error JSON has no message gives "HTTP status code =
                    // 500".
                    Result.Error(
                        IOException("HTTP status code = " + (Gson().fromJson(body, PoisError::class.java).message ?: code)),
                        TrackingTarget.APP
                    )
                } else {
                    Result.Error(
                        IOException("HTTP status code = $code"),
                        TrackingTarget.APP
                    )
                }
            }
        } catch (throwable: Throwable) {
            // Any exception thrown while building, sending or parsing becomes an app-tagged error
            // rather than escaping run.
            Result.Error(throwable, TrackingTarget.APP)
        }
    }

    // Other POIs always pass; gas stations (type 1) pass only when requested and offering
    // every selected service (feature 2) and product (feature 1)
    private fun filterPois(pois: List<Poi>, types: List<Int>?, poiFilter: PoiFilter): List<Poi> {
        // This is true when types is null, types is empty, types contains 1, or gas stations are
        // searched explicitly. For example, types [3] with searchGasStations false drops every gas
        // station.
        val includeGas = !(types != null && types.isNotEmpty() && !types.contains(1)) || poiFilter.searchGasStations
        val services = poiFilter.servicesToSearch ?: emptyList()
        val products = poiFilter.productsToSearch ?: emptyList()
        // Null service or product lists count as empty. When both are empty, every gas station
        // that is let through is kept without checking its features.
        val filtersUndefined = services.isEmpty() && products.isEmpty()

        return pois.filter { poi ->
            if(poi.type == 1) {
                if(
                    !includeGas
                ) {
                    false
                } else if(filtersUndefined) {
                    true
                } else {
                    val gasStationFeatures = poi.getFeatures(2)
                    // all on an empty list is true, so only the non-empty kind constrains the
                    // result. For example, services [5] with no products keeps a station whose
                    // type-2 features include 5.
                    val containsAllServices = services.all { gasStationFeatures.contains(it) }

                    val gasStationProducts = poi.getFeatures(1)
                    val containsAllProducts = products.all { gasStationProducts.contains(it) }

                    containsAllServices && containsAllProducts
                }

            } else {
                true
            }
        }
    }

    /**
     * Where the place chosen in the location search is kept (its location slot), so the location
     * map screen opens on it.
     */
    @JvmField
    val placeRepository: PlacesStore = placesLocalDataSource

    /**
     * The POIs the last request stored, or null when none are stored.
     */
    fun getLastResponse(): List<Poi>? {
        // An empty stored list is reported as null.
        return localDataSource.getPois().takeIf { it.isNotEmpty() }
    }

    fun clearSelectedPoi() {
        localDataSource.clearSelectedPoi()
    }

    /** The POI selected on the map, or null when none is selected. */
    fun getSelectedPoi(): Poi? = localDataSource.getSelectedPoi()
}
