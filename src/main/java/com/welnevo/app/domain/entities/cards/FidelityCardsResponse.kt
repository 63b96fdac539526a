/*
 * Pairs a numeric status with optional card data from a JSON reply.
 */
package com.welnevo.app.domain.entities.cards

data class FidelityCardsResponse(

    val status: Int?,
    val data: FidelityCardsResponseData?
)
