/*
 * Holds a postal address read by Gson, with snake_case JSON keys mapped through SerializedName and
 * unannotated fields keeping their own names; every field is nullable.
 */
package com.welnevo.app.domain.entities.authentication

import com.google.gson.annotations.SerializedName

data class UserAddress(
    @SerializedName("postal_code") val zip: String?,
    val country: String?,
    @SerializedName("province") val provinceId: String?,
    @SerializedName("town") val townId: String?,
    @SerializedName("road_type") val roadTypeId: Int?,
    @SerializedName("road_name") val roadName: String?,
    val number: Int?,
    val block: String?,
    val portal: String?,
    val stairway: String?,
    val floor: Int?,
    val letter: String?
)
