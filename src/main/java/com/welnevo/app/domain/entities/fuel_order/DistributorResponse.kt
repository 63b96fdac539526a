/*
 * Top-level distributor list reply: a numeric status and an optional data payload.
 */
package com.welnevo.app.domain.entities.fuel_order

data class DistributorResponse(
    val status: Int?,
    val data: DistributorResponseData?
)
