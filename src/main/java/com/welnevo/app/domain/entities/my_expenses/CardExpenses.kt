/*
 * Gson reads the id_client key into idClient; expenses are listed per card.
 */
package com.welnevo.app.domain.entities.my_expenses

import com.google.gson.annotations.SerializedName

data class CardExpenses (
    @SerializedName ("id_client") val idClient: String?,
    val groupByCards: List<CardExpense>?
)
