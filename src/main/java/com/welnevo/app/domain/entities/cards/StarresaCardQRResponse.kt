/*
 * Top level of the QR reply: a status code plus one StarresaCardQR under "data".
 */
package com.welnevo.app.domain.entities.cards

data class StarresaCardQRResponse(
    val status: Int?,
    val data: StarresaCardQR?
)
