/*
 * Holds a geocoder status and place id, read from snake_case JSON keys.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class GeocodedWaypoint
  (
  @field:SerializedName("geocoder_status")
  var status: String?,
  @field:SerializedName("place_id")
  var placeId: String?
)
