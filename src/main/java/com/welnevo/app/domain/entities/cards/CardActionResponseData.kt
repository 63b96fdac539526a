package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

/**
 * The actual data of the action result
 *
 * @property code the code of the result
 * @property description an error or success description
 *
 */
data class CardActionResponseData(
    @field:SerializedName("codest")
    val code: Int?,
    @field:SerializedName("desc")
    val description: String?
)
