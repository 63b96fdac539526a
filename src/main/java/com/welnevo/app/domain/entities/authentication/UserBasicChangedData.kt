/*
 * Carries two nullable strings, codest and desc, with no JSON key mapping.
 */
package com.welnevo.app.domain.entities.authentication

data class UserBasicChangedData(
    val codest: String?,
    val desc: String?
)
