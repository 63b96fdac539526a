/*
 * Middle layer of the cards reply: a code from "responseCode" and the array of contracts.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class StarresaCardsContractData(
    @SerializedName("responseCode")
    val code: Int?,
    val contracts: Array<StarresaCardsContract>?
)
