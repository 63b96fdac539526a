/*
 * Finds bottled gas selling points near a postal code in two steps: it geocodes the country and
 * postal code into coordinates, then queries points of interest of two fixed types within the
 * requested radius around them. A failed or empty geocoding result yields Result.Success(null)
 * rather than an error, while a failed proximity query yields an IOException error.
 */
package app.distributor.params.v2

import app.livedata.event.Result
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaInputParams
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaUseCase
import app.poi.usecases.GetPoisInProximityParams
import app.poi.usecases.GetPoisInProximityUseCase
import app.poi.usecases.LocalizedUseCase
import app.analytics.TrackingTarget
import com.welnevo.app.domain.entities.Poi
import java.io.IOException

class GetBottledGasSellingPointsFromZipUseCase(
    private val coordinatesFromZipUseCase: FindCoordinatesFromAdministrativeAreaUseCase,
    private val poisInProximityUseCase: GetPoisInProximityUseCase
) : LocalizedUseCase<BottledGasSellingPointsFromZipParams, List<Poi>?>() {

    /**
     * The two type codes are sent with every proximity query; the list is built once per use case
     * instance and shared by all its calls.
     */
    private val poiTypes = arrayListOf<Int>().apply {
        add(2)
        add(4)
    }

    override suspend fun run(params: BottledGasSellingPointsFromZipParams): Result<List<Poi>?> {
        with(params) {
            val coordinatesParams = FindCoordinatesFromAdministrativeAreaInputParams(
                country,
                postalCode,
                null,
                false,
                apiKey
            )

            // Both a geocoding error and a null coordinate return success with null, so callers
            // see an unknown postal code and a failed lookup the same way.
            val zipCodeCoordinates =
                when (val coordinatesResult = coordinatesFromZipUseCase.run(coordinatesParams)) {
                    is Result.Success -> coordinatesResult.data
                        ?: return Result.Success(null)
                    else -> return Result.Success(null)
                }

            val poisParams =
                GetPoisInProximityParams(
                    location = zipCodeCoordinates,
                    types = poiTypes,
                    language = params.language,
                    radius = params.radius,
                    filter = null
                )

            // Any non-success proximity result drops its original cause and is replaced by a
            // generic IOException.
            return when (val poisResult = poisInProximityUseCase.run(poisParams)) {
                is Result.Success -> Result.Success(poisResult.data)
                else -> Result.Error(IOException("Missing Response"), TrackingTarget.APP)
            }
        }
    }

}
