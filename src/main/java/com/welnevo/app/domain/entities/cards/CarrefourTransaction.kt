/*
 * Holds one card transaction decoded by Gson and gives transactions a natural order by their date
 * text, so a list of them can be sorted directly.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class CarrefourTransaction(
    val id: Int?,
    @SerializedName("date") val date: String?,
    @SerializedName("concept") val concept: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("totaltrans") val totalTransaction: Int?
): Comparable<CarrefourTransaction> {
    // Orders by date string; transactions without a date sort first
    override fun compareTo(other: CarrefourTransaction): Int {
        return when {
            // This is a character-by-character comparison, so order follows the calendar only when
            // every date shares one fixed-width layout; otherwise "10" sorts before "9".
            date != null && other.date != null -> date.compareTo(other.date)
            // Two missing dates count as equal, which keeps the ordering consistent for sorting.
            date == null && other.date == null -> 0
            date == null -> -1
            else -> 1
        }
    }
}
