/*
 * Keyed contact value; Poi reads key 1 as phone and key 2 as email.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class PoiContactData(
    val key: Int?,
    @SerializedName("val") val value: String?
)
