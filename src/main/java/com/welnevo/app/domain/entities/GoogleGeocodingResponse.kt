/*
 * Wraps a nullable list of GoogleAddress results with a status string.
 */
package com.welnevo.app.domain.entities

data class GoogleGeocodingResponse
  (
  var results: List<GoogleAddress>?,
  var status: String?
)
