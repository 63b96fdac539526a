package com.welnevo.app.domain.entities.cards

/**
 * Object sent by server with the result of a card nomination.
 *
 * @property status response status code
 * @property data object containing the actual data of the nomination
 *
 */
data class CardNominationResponse(
    val status: Int?,
    val data: CardActionResponseData?
)
