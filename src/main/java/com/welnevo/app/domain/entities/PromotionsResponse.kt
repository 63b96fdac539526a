/*
 * Wraps the promotions reply: an integer status plus the nested data payload, either possibly
 * null.
 */
package com.welnevo.app.domain.entities

data class PromotionsResponse(
    val status: Int?,
    val data: PromotionsResponseData?
)
