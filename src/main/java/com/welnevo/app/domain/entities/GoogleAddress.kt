/*
 * Mirrors one geocoding result; property names serve as JSON keys since nothing renames them.
 */
package com.welnevo.app.domain.entities

 data class GoogleAddress
  (
  val formatted_address: String?,
  val place_id: String?,
  val postcode_localities: List<String>?,
  val types: List<String>?,
  val geometry: GoogleGeometry?
)
