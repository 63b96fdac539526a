/*
 * Spinner adapter that shows town names, using the spinner layout when closed and the dropdown
 * layout when open, and maps a town id back to its list position.
 */
package app.presentation.poi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welnevo.app.domain.entities.Town
import com.welnevo.welnevo.R

class TownSpinnerAdapter(
        context: Context,
        val towns: List<Town>
) : ArrayAdapter<Town>(context, R.layout.item_form_spinner, towns) {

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
        textView.text = towns[position].name
        return textView
    }

    // Returns the position of the last town with the given id
    fun findPositionById(id: Int?): Int? {
        // A null id matches only a town whose id is null, and no match returns null; with ids [4,
        // 7, 4], id 4 gives 2.
        var position: Int? = null
        towns.forEachIndexed { i, town ->
            if (town.id == id) {
                position = i
            }
        }

        return position
    }
}
