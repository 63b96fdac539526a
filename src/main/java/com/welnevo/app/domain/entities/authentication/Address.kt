/*
 * Holds a postal address for Gson in which every field may be null and several Kotlin names differ
 * from their JSON keys.
 */
package com.welnevo.app.domain.entities.authentication

import com.google.gson.annotations.SerializedName

/**
 * zip maps to postalCode, provinceId to province, townId to town and roadTypeId to roadType, while
 * number and floor are Int.
 */
data class Address(
    @SerializedName("postalCode")
    val zip : String?,
    val country : String?,
    @SerializedName("province")
    val provinceId : String?,
    @SerializedName("town")
    val townId : String?,
    @SerializedName("roadType")
    val roadTypeId : Int?,
    @SerializedName("roadName")
    val roadName : String?,
    val number : Int?,
    val block : String?,
    val portal : String?,
    val stairway : String?,
    val floor : Int?,
    val letter : String?,
)
