/*
 * Holds a nullable numeric response code and its nullable text description.
 */
package com.welnevo.app.domain.entities.authentication

data class RegistrationResponseData (
    val responseCode: Int?,
    val responseDescription: String?
)
