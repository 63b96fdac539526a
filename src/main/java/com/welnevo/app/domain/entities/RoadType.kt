/*
 * Road category read by Gson from the JSON keys code and description; both values may be null.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class RoadType(
    @SerializedName("code") val id: String?,
    @SerializedName("description") val name: String?,
)
