/*
 * Supplies a list of RoadType objects to a spinner and shows each one's name in a single TextView,
 * using one layout for the closed spinner and another for its drop-down. It also maps a road type
 * id back to its list position so a caller can preselect a row.
 */
package app.bratelio.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welnevo.app.domain.entities.RoadType
import com.welnevo.welnevo.R

class RoadTypeAdapter(context: Context, val roadTypes: List<RoadType>) :
    ArrayAdapter<RoadType>(context, R.layout.item_form_spinner, roadTypes) {

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup?): View {
        return getItemView(position, R.layout.item_form_dropdown, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getItemView(position, R.layout.item_form_spinner, convertView, parent)
    }

    /**
     * A given convertView is reused and cast to TextView. Otherwise layoutRes is inflated
     * unattached, because the adapter view attaches the returned view.
     */
    fun getItemView(
        position: Int,
        layoutRes: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = (convertView as TextView?) ?: LayoutInflater.from(context).inflate(
            layoutRes,
            parent,
            false
        ) as TextView
        view.text = roadTypes[position].name
        return view
    }

    /**
     * Walks the full list, so when ids repeat the last matching index is returned. Ids are
     * compared after toInt. Null is returned when no road type matches, and an entry with a null
     * id never matches.
     */
    fun findPositionById(id: Int): Int? {
        var position: Int? = null
        roadTypes.forEachIndexed { index, roadType ->
            if (roadType.id?.toInt() == id) {
                position = index
            }
        }
        return position
    }
}
