/*
 * A single card within a contract, read by Gson from the renamed keys "card", "type", "state",
 * "flagVirtual" and "namedCard".
 */
package com.welnevo.app.domain.entities.cards

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

/**
 * image and contractBin are the only var properties, so they can be assigned after the object is
 * built.
 */
data class StarresaCard(
    @SerializedName("card")
    val id: String?,
    @SerializedName("type")
    val typeDescription: String?,
    @SerializedName("state")
    val status: String?,
    @SerializedName("flagVirtual")
    val virtualFlag: String?,
    val licensePlate: String?,
    @SerializedName("namedCard")
    val owner: String?,
    var image: Bitmap?,
    var contractBin: Long?
)
