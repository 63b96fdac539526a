/*
 * Pairs a card number with that card's expenses grouped by year.
 */
package com.welnevo.app.domain.entities.my_expenses

data class CardExpense (
    val cardNumber: String?,
    val pointsGroupByYears: List<YearExpense>?
)
