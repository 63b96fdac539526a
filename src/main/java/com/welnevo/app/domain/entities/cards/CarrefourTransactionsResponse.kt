/*
 * Top-level transactions reply: a status plus the nested data, each null when its key is missing.
 */
package com.welnevo.app.domain.entities.cards

data class CarrefourTransactionsResponse(
    val status: Int?,
    val data: CarrefourTransactionsData?
)
