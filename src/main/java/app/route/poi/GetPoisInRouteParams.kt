/*
 * Holds the query for points of interest along a route, with value equality over all six fields so
 * that equal queries compare and hash alike.
 */
package app.route.poi

import app.filter.model.PoiFilter
import com.google.android.gms.maps.model.LatLng

data class GetPoisInRouteParams(
    val route: List<LatLng>,
    val types: List<Int>? = null,
    val language: String? = null,
    val radius: Int? = null,
    val filter: PoiFilter? = null,
    val favoritePoiIdList: List<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetPoisInRouteParams

        if (route != other.route) return false
        if (types != other.types) return false
        if (language != other.language) return false
        if (radius != other.radius) return false
        if (filter != other.filter) return false
        if (favoritePoiIdList != other.favoritePoiIdList) return false

        return true
    }

    /**
     * This uses the usual multiply-by-31 combination over the same fields as equals. Null fields
     * add 0 and radius adds its own value, so params that are equal always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = route.hashCode()
        result = 31 * result + (types?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (radius ?: 0)
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (favoritePoiIdList?.hashCode() ?: 0)
        return result
    }
}
