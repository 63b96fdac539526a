/*
 * Holds a login outcome: a required success flag and a message that may be null.
 */
package com.welnevo.app.domain.entities.authentication

data class LoginResult(
    val success: Boolean,
    val message: String?
)
