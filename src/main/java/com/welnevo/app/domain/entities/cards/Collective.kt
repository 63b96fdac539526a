/*
 * Describes a collective whose id is read from id_collective; because discounts is an Array,
 * data-class equals and hashCode compare it by reference.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class Collective (
    @SerializedName("id_collective") val id: Long?,
    val name: String?,
    val country: String?,
    val discounts: Array<CollectiveDiscount>?
)
