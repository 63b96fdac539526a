/*
 * Status code and error text read by Gson, both nullable when absent.
 */
package com.welnevo.app.domain.entities.bills

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("STATUS")
    val status: Int?,
    @SerializedName("ERROR")
    val error: String?
)
