/*
 * Yearly totals and product expenses without card fields; products stays reassignable after
 * construction.
 */
package com.welnevo.app.domain.entities.my_expenses

data class Expenses (
    val totalByYears: List<TotalByYears>?,
    var products: List<ExpensesProduct>?
)
