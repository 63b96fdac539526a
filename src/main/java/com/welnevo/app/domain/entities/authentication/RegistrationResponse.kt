/*
 * Pairs a nullable status code with RegistrationResponseData, which may be null and holds the
 * result details.
 */
package com.welnevo.app.domain.entities.authentication

data class RegistrationResponse (
    val status: Int?,
    val data: RegistrationResponseData?
)
