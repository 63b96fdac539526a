package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

/**
 * Params to associate a card with the user
 *
 * @property language language code ("lang")
 * @property cardId the id of the card to associate
 * @property activationCode the code needed to associate the card
 *
 */
data class AssociateCardRequestParams(
    @field:SerializedName("lang")
    val language: String,
    @field:SerializedName("hashtarjeta")
    val cardId: String,
    @field:SerializedName("codactivacion")
    val activationCode: String
)
