/*
 * Gson fills these properties from the annotated JSON keys, and absent keys leave them null.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class FidelityCardsResponseData(

    @SerializedName("cards") val ptvCards: Array<FidelityCard>?,
    @SerializedName("card_wallet") val welnevoPayCards: Array<FidelityCard>?,
    @SerializedName("card_related") val relatedCards: Array<FidelityCard>?,
    @SerializedName("indCepsapay") val welnevoPay: Boolean?,
    @SerializedName("indWelnevoEmployee") val welnevoEmployee: Boolean?
)
