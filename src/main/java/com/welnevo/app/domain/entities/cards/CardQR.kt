package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

/**
 * Object containing the actual QR data
 *
 * @property cardId the id of the card
 * @property qr the string representation of the QR
 * @property creationTimestamp the timestamp when the QR was generated: "qrtimestamp"
 *
 */
data class CardQR(
    val cardId: String?,
    val qr: String?,
    @field:SerializedName("qrtimestamp")
    val creationTimestamp: Long?
)
