package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

/**
 * Params needed to nominate a card
 *
 * @property language language code ("lang")
 * @property cardNumber the number of the card to nominate
 * @property cardCVV the security code of the card to nominate
 *
 */
data class CardNominationRequestParams(
    @field:SerializedName("lang")
    val language: String,
    @field:SerializedName("numTarjeta")
    val cardNumber: String,
    @field:SerializedName("cvv")
    val cardCVV: String?
)
