package app.util

import android.content.res.AssetManager
import android.graphics.Typeface
import android.widget.TextView

/**
 * Loads the font file at [path] from the app's assets and applies it to this view, for example
 * the chat SDK's configured fontPath.
 */
fun TextView.setTypeface(assets: AssetManager, path: String) {
    typeface = Typeface.createFromAsset(assets, path)
}
