/*
 * Payload of the distributor reply: a text response code and the distributor list.
 */
package com.welnevo.app.domain.entities.fuel_order

data class DistributorResponseData(
    val responseCode: String?,
    val distributorList: List<Distributor>?
)
