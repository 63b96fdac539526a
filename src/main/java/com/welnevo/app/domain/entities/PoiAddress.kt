package com.welnevo.app.domain.entities

import v.h.c.a0.b

/**
 * formattedAddress joins lines, skipping entries holding the text "null".
 */
data class PoiAddress(
    @b("dir") val lines: List<String>?,
    val city: String?,
    @b("zipcode") val zipCode: String?,
    @b("country_code") val countryCode: String?
)
