package com.welnevo.app.domain.entities.my_expenses

import android.graphics.Bitmap

/**
 * productImage is var so a Bitmap can be set after construction; transient, as no response carries
 * it and the parser need not look into a Bitmap.
 */
data class ExpensesProduct (
    val productName: String?,
    val partialByYears: List<PartialByYear>?,
    val partialByMonths: List<PartialByMonth>?,
    @Transient var productImage: Bitmap?
)
