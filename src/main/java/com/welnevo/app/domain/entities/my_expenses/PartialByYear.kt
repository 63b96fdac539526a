/*
 * Holds a year's amount and volume lists beside single amount and volume values, which stay
 * reassignable.
 */
package com.welnevo.app.domain.entities.my_expenses

data class PartialByYear (
    val year: String?,
    val arrayAmount: List<Double>?,
    val arrayVolume: List<Double>?,
    var amount: Double?,
    var volume: Double?
)
