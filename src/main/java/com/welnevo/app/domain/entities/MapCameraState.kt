/*
 * Holds a map camera's target, zoom, tilt and bearing.
 */
package com.welnevo.app.domain.entities

import com.google.android.gms.maps.model.LatLng

data class MapCameraState(
    val target: LatLng,
    val zoom: Float,
    val tilt: Float,
    val bearing: Float
) {
    /**
     * False only when both coordinates equal exactly 0.0.
     */
    fun isValid() =
        target.latitude != 0.0 || target.longitude != 0.0
}
