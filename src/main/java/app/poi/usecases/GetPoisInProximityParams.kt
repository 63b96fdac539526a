/*
 * Describes a proximity POI query: a map location plus optional types, language, radius and
 * filter. @JvmField exposes each one to Java as a plain field.
 */
package app.poi.usecases

import app.filter.model.PoiFilter
import com.google.android.gms.maps.model.LatLng

data class GetPoisInProximityParams(
    @JvmField val location: LatLng,
    @JvmField val types: List<Int>?,
    @JvmField val language: String?,
    @JvmField val radius: Int?,
    @JvmField val filter: PoiFilter?
)
