/*
 * Body of a history reply: a response code and description, with requestList either null or
 * holding HistoricOrder entries.
 */
package com.welnevo.app.domain.entities.fuel_order

data class HistoricOrderResponseData(
    val responseCode: String?,
    val responseDescription: String?,
    val requestList: List<HistoricOrder>?
)
