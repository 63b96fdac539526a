/*
 * Route whose overview_polyline JSON key fills a non-null list of LatLng points, while bounds,
 * legs and summary may be null.
 */
package com.welnevo.app.domain.entities

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class Route(
    var id: Int,
    var bounds: Bounds?,
    var copyrights: String?,
    var legs: List<Leg>?,
    @SerializedName("overview_polyline") var overviewPolyline: List<LatLng>,
    var summary: String?
)
