/*
 * Reply payload with a status code, a description and the transaction list; each stays null when
 * its key is absent.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class TransactionsData (
    val codest : Int? = null,
    @SerializedName("desc") val description : String? = null,
    @SerializedName("trans") val transactionList : MutableList<Transaction>? = null
)
