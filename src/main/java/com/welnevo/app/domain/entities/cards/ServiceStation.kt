/*
 * A single service station record read by Gson; every property is nullable, so a key missing from
 * the JSON leaves it null.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

/**
 * stationNumber is read from the "esconcn" key; the other properties use their own names as keys.
 */
data class ServiceStation (
    @SerializedName("esconcn")
    val stationNumber: String?,
    val margin: String?,
    val name: String?,
    val state: Int?,
    val roadCode: String?,
    val roadName: String?,
    val km: String?,
    val streetName: String?,
    val postalCode: String?,
    val townCode: String?,
    val townName: String?,
    val provinceCode: String?,
    val provinceName: String?,
    val countryCode: String?
)
