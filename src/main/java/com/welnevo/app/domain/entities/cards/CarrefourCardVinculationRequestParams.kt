/*
 * Gson writes language under lang and cardNumber under idcard; both are non-null, so callers must
 * supply them.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class CarrefourCardVinculationRequestParams(
    @SerializedName("lang") val language: String,
    @SerializedName("idcard") val cardNumber: String
)
