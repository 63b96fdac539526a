package app.poi.usecases

import app.filter.model.PoiFilter
import com.google.android.gms.maps.model.LatLng

/**
 * Data class, so params with equal fields compare equal.
 */
data class GetPoisInProximityParams(
    val location: LatLng,
    val types: List<Int>?,
    val language: String?,
    val radius: Int?,
    val filter: PoiFilter?
)
