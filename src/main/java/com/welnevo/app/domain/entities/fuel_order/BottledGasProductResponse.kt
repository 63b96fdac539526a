/*
 * Top-level bottled gas product reply: a numeric status and an optional data payload.
 */
package com.welnevo.app.domain.entities.fuel_order

data class BottledGasProductResponse(
    val status: Int?,
    val data: BottledGasProductResponseData?
)
