/*
 * Carries a success flag and an optional message as a value object.
 */
package com.welnevo.app.domain.entities.authentication

data class UserProfileResult(val success: Boolean, val message: String?) {
}
