/*
 * Describes one discount of a collective; value and both dates stay raw strings, with initial_date
 * and final_date mapped to startDate and endDate.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class CollectiveDiscount(
    val category: String?,
    val concept: String?,
    val value: String?,
    @SerializedName("initial_date") val startDate: String?,
    @SerializedName("final_date") val endDate: String?
)
