/*
 * Request inputs that Gson serializes under the annotated keys to fetch a card's transactions;
 * allTransactions may be null.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class TransactionRequestParams(
    @SerializedName("lang") val language : String,
    @SerializedName("hashtarjeta") val hashedCard : String,
    @SerializedName("all_txns") val allTransactions : String?
)
