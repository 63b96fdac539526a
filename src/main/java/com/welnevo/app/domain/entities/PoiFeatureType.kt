/*
 * Holds one POI feature type: Gson reads the JSON keys lang, desc and data into the renamed
 * properties language, description and keys.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class PoiFeatureType(var type: Int?,
                          @SerializedName("lang") var language: String?,
                          @SerializedName("desc") var description: String?,
                          @SerializedName("data") val keys: List<PoiFeatureKey>?)
