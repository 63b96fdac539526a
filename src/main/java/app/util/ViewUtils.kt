@file:JvmName("CampaignMediaUtilsKt")
@file:JvmMultifileClass

package app.util

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** [dp] in pixels, by the same rule as [Int.dpToPx]. */
fun dpToPx(dp: Int): Int = dp.dpToPx
