/*
 * Pairs northeast and southwest LatLng corners; both are mutable and non-null.
 */
package com.welnevo.app.domain.entities

import com.google.android.gms.maps.model.LatLng

data class Bounds(
    var northeast: LatLng,
    var southwest: LatLng
)
