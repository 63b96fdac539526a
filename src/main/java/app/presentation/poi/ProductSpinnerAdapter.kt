/*
 * Spinner adapter that shows each product's name in a TextView, with the spinner layout for the
 * closed view and the dropdown layout for the open list.
 */
package app.presentation.poi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.melvolin.ui.model.NamedItem
import com.welnevo.welnevo.R

class ProductSpinnerAdapter(
        context: Context,
        val products: List<NamedItem>
) : ArrayAdapter<NamedItem>(context, R.layout.item_form_spinner, products) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = createItemView(position, R.layout.item_form_dropdown, convertView, parent)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createItemView(position, R.layout.item_form_spinner, convertView, parent)
        return view
    }

    private fun createItemView(position: Int, resource: Int, view: View?, parent: ViewGroup?): View {
        // Recycled views are reused; new ones are inflated unattached because the spinner attaches
        // them, and the layout root must be a TextView or the cast throws.
        val textView = view as TextView? ?: LayoutInflater.from(context)
                .inflate(resource, parent, false) as TextView
        textView.text = products[position].name
        return textView
    }
}
