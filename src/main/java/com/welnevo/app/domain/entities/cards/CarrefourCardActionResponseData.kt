/*
 * Gson maps the JSON keys responseCode and responseDescription onto this nullable code and
 * description pair, which is nested in the card link response.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class CarrefourCardActionResponseData(
    @SerializedName("responseCode") val code: Int?,
    @SerializedName("responseDescription") val description: String?
)
