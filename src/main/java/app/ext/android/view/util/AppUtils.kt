package app.ext.android.view.util

import android.content.res.Resources

/** [dp] in pixels at the system display density, truncated: 14 dp at density 2.625 gives 36 px. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
