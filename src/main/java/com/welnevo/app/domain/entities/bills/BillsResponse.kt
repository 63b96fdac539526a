/*
 * Gson maps the upper-case JSON keys onto these fields. Dates and the total count stay Strings.
 * Each LISTA_FACTURAS element is read as a Bill, and the whole list may be null.
 */
package com.welnevo.app.domain.entities.bills

import com.google.gson.annotations.SerializedName

data class BillsResponse(
    @SerializedName("RETURN_STATUS")
    val statusResponse: StatusResponse,

    @SerializedName("FEC_FAC_DESDE")
    val fromDate: String?,

    @SerializedName("FEC_FAC_HASTA")
    val untilDate: String?,

    @SerializedName("NIF")
    val userNif: String?,

    @SerializedName("USUARIO_PORTAL")
    val portalUser: String?,

    @SerializedName("NUM_TOTAL_FACT")
    val totalBills: String?,

    @SerializedName("LISTA_FACTURAS")
    val billsList: List<Bill>?
)
