/*
 * Holds one bottled gas product; Gson fills desc from the "description" key.
 */
package com.welnevo.app.domain.entities.fuel_order

import com.google.gson.annotations.SerializedName

data class BottledGasProduct(
    val code: String?,
    @SerializedName("description")
    val desc: String?
)
