package app.ui.extensions

import android.content.res.AssetManager
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** Visible when [visible] holds, otherwise invisible (the view keeps its space). */
fun View.visibleOrInvisible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Gone when [gone] holds, otherwise visible. */
fun View.goneOrVisible(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** Sets the font file at [fontPath] in the app's assets as this view's typeface. */
fun TextView.setFont(assets: AssetManager, fontPath: String) {
    typeface = Typeface.createFromAsset(assets, fontPath)
}

/** Calls [afterTextChanged] with the new text after each edit. */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}
