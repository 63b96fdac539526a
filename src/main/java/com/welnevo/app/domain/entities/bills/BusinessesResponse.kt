/*
 * Gson target bundling Restriction entries, a language string and Business entries; an absent key
 * leaves its list or string null.
 */
package com.welnevo.app.domain.entities.bills

import com.google.gson.annotations.SerializedName

data class BusinessesResponse(
    @SerializedName("LISTA_RESTRICCIONES")
    val restrictionList: List<Restriction>?,
    @SerializedName("IDIOMA")
    val language: String?,
    @SerializedName("LISTA_NEGOCIOS")
    val businessesList: List<Business>?
)
