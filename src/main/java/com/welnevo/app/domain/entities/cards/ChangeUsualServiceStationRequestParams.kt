/*
 * Request body naming a card by hashtarjeta and a new usual station by nconcesioneess, plus lang;
 * all three are required strings.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class ChangeUsualServiceStationRequestParams(
    @SerializedName("lang") val language: String,
    @SerializedName("hashtarjeta") val cardId: String,
    @SerializedName("nconcesioneess") val concessionNumber: String
)
