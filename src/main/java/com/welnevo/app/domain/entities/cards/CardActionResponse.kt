package com.welnevo.app.domain.entities.cards

/**
 * Object sent by server after a card-related action.
 *
 * @property status response status code
 * @property data object containing the action result
 *
 */
data class CardActionResponse(
    val status: Int?,
    val data: CardActionResponseData?
)
