/*
 * Top level of the cards reply: a status, then data holding the contracts, which hold their cards.
 */
package com.welnevo.app.domain.entities.cards

data class StarresaCardsResponse(
    val status: Int?,
    val data: StarresaCardsContractData?
)
