package com.welnevo.app.domain.entities

import v.h.c.a0.b

/**
 * Poi.phoneNumber reads key 1; Poi.email reads key 2.
 */
data class PoiContactData(
    val key: Int?,
    @b("val") val value: String?
)
