/*
 * Spinner adapter that shows province names, using the spinner layout when closed and the dropdown
 * layout when open, and maps a province id back to its list position.
 */
package app.presentation.poi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welnevo.app.domain.entities.Province
import com.welnevo.welnevo.R

class ProvinceSpinnerAdapter(
        context: Context,
        val provinces: List<Province>
) : ArrayAdapter<Province>(context, R.layout.item_form_spinner, provinces) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createItemView(position, R.layout.item_form_dropdown, convertView, parent)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createItemView(position, R.layout.item_form_spinner, convertView, parent)
        return view
    }

    private fun createItemView(position: Int, resource: Int, view: View?, parent: ViewGroup?): View {
        // Recycled views are reused; new ones are inflated unattached for the spinner to add, and
        // the layout root must be a TextView.
        val textView = view as TextView? ?: LayoutInflater.from(context)
                .inflate(resource, parent, false) as TextView
        textView.text = provinces[position].name
        return textView
    }

    // Returns the position of the last province with the given id
    fun findPositionById(id: String?): Int? {
        // Ids compare with ==, so a null id matches only a province whose id is null; no match
        // returns null, and with ids ["a", "b", "a"] the id "a" gives 2.
        var position: Int? = null
        provinces.forEachIndexed { i, province ->
            if (province.id == id) {
                position = i
            }
        }

        return position
    }
}
