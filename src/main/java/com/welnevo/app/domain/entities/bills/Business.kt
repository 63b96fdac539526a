/*
 * Holds one business entry parsed by Gson, which maps each upper-case JSON key onto a nullable
 * string, so any key missing from the reply leaves its property null.
 */
package com.welnevo.app.domain.entities.bills

import com.google.gson.annotations.SerializedName

data class Business(
    @SerializedName("ID_NEGOCIO")
    val businessId: String?,
    @SerializedName("DESC_NEGOCIO")
    val businessDescription: String?,
    @SerializedName("DESC_NEGO_CORTO")
    val businessShortDescription: String?, // nullable
    @SerializedName("ID_SOCIEDAD")
    val communityId: String?,
    @SerializedName("DESC_SOCIEDAD")
    val communityDescription: String?
)
