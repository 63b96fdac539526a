/*
 * Records acceptance of one consent by id, version and language, with every field nullable.
 */
package com.welnevo.app.domain.entities.cards

data class ConsentAcceptation(
    val idConsent: String?,
    val activated: Boolean?,
    val version: Int?,
    val lang: String?
)
