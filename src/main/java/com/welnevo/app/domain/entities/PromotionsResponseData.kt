/*
 * Holds a response code and description alongside the list of promotions they accompany.
 */
package com.welnevo.app.domain.entities

data class PromotionsResponseData(
    val responseCode: String?,
    val responseDescription: String?,
    val promotions: List<Promotion>?
)
