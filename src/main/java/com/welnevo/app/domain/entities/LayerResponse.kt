/*
 * Bundles a result code and description with a nullable Layer array.
 */
package com.welnevo.app.domain.entities

data class LayerResponse
  (
  var code: String?,
  var description: String?,
  var layers: Array<Layer>?
)
