/*
 * Single route step; Gson maps the snake_case JSON keys onto these fields. The start and end
 * locations are non-null LatLng values, and all other fields may be null.
 */
package com.welnevo.app.domain.entities

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class Step(
    var duration: Duration?,
    var distance: Distance?,
    @SerializedName("start_location") var startLocation: LatLng,
    @SerializedName("end_location") var endLocation: LatLng,
    @SerializedName("html_instructions") var instructions: String?,
    @SerializedName("travel_mode") var travelMode: String?,
    var polyline: List<LatLng>?,
)
