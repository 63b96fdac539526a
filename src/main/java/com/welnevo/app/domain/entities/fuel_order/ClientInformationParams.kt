/*
 * Client contact details for a distributor request; Gson maps three of the four fields to Spanish
 * JSON keys.
 */
package com.welnevo.app.domain.entities.fuel_order

import com.google.gson.annotations.SerializedName

data class ClientInformationParams(
    @SerializedName("nombre")
    val name: String?,
    @SerializedName("apellidos")
    val lastName: String?,
    val email: String?,
    @SerializedName("telefono")
    val phone: String?
)
