/*
 * Holds one month's total volume and total amount, each field nullable.
 */
package com.welnevo.app.domain.entities.my_expenses

data class TotalByMonths(
    val totalVolume: Double?,
    val totalAmount: Double?,
    val month: String?
)
