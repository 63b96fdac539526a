/*
 * Payload of the bottled gas product reply: a text response code and the product list.
 */
package com.welnevo.app.domain.entities.fuel_order

data class BottledGasProductResponseData(
    val responseCode: String?,
    val productList: List<BottledGasProduct>?
)
