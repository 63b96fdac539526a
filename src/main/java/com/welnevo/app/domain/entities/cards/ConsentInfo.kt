/*
 * Describes one consent text: id, title, body, version and whether it can be revoked.
 */
package com.welnevo.app.domain.entities.cards

data class ConsentInfo(
    val idConsent: String?,
    val title: String?,
    val text: String?,
    val version: Int?,
    val revocable: Boolean?
)
