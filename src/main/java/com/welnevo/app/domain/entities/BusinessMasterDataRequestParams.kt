/*
 * Carries the language and country code, serialized as "language" and "country_code"; both are
 * required.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class BusinessMasterDataRequestParams (
    @SerializedName("language")
    val language: String,
    @SerializedName("country_code")
    val countryCode: String
)
