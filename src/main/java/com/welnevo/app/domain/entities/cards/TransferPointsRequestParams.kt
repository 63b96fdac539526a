/*
 * Request inputs that Gson serializes to move points from one card to another, each card given as
 * a hash string under its annotated key.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class TransferPointsRequestParams (
    @SerializedName("lang") val language : String,
    @SerializedName("hashtarjetaori") val originCardId : String,
    @SerializedName("hashtarjetades") val destinationCardId : String
)
