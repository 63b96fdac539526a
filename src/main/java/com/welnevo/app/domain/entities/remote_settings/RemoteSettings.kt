/*
 * Holds remote settings read through Gson, with each property bound to its snake_case JSON key.
 */
package com.welnevo.app.domain.entities.remote_settings

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and keys missing from the JSON
 * stay empty strings.
 */
data class RemoteSettings(
    @SerializedName("cnf_flag_promo_envasado")
    val cnfFlagPromoEnvasado: String = "",
    @SerializedName("cnf_version_cookies")
    val cnfVersionCookies: String = "",
    @SerializedName("cnf_flag_informacion")
    val cnfFlagInformacion: String = "",
    @SerializedName("text_informacion")
    val textInformacion: String = "",
    @SerializedName("web_informacion")
    val webInformacion: String = "",
)
