/*
 * Holds a duration as display text plus seconds, which Gson reads from "value".
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class Duration(
    var text: String,
    @SerializedName("value")
    var seconds: Int
)
