/*
 * Reply to a distributor contact request, carrying only a text status.
 */
package com.welnevo.app.domain.entities.fuel_order

data class DistributorContactResponse(
    val status: String?
)
