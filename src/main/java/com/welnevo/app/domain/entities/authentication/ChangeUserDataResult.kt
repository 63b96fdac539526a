/*
 * Holds the result of a user data change: a required success flag and a message that may be null.
 */
package com.welnevo.app.domain.entities.authentication

data class ChangeUserDataResult(
    val success: Boolean,
    val message: String?
)
