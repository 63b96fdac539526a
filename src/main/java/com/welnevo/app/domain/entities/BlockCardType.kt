/*
 * Holds one blocking-card type that Gson reads from a JSON object's "code" and "description" keys;
 * both may be null.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class BlockCardType (
    @SerializedName("code")
    val id: Int?,
    @SerializedName("description")
    val name: String?
)
