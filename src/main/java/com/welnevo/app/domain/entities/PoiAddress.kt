/*
 * Address part of a point of interest, mapped from JSON by Gson.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class PoiAddress(
    @SerializedName("dir") val lines: List<String>?,
    val city: String?,
    @SerializedName("zipcode") val zipCode: String?,
    @SerializedName("country_code") val countryCode: String?
)
