/*
 * Pairs a numeric status with optional CardActionResponseData from the JSON reply.
 */
package com.welnevo.app.domain.entities.cards

data class RequestPTVCardResponse(

    val status: Int?,
    val data: CardActionResponseData?
)
