/*
 * Top-level transactions reply; status and data stay null when the JSON leaves them out.
 */
package com.welnevo.app.domain.entities.cards

data class TransactionsResponse (
    val status : Int? = null,
    val data : TransactionsData? = null
)
