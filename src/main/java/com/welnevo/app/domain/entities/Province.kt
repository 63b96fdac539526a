/*
 * Maps a province from the JSON keys code, description, country_code and reach onto the properties
 * id, name, countryCode and reachCodes.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class Province(
    @SerializedName("code") val id: String?,
    @SerializedName("description") val name: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("reach") val reachCodes: List<String>?
)
