/*
 * Gson maps the JSON field getMasterDataMap onto content, which may be null.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class MasterDataContent(
    @SerializedName("getMasterDataMap")
    val content: MasterData?
)
