/*
 * Gson serializes these under the annotated keys, so market is sent as language.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class GetCollectiveRequestParams(

    @SerializedName("id_collective") val id: Long?,
    @SerializedName("language") val market: String?
)
