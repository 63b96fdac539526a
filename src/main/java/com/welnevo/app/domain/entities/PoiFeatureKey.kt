package com.welnevo.app.domain.entities

import v.h.c.a0.b

/**
 * Key and value pair, both nullable and reassignable after construction.
 */
data class PoiFeatureKey(
    var key: Int?,
    @b("val") var value: String?
)
