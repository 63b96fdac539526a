/*
 * Gson maps code to an Int id, description to name, and reach to the reachCodes string list; every
 * field may be null.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class Town(
    @SerializedName("code") val id: Int?,
    @SerializedName("description") val name: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("province_code") val provinceCode: String?,
    @SerializedName("reach") val reachCodes: List<String>?
)
