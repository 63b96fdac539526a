/*
 * Gson reads stationsList from the eess key, while the other two keep their property names as
 * keys.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class PTVStationsInfoResponseData(

    val responseCode: Int?,
    val responseDescription: String?,
    @SerializedName("eess") val stationsList: List<ServiceStation>
)
