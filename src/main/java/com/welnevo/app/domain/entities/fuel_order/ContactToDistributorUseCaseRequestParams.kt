/*
 * Request body for contacting a distributor; Gson writes origin, desc and the nested client
 * details under the keys given in their annotations.
 */
package com.welnevo.app.domain.entities.fuel_order

import com.google.gson.annotations.SerializedName

data class ContactToDistributorUseCaseRequestParams(
    @SerializedName("origenCaso")
    val origin: Int?,
    @SerializedName("description")
    val desc: String?,
    val business: String?,
    val title: String?,
    @SerializedName("InformacionCliente")
    val clientInformation: ClientInformationParams?
)
