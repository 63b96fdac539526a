package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

/**
 * Params to send the id of the card to be blocked
 *
 * @property language language code ("lang")
 * @property cardId the id of the card to block
 * @property reasonId the reason the user reports for blocking the card
 *
 */
data class BlockCardRequestParams(
    @field:SerializedName("lang")
    val language: String?,
    @field:SerializedName("hashtarjeta")
    val cardId: String?,
    @field:SerializedName("idmotivo")
    val reasonId: Int?
)
