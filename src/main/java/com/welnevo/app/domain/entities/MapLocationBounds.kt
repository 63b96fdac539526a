/*
 * Groups a center point, an outer point and an integer zoom padding.
 */
package com.welnevo.app.domain.entities

import com.google.android.gms.maps.model.LatLng

data class MapLocationBounds(
    val centerLocation: LatLng,
    val outerLocation: LatLng,
    val zoomPadding: Int
)
