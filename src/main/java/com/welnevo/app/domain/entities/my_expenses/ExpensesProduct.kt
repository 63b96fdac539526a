package com.welnevo.app.domain.entities.my_expenses

import android.graphics.Bitmap

/**
 * productImage is var so a Bitmap can be set after construction.
 */
data class ExpensesProduct (
    val productName: String?,
    val partialByYears: List<PartialByYear>?,
    val partialByMonths: List<PartialByMonth>?,
    var productImage: Bitmap?
)
