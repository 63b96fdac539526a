/*
 * Pairs a duplicate id with a URL, both nullable and with no Gson key annotations.
 */
package com.welnevo.app.domain.entities.bills

data class DuplicateFixed(
    val duplicateId: String?,
    val fixedDuplicateUrl: String?
)
