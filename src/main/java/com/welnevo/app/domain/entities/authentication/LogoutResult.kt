/*
 * Holds a logout outcome as only a success flag, with no message field.
 */
package com.welnevo.app.domain.entities.authentication

data class LogoutResult(
    val success: Boolean
)
