/*
 * Holds a status code, a description and the transaction list; if trans is absent, the list is
 * null rather than empty.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class CarrefourTransactionsData(
    val codest: Int?,
    @SerializedName("desc") val description: String?,
    @SerializedName("trans") val transactionList: List<CarrefourTransaction>?
)
