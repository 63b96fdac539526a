/*
 * Gson maps this collective result, reading JSON key responseCode into code; every field is
 * nullable.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class CollectiveResponsetData(
    @SerializedName("responseCode") val code: Int?,
    val collective: Collective?,
)
