/*
 * Gson maps four upper-case JSON keys onto nullable String fields, so a key that is absent from
 * the JSON leaves its field null.
 */
package com.welnevo.app.domain.entities.bills

import com.google.gson.annotations.SerializedName

data class BillDuplicate(
    @SerializedName("ID_DOC_ARCHIVADO")
    val duplicateId: String?,

    @SerializedName("ID_REPOSITORIO")
    val repositoryId: String?,

    @SerializedName("SISTEMA_SAP")
    val sapSystem: String?,

    @SerializedName("URL_ARCHIVO")
    val fileUrl: String?
)
