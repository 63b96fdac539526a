/*
 * Holds one card transaction that Gson fills from short JSON keys, with every field nullable so
 * absent keys stay null, and makes transactions sortable by their date text.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class Transaction (
    val id : Int? = null,
    @SerializedName("tipo") val type : String? = null,
    @SerializedName("fec") val date : String? = null,
    @SerializedName("conc") val concept : String? = null,
    @SerializedName("puntdes") val discountPoints : Int? = null,
    @SerializedName("nconpv") val saleConcesionPointNumber : String? = null,
    @SerializedName("nompv") val saleConcesionPointName : String? = null,
    @SerializedName("locpv") val localitySalePoint : String? = null,
    val provpv : String? = null
): Comparable<Transaction> {
    // Orders by date string; transactions without a date sort first
    override fun compareTo(other: Transaction): Int {
        val left = date
        val right = other.date
        // The dates are compared as plain strings, character by character, so this follows time
        // order when the date text is fixed-width with the year first.
        return if (left != null && right != null) left.compareTo(right)
        else if (left == null && right == null) 0
        else if (left == null) -1
        else 1
    }
}
