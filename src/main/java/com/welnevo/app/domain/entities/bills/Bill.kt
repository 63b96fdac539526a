/*
 * Describes one bill as Gson reads it from upper-case JSON keys. Amounts and dates stay nullable
 * Strings, with no number or date parsing. FACT_DUPLICADA and ID_DOCUMENTO nest into BillDuplicate
 * and DocumentIdentifier objects.
 */
package com.welnevo.app.domain.entities.bills

import com.google.gson.annotations.SerializedName

/**
 * businessName has no SerializedName, so Gson matches it by its own field name. Being a var, it
 * can be reassigned after parsing.
 */
data class Bill(
    @SerializedName("ID_FISCAL")
    val fiscalId: String?,

    @SerializedName("ID_NEGOCIO")
    val businessId: String?,

    @SerializedName("ID_TERCERO")
    val thirdId: String?,

    @SerializedName("NUMERO_FACTURA")
    val billNumber: String?,
    @SerializedName("FACT_DUPLICADA")
    val billDuplicate: BillDuplicate?,
    @SerializedName("ID_INSTALACION")
    val installationId: String?,
    @SerializedName("ID_DOCUMENTO")
    val documentId: DocumentIdentifier?,
    @SerializedName("ID_RECEPTOR")
    val receptorId: String?,
    @SerializedName("FEC_DESCARGA")
    val downloadDate: String?,
    @SerializedName("IMPORTE")
    val amount: String?,
    @SerializedName("ID_CONTRATO")
    val contractId: String?,
    @SerializedName("TIPO_TERCERO")
    val thirdType: String?,
    @SerializedName("FEC_VENCIMIENTO")
    val expirationDate: String?,
    @SerializedName("ID_MONEDA")
    val currencyId: String?,
    @SerializedName("FEC_FACTURA")
    val billDate: String?,

    var businessName: String?
)
