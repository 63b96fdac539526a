/*
 * Gson writes each property under the key in its SerializedName, and email, having none, goes out
 * as email.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class RequestPTVCardRequestParams(

    @SerializedName("lang")
    val language: String?,

    val email: String?,
    @SerializedName("indplastico")
    val physicalCard: String?,
    @SerializedName("inddireccion")
    val addressType: String?,
    @SerializedName("codigopostal")
    val zipCode: String?,
    @SerializedName("provincia")
    val provinceId: String?,
    @SerializedName("localidad")
    val town: String?,
    @SerializedName("tipovia")
    val roadTypeId: String?,
    @SerializedName("direccion")
    val address: String?,
    @SerializedName("numero")
    val number: String?,
    @SerializedName("bloque")
    val block: String?,
    @SerializedName("portal")
    val portal: String?,
    @SerializedName("escalera")
    val stairway: String?,
    @SerializedName("piso")
    val floor: String?,
    @SerializedName("letra")
    val letter: String?
)
