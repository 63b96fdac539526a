/*
 * Wraps the single contract id Gson reads from ID_CONTRATO, null when absent.
 */
package com.welnevo.app.domain.entities.bills

import com.google.gson.annotations.SerializedName

data class Restriction(
    @SerializedName("ID_CONTRATO")
    val contractId: String?
)
