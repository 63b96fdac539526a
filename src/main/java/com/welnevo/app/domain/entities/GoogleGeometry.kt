/*
 * Pairs optional Bounds with a LatLng location for one GoogleAddress.
 */
package com.welnevo.app.domain.entities

import com.google.android.gms.maps.model.LatLng

 data class GoogleGeometry
  (
  val bounds: Bounds?,
  val location: LatLng?
)
