/*
 * Gson maps id_client to idClient; consumptions are grouped per Bin, and every field may be null.
 */
package com.welnevo.app.domain.entities.my_expenses

import com.google.gson.annotations.SerializedName

data class StarressaCardExpenses(
    @SerializedName ("id_client") val idClient: String?,
    val consumptionsByBin: List<Bin>?
)
