/*
 * Extensions that show a view or remove it from layout.
 */
package core.view

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}
