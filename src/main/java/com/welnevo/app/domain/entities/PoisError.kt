/*
 * Carries an error reply: a timestamp, message and error texts, extra info lines and a status
 * code.
 */
package com.welnevo.app.domain.entities

data class PoisError(
    val timestamp: String?,
    val message: String?,
    val error: String?,
    val info: List<String>?,
    val status: Int?
)
