/*
 * Key and value pair mapped from JSON by Gson.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class PoiFeatureKey(
    var key: Int?,
    @SerializedName("val") var value: String?
)
