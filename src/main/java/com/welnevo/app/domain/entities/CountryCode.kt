/*
 * Maps "code" to id and "description" to name; unlike the other lookups, id here is a String.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class CountryCode (
    @SerializedName("code")
    val id: String?,
    @SerializedName("description")
    val name: String?
)
