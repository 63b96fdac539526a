/*
 * Wraps the integer "status" and the "data" master-data payload of a response; either may be null.
 */
package com.welnevo.app.domain.entities

import com.google.gson.annotations.SerializedName

data class BusinessMasterDataResponse (
    @SerializedName("status")
    val responseStatus: Int?,
    @SerializedName("data")
    val businessMasterData: BusinessMasterData?
)
