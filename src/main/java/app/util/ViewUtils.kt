@file:JvmName("CampaignMediaUtilsKt")
@file:JvmMultifileClass

package app.util

import android.content.res.AssetManager
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** [dp] in pixels, by the same rule as [Int.dpToPx]. */
fun dpToPx(dp: Int): Int = dp.dpToPx

/** Sets the font file at [fontPath] in the app's assets as this view's typeface. */
fun TextView.setTypeface(assets: AssetManager, fontPath: String) {
    typeface = Typeface.createFromAsset(assets, fontPath)
}
