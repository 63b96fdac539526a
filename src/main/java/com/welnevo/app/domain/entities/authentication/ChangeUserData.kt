/*
 * Wraps the basic data under the basic_profile key together with an optional address.
 */
package com.welnevo.app.domain.entities.authentication

import com.google.gson.annotations.SerializedName

data class ChangeUserData(
    @SerializedName("basic_profile")
    val basicData: ChangeUserBasicData?,
    val address: Address?,
)
