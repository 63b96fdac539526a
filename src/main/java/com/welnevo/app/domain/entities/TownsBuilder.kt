/*
 * Holds a language, a country code and an optional province code, which Gson writes under
 * snake_case keys.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class TownsBuilder(
    @SerializedName("language")
    val language : String,
    @SerializedName("country_code")
    val countryCode : String,
    @SerializedName("province_code")
    val provinceCode : String?,
)
