/*
 * Describes a map layer whose short JSON keys differ from its property names.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field, favourite included, is a nullable String, so absent keys stay null.
 */
data class Layer
  (
  var id: String?,
  @field:SerializedName("nom")
  var name: String?,
  @field:SerializedName("desc")
  var description: String?,
  @field:SerializedName("icol")
  var listIconId: String?,
  @field:SerializedName("icom")
  var mapIconId: String?,
  @field:SerializedName("fav")
  var favourite: String?)
