/*
 * Finds bottled-gas distributor points that serve a postal code. The code is geocoded to
 * coordinates, and a master-data value picked by the session country gives a numeric distributor
 * type id. Nearby POIs of that type within params.radius are fetched and sorted, and a POI is kept
 * only when one of its reach codes matches the postal code. A failed or null geocode yields
 * Result.Success(null), while an unusable type id or a failed proximity lookup yields
 * Result.Error. The distributorIds field is emptied at the start of each type-id load and is
 * refilled with at most the one parsed id.
 */
package app.distributor.params.v2

import app.analytics.TrackingTarget
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataTextSource
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaInputParams
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaUseCase
import app.poi.usecases.GetPoisInProximityParams
import app.poi.usecases.GetPoisInProximityUseCase
import app.poi.usecases.LocalizedUseCase
import com.welnevo.app.domain.entities.WelnevoPoiComparator
import com.welnevo.app.domain.entities.Poi
import com.welnevo.app.domain.entities.authentication.Country
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

class GetBottledGasDistributorsFromZipUseCase(
    private val coordinatesFromZipUseCase: FindCoordinatesFromAdministrativeAreaUseCase,
    private val poisInProximityUseCase: GetPoisInProximityUseCase,
    private val sessionUseCase: SessionHelper,
    private val loadMasterDataValueUseCase: MasterDataTextSource
) : LocalizedUseCase<BottledGasDistributorsFromZipParams, List<Poi>?>() {

    /**
     * This field is instance state shared by every call to run, not a local, so it keeps its
     * contents between calls until the clear below.
     */
    private var distributorIds: MutableList<Int> = ArrayList()

    override suspend fun run(params: BottledGasDistributorsFromZipParams): Result<List<Poi>?> {
        val coordinatesResult =
            coordinatesFromZipUseCase.run(
                FindCoordinatesFromAdministrativeAreaInputParams(
                    params.country,
                    params.postalCode,
                    null,
                    false,
                    params.apiKey
                )
            )
        // Every non-Success geocode result, errors included, lands in the else branch and becomes
        // Success(null), just like a null coordinate.
        when (coordinatesResult) {
            is Result.Success<LatLng> -> {
                val coordinates = coordinatesResult.data
                if (coordinates != null) {
                    //load POI ids
                    val type: String = if (Country.Portugal == sessionUseCase.country) {
                        "cnf_type_distrib_envasado_pt"
                    } else {
                        "cnf_type_distrib_envasado_es"
                    }

                    // Cleared before each load, so an id from an earlier call cannot carry over
                    // into this search.
                    distributorIds.clear()
                    loadMasterDataValueUseCase.run(LoadValueParams(type, Locale.getDefault().language))
                        .let { result ->
                            if (result is Result.Success<String>) {
                                val id = result.data
                                // If the master-data text is not an integer, the exception is
                                // swallowed and the list stays empty, which leads to the error at
                                // the end of this branch.
                                try {
                                    distributorIds.add(id.toInt())
                                } catch (e: Throwable) {
                                }
                            }
                        }


                    return if (distributorIds.isNotEmpty()) {
                        val poisInProximityResult = poisInProximityUseCase.run(
                            GetPoisInProximityParams(
                                coordinates,
                                distributorIds,
                                params.language,
                                params.radius,
                                null
                            )
                        )
                        if (poisInProximityResult is Result.Success<List<Poi>>) {
                            // Sorting happens before filtering, so the filtered list keeps the
                            // comparator's order.
                            val pois = poisInProximityResult.data.sortedWith(WelnevoPoiComparator())
                            pois.let {
                                val both: MutableList<Poi> = mutableListOf()
                                for (poi in it) {
                                    // Null reach codes are treated as an empty list, so that POI
                                    // can never match and is dropped.
                                    val codes: List<String?>? = poi.reachCodes ?: mutableListOf()
                                    // This is the first two characters of the postal code, for
                                    // example "28001" gives "28". A code shorter than two
                                    // characters gives an empty string.
                                    val zipSlash =
                                        if (params.postalCode.length >= 2) params.postalCode.substring(
                                            0,
                                            2
                                        ) else ""

                                    // This is the part before the first hyphen, for example
                                    // "1000-001" gives "1000". A code without a hyphen is used
                                    // whole.
                                    val zipRight =
                                        if (params.postalCode.contains("-")) params.postalCode.split(
                                            "-"
                                        )[0] else params.postalCode

                                    // Each reach code is also cut at its first hyphen and then
                                    // compared. With postal code "1000-001", the reach code
                                    // "1000-500" matches through "1000", and the reach code "10"
                                    // matches through the two-character prefix.
                                    if (codes?.any {
                                            val auxString = it ?: ""
                                            val zipLeft = if (auxString.contains("-")) auxString.split("-")[0] else auxString
                                            zipLeft == zipRight || zipLeft == zipSlash
                                        } == true) {
                                        both.add(poi)
                                    }

                                }
                                // Success is returned even when no POI matched, in which case the
                                // list is empty.
                                Result.Success(both)
                            }
                        } else {
                            Result.Error(IOException("Missing Response"), TrackingTarget.APP)
                        }
                    } else {
                        Result.Error(IOException("Missing Response"), TrackingTarget.APP)
                    }
                } else {
                    return Result.Success(null)
                }
            }

            else -> {
                return Result.Success(null)
            }
        }
    }

}
