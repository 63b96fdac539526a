/*
 * Holds a distance as display text plus meters, which Gson reads from "value".
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class Distance(
    var text: String,
    @SerializedName("value")
    var meters: Int,
)
