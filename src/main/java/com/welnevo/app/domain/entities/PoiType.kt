/*
 * Pairs a numeric type code with a description read from the JSON key desc.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class PoiType(var type: Int?,
                   @SerializedName("desc") var description: String?)
