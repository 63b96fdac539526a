/*
 * Holds one card's yearly totals and product expenses, with products reassignable.
 */
package com.welnevo.app.domain.entities.my_expenses

data class Bin (
    val idBin: String?,
    val cardNumber: String?,
    val totalByYears: List<TotalByYears>?,
    var products: List<ExpensesProduct>?
)
