/*
 * One month's volume, amount and percentage, with month and year kept as strings.
 */
package com.welnevo.app.domain.entities.my_expenses

data class PartialByMonth (
    val volume: Double?,
    val amount: Double?,
    val month: String?,
    val year: String?,
    val percentage: Double?
)
