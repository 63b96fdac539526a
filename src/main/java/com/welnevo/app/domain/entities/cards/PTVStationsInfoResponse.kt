/*
 * Pairs a numeric status with optional station data from a JSON reply.
 */
package com.welnevo.app.domain.entities.cards

data class PTVStationsInfoResponse(

    val status: Int?,
    val data: PTVStationsInfoResponseData?
)
