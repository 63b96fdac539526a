/*
 * Carries a consent reply: result code, description, activation flag and the consent itself.
 */
package com.welnevo.app.domain.entities.cards

data class ConsentData(
    val responseCode: Int?,
    val responseDescription: String?,
    val obaActivated: Boolean?,
    val consent: ConsentInfo?
)
