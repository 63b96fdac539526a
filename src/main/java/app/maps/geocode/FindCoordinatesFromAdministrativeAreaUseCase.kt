/*
 * Finds coordinates for a postal code or, failing that, a named province. Values already stored in
 * an OrderState are used first, and the geocoding endpoint is the fallback. When a postal code is
 * present, the province is ignored for both lookup and storage. On a miss, the request is built
 * from the params, executed on the IO dispatcher and parsed with Gson. A location found under an
 * "OK" status is written back under the same key that missed, so repeat calls skip the network.
 */
package app.maps.geocode

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.order.state.OrderState
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.GoogleGeocodingResponse
import com.welnevo.app.domain.entities.LatLngDeserializer
import com.google.android.gms.maps.model.LatLng
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class FindCoordinatesFromAdministrativeAreaUseCase(
        private val restClient: Client,
        private val urlResolver: ValueResolver,
        private val dataSource: OrderState
) : LocalizedUseCase<FindCoordinatesFromAdministrativeAreaInputParams, LatLng>() {

    override suspend fun run(params: FindCoordinatesFromAdministrativeAreaInputParams): Result<LatLng> {

        val country = params.country
        val postalCode = params.postalCode
        val province = params.locationName

        // If postalCode and province are both null, location is null and the code goes to the
        // network. Nothing is stored afterwards, because neither branch of the later when matches.
        val location = if (postalCode != null) dataSource.getPostalCodeCoordinates(country, postalCode)
                else province?.let { dataSource.getProvinceCoordinates(country, it) }

        if (location != null) {

            return Result.Success(location)

        } else {

            val url = urlResolver(ServiceUrls.mapsHosts, ApiEndpoints.findCoordinatesFromAddress)

            return try {
                // Building the request happens inside the try, so failures here become Error
                // results, unlike URL resolution just above.
                val request = FindCoordinatesFromAdministrativeAreaRequest(url, params).buildRequest()
                val response = withContext(Dispatchers.IO) { restClient.execute(request) }

                // Unlike the address lookup, a missing response or a body that parses to null
                // returns Success(null) rather than an error.
                response?.getBodyString()?.let { responseBody ->

                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.registerTypeAdapter(LatLng::class.java, LatLngDeserializer())

                    gsonBuilder.create().fromJson(responseBody, GoogleGeocodingResponse::class.java)?.let { googleGeocodingResponse ->

                        when (googleGeocodingResponse.status) {
                            "OK" -> {

                                val locationNode = googleGeocodingResponse.results?.let { if(it.isEmpty()) null else it[0]}?.geometry?.location

                                if (locationNode != null) {
                                    // The order matches the lookup, postal code first and province
                                    // second, so the value is stored under the key that missed.
                                    when {
                                        postalCode != null -> {
                                            dataSource.putPostalCodeCoordinates(country, postalCode, locationNode)
                                        }
                                        province != null -> {
                                            dataSource.putProvinceCoordinates(country, province, locationNode)
                                        }
                                    }
                                }

                                // When no location was found, nothing is stored, so the next call
                                // with the same params queries the network again.
                                Result.Success(locationNode)
                            }
                            else -> Result.Error(IOException(googleGeocodingResponse.status), TrackingTarget.APP)
                        }
                    } ?: Result.Success(null)

                } ?: Result.Success(null)

            } catch (e: Throwable) {
                Result.Error(e, TrackingTarget.APP)
            }
        }
    }
}
