/*
 * Identifies a service station tied to a promotion by a string id alone.
 */
package com.welnevo.app.domain.entities

data class PromotionServiceStation(
    val id: String?
)
