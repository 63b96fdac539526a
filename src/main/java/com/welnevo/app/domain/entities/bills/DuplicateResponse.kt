/*
 * Gson target combining a StatusResponse with a list of BillDuplicate entries; either is null when
 * its key is missing.
 */
package com.welnevo.app.domain.entities.bills

import com.google.gson.annotations.SerializedName

data class DuplicateResponse(
    @SerializedName("RETURN_STATUS")
    val statusResponse: StatusResponse?,
    @SerializedName("LISTA_DOCUMENTOS_OUT")
    val documentList: List<BillDuplicate>?
)
