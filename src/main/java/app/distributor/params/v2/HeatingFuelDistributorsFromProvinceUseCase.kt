/*
 * Finds heating-fuel distributors for a province and returns them as a sorted list of points of
 * interest. The province name is geocoded into coordinates, and a fixed master-data key supplies a
 * type id. The coordinates, the type id and the caller's radius drive a proximity search. The
 * results are sorted, and a point is kept only when one of its reach codes is also one of the
 * province's reach codes.
 */
package app.distributor.params.v2

import app.livedata.event.Result
import app.analytics.TrackingTarget
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataTextSource
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaInputParams
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaUseCase
import app.poi.usecases.GetPoisInProximityParams
import app.poi.usecases.GetPoisInProximityUseCase
import app.poi.usecases.LocalizedUseCase
import com.welnevo.app.domain.entities.WelnevoPoiComparator
import com.welnevo.app.domain.entities.Poi
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/*
 * Obtiene la lista de distribuidoras de gasóleo de calefacción de una provincia
 */

class HeatingFuelDistributorsFromProvinceUseCase(
    private val coordinatesFromZipUseCase: FindCoordinatesFromAdministrativeAreaUseCase,
    private val poisInProximityUseCase: GetPoisInProximityUseCase,
    private val loadMasterDataValueUseCase: MasterDataTextSource,
) : LocalizedUseCase<HeatingFuelDistributorsFromProvinceParams, List<Poi>>() {

    private var parsedIds = mutableListOf<Int>()
    override suspend fun run(params: HeatingFuelDistributorsFromProvinceParams): Result<List<Poi>> {
        val originTracking = TrackingTarget.APP
        // The name is always geocoded as a province, never as a town, and no zip code is passed.
        val coordinatesParams = FindCoordinatesFromAdministrativeAreaInputParams(
            params.country,
            null,
            params.provinceName,
            false,
            params.apiKey
        )

        // A geocoding failure or missing coordinates returns a success carrying null instead of an
        // error.
        val zoneCoords = coordinatesFromZipUseCase.run(coordinatesParams).get {
            return Result.Success(null)
        } ?: return  Result.Success(null)

        // The same key is used whatever the session or requested country is.
        val typeKey = "cnf_type_distrib_gasoleo_es"

        // The shared id list is emptied before each lookup so that a stale id is not searched
        // again.
        parsedIds.clear()
        val language = Locale.getDefault().language
        // A non-numeric master-data value is swallowed, and the empty-list check below then turns
        // it into an error.
        loadMasterDataValueUseCase
            .run(LoadValueParams(typeKey, language))
            .getOrNull {}
            ?.let { id ->
                runCatching {
                    val i = Integer.parseInt(id)
                    parsedIds.add(i)
                }
            }
        return if (parsedIds.isEmpty()) {
            Result.Error(IOException("Missing Response"), originTracking)
        } else {
            poisInProximityUseCase.run(
                GetPoisInProximityParams(
                    location = zoneCoords,
                    types = parsedIds,
                    language = params.language,
                    radius = params.radius,
                    filter = null
                )
            )
                .get {
                    return Result.Error(IOException("Missing Response"), originTracking)
                }
                ?.sortedWith(WelnevoPoiComparator())
                ?.filter {
                    // A point whose reach codes are null is treated as having none, and is
                    // filtered out.
                    val zoneReaches = it.reachCodes ?: ArrayList()
                    zoneReaches.any() {
                        // Codes must be equal as whole strings, with no hyphen splitting or prefix
                        // rule, so "28-001" does not match a province code of "28".
                        params.provinceReachCodes.contains(it)
                    }
                }
                ?.let {
                    Result.Success(it)
                } ?: Result.Error(IOException("Missing Response"), originTracking)
        }
    }

}
