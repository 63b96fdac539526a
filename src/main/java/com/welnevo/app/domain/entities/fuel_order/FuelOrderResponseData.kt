/*
 * Carries a fuel order reply: a response code, its description and a request code, each of which
 * may be null.
 */
package com.welnevo.app.domain.entities.fuel_order

data class FuelOrderResponseData(
    val responseCode: String?,
    val responseDescription: String?,
    val requestCode: String?
)
