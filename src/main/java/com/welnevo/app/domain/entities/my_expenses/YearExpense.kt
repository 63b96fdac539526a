/*
 * Holds one year's point totals plus per-entry lists of changed and won points, all nullable.
 */
package com.welnevo.app.domain.entities.my_expenses

data class YearExpense(
    val year: String?,
    val totalWonPoints: Int?,
    val totalPoints: Int?,
    val totalChangedPoints: Int?,
    val arrayChangedPoints: List<Int?>?,
    val arrayWonPoints: List<Int?>?
)
