/*
 * Models one distributor entry; Gson reads name from the "distributor" key. Its two helpers turn
 * the raw text fields into a home delivery answer and a list of selling points.
 */
package com.welnevo.app.domain.entities.fuel_order

import java.util.Locale

import com.google.gson.annotations.SerializedName

data class Distributor(
    val postalCode: String?,
    @SerializedName("distributor")
    val name: String?,
    val phone: String?,
    val flagHomeDelivery: String?,
    val sellingPoint1: String?,
    val sellingPoint2: String?,
    val sellingPoint3: String?
) {
    // Home delivery is flagged with "s", compared case-insensitively
    fun canDeliverToHome(): Boolean {
        return flagHomeDelivery?.lowercase(Locale.getDefault()) == "s"
    }

    /**
     * Keeps the three slots in order and drops null or empty ones, so "A", "", "B" gives ["A",
     * "B"].
     */
    fun getSellingPoints(): List<String> {
        val result: MutableList<String> = mutableListOf()
        if (!sellingPoint1.isNullOrEmpty())
            result.add(sellingPoint1)
        if (!sellingPoint2.isNullOrEmpty())
            result.add(sellingPoint2)
        if (!sellingPoint3.isNullOrEmpty())
            result.add(sellingPoint3)

        return result
    }
}
