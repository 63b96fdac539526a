/*
 * Top-level fuel order reply: a numeric status and an optional FuelOrderResponseData payload.
 */
package com.welnevo.app.domain.entities.fuel_order

data class FuelOrderResponse(
    val status: Int?,
    val data: FuelOrderResponseData?
)
