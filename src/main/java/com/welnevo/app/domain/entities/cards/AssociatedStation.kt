package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

/**
 * Object containing the minimum station information
 *
 * @property id the id ("nconc") of the station
 * @property name the name ("nombre") of the station
 * @property country the code name country of the station
 * @property province the name of the province of the station
 * @property town the name of the town of the station
 */
data class AssociatedStation(
    @field:SerializedName("nconc")
    val id: String?,
    @field:SerializedName("nombre")
    val name: String?,
    val country: String?,
    val province: String?,
    val town: String?
)
