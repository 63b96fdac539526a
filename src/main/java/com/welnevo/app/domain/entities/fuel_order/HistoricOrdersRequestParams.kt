/*
 * Query for past orders: documentNumber and phone must be given, while requestCode, productCode
 * and postalCode default to empty strings when left out.
 */
package com.welnevo.app.domain.entities.fuel_order

data class HistoricOrdersRequestParams(
    val documentNumber: String,
    val phone: String,
    val requestCode: String = "",
    val productCode: String = "",
    val postalCode: String = ""
)
