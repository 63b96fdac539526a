/*
 * Carries a user's editable basic data, where firstName is written as name, lastName1 as lastName
 * and lastName2 as last_name_2, all nullable.
 */
package com.welnevo.app.domain.entities.authentication

import com.google.gson.annotations.SerializedName

data class ChangeUserBasicData(
    @SerializedName("name")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName1: String?,
    @SerializedName("last_name_2")
    val lastName2: String?,
    val email: String?,
    val mobile: String?,
    val userWeb: String?,
)
