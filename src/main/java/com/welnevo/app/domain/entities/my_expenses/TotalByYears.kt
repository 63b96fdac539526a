/*
 * Groups a year's per-month totals; the month list can be reassigned after construction.
 */
package com.welnevo.app.domain.entities.my_expenses

data class TotalByYears(
    val year: String?,
    var totalByMonths: List<TotalByMonths>?
)
