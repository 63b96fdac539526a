/*
 * Wraps a history reply in a nullable numeric status and a data payload that must not be null.
 */
package com.welnevo.app.domain.entities.fuel_order

data class HistoricOrderResponse(
    val status: Int?,
    val data: HistoricOrderResponseData
)
