package com.welnevo.app.domain.entities.cards

/**
 * Object sent by server containing the card QR.
 *
 * @property status response status code
 * @property data the card QR object
 *
 */
data class CardQRResponse(
    val status: Int?,
    val data: CardQR?
)
