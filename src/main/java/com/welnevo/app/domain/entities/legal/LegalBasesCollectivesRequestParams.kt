/*
 * Request parameters for legal bases; when serialized with Gson, idConsent is written as "type"
 * and countryCode as "language".
 */
package com.welnevo.app.domain.entities.legal

import com.google.gson.annotations.SerializedName

data class LegalBasesCollectivesRequestParams(
    @SerializedName("type") val idConsent: String?,
    val version: Int?,
    @SerializedName("language") val countryCode: String?,
    val channel: String?,
)
