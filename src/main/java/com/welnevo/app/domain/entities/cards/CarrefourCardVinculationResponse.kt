/*
 * Pairs a status with the nested action result; either is null when its key is missing from the
 * JSON.
 */
package com.welnevo.app.domain.entities.cards

data class CarrefourCardVinculationResponse(
    val status: Int?,
    val data: CarrefourCardActionResponseData?
)
