/*
 * A card's QR code and its creation time, read from the "zcodez" and "qrtimestamp" keys.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class StarresaCardQR (
    val cardId: String?,
    @SerializedName("zcodez")
    val qr: String?,
    @SerializedName("qrtimestamp")
    val creationTimestamp: Long?
)
