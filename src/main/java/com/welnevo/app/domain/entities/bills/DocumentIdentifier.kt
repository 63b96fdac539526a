/*
 * Gson maps the DOCUMENTO, SOCIEDAD and ANYO keys onto three nullable strings; a missing key
 * yields null.
 */
package com.welnevo.app.domain.entities.bills

import com.google.gson.annotations.SerializedName

data class DocumentIdentifier(
    @SerializedName("DOCUMENTO")
    val documment: String?,
    @SerializedName("SOCIEDAD")
    val community: String?,
    @SerializedName("ANYO")
    val year: String?
)
