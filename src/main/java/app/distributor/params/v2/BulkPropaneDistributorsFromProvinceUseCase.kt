/*
 * Finds bulk propane distributors that serve a named area and returns them as a sorted list of
 * points of interest. The location name is first turned into coordinates, then the session country
 * selects a master-data key whose value is parsed into a point-of-interest type id. That id, the
 * coordinates and the caller's radius and language drive a proximity search. The results are
 * sorted and then kept only when one of their reach codes matches one of the location's reach
 * codes. The province and town getters only read back what the shared order state holds.
 */
package app.distributor.params.v2

import app.livedata.event.Result
import app.analytics.TrackingTarget
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataTextSource
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaInputParams
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaUseCase
import app.domain.usecases.authentication.SessionHelper
import app.order.state.OrderState
import app.poi.usecases.GetPoisInProximityParams
import app.poi.usecases.GetPoisInProximityUseCase
import app.poi.usecases.LocalizedUseCase
import com.welnevo.app.domain.entities.WelnevoPoiComparator
import com.welnevo.app.domain.entities.Poi
import com.welnevo.app.domain.entities.Province
import com.welnevo.app.domain.entities.Town
import com.welnevo.app.domain.entities.authentication.Country
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/*
 * Obtiene la lista de distribuidoras de propano de una provincia
 */

class BulkPropaneDistributorsFromProvinceUseCase(
    private val coordinatesFromZipUseCase: FindCoordinatesFromAdministrativeAreaUseCase,
    private val poisInProximityUseCase: GetPoisInProximityUseCase,
    private val localDataSource: OrderState,
    private val sessionUseCase: SessionHelper,
    private val loadMasterDataValueUseCase: MasterDataTextSource,
) : LocalizedUseCase<BulkPropaneDistributorsFromProvinceParams, List<Poi>>() {

    fun getProvince(): Province? {
        return localDataSource.province
    }

    fun getTown(): Town? {
        return localDataSource.town
    }

    /**
     * Instance state reused across calls: it is cleared at the start of each run, so overlapping
     * runs on the same instance share one list.
     */
    private var parsedIds = mutableListOf<Int>()
    override suspend fun run(params: BulkPropaneDistributorsFromProvinceParams): Result<List<Poi>> {
        val originTracking = TrackingTarget.APP
        val coordinatesParams = FindCoordinatesFromAdministrativeAreaInputParams(
            params.country,
            null,
            params.locationName,
            params.isLocationNameATown,
            params.apiKey
        )

        // If geocoding fails or gives no coordinates, the result is a success carrying null rather
        // than an error, so callers cannot tell it apart from an empty lookup by type alone.
        val zoneCoords = coordinatesFromZipUseCase.run(coordinatesParams).get {
            return Result.Success(null)
        } ?: return  Result.Success(null)

        // Portugal gets its own type key, and every other country, including a null one, falls
        // back to the Spanish key.
        val typeKey = when (sessionUseCase.country) {
            Country.Portugal -> "cnf_type_distrib_propano_pt"
            else -> "cnf_type_distrib_propano_es"
        }

        // Without this clear, ids left from an earlier run would be sent to the proximity search
        // again.
        parsedIds.clear()
        val language = Locale.getDefault().language
        // The master-data value is read as one string. A non-numeric value is swallowed by
        // runCatching, which leaves the list empty.
        loadMasterDataValueUseCase
            .run(LoadValueParams(typeKey, language))
            .getOrNull {}
            ?.let { id ->
                runCatching {
                    val i = Integer.parseInt(id)
                    parsedIds.add(i)
                }
            }
        // An empty id list means the type lookup failed or was not numeric, and that is reported
        // as an error before any proximity search.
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
                    // A failed proximity search returns from run at once with the same error used
                    // for a missing type id.
                    return Result.Error(IOException("Missing Response"), originTracking)
                }
                ?.sortedWith(WelnevoPoiComparator())
                ?.filter {
                    // A point with null reach codes gets an empty list, so any() is false and the
                    // point is dropped.
                    val zoneReaches = it.reachCodes ?: ArrayList()
                    zoneReaches.any() { poiReach ->
                        val cleanPoiReach = if (poiReach == null) {
                            ""
                        } else if (poiReach.contains("-")) {
                            // Only the part before the first hyphen is compared, so a reach code
                            // of "28-001" becomes "28"; a null code becomes "" and matches
                            // nothing.
                            poiReach.split("-")[0]
                        } else {
                            poiReach
                        }
                        // A two-character location code is treated as a prefix, so "28" matches
                        // "28". Any other length must match exactly, so "28001" does not match the
                        // cleaned value "28". Null location codes never match.
                        params.locationReachCodes.any {
                            it != null && if (it.length == 2) {
                                cleanPoiReach.startsWith(it)
                            } else {
                                cleanPoiReach == it
                            }
                        }
                    }
                }
                ?.let {
                    Result.Success(it)
                } ?: Result.Error(IOException("Missing Response"), originTracking)
        }
    }

}
