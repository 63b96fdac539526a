/*
 * Pairs a nullable status code with registration configuration data that may also be null.
 */
package com.welnevo.app.domain.entities.authentication

data class RegistrationConfigDataResponse(
    val status: Int?,
    val data: RegistrationConfigData?
)
