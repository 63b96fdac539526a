/*
 * Wraps consent data together with a status code, and either may be null.
 */
package com.welnevo.app.domain.entities.cards

data class ConsentResponse(
    val status: Int?,
    val data: ConsentData?
)
