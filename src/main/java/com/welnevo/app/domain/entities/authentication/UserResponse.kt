/*
 * Holds a nullable Int status alongside a nullable User payload.
 */
package com.welnevo.app.domain.entities.authentication

data class UserResponse(
    val status: Int?,
    val data: User?
)
