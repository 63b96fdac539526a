package app.ui.extensions

import android.content.res.AssetManager
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

/** Shows this view. */
fun View.showView() {
    visibility = View.VISIBLE
}

/** Hides this view; it takes no room in the layout. */
fun View.hideView() {
    visibility = View.GONE
}

/** True while this view is shown. */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** Sets the font kept in the app's assets at [fontPath]. */
fun TextView.setFont(assets: AssetManager, fontPath: String) {
    typeface = Typeface.createFromAsset(assets, fontPath)
}

/** Calls [afterTextChanged] with the new text after each change. */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged(editable.toString())
        }
    })
}
