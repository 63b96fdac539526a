/*
 * Groups the lookup lists that Gson reads from a master-data "data" object: document types,
 * countries, road types, provinces, towns and blocking-card types.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Any list may be null when its key is absent; only provinces and towns are var, so they can be
 * replaced after parsing.
 */
data class BusinessMasterData(
    @SerializedName("document_type")
    val documentTypes: List<DocumentType>?,
    @SerializedName("country")
    val countries: List<CountryCode>?,
    @SerializedName("road_type")
    val roadTypes: List<RoadType>?,
    @SerializedName("province")
    var provinces: List<Province>?,
    @SerializedName("town")
    var towns: List<Town>?,
    @SerializedName("blocking_card_type")
    val blockCardTypes: List<BlockCardType>?
)
