/*
 * Holds a user's names, email, mobile, dob and document number, each of them nullable.
 */
package com.welnevo.app.domain.entities.authentication

data class BasicUserProfile(
    val name : String?,
    val last_name : String?,
    val last_name_2 : String?,
    val email : String?,
    val mobile : String?,
    val dob : String?,
    val documentNumber : String?,
)
