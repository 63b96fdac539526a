/*
 * Feeds a form spinner with province names, using position 0 for a select-province prompt instead
 * of the first list entry. getCount is not overridden, so the spinner has exactly provinces.size
 * rows and provinces[0] is never shown by name. Positions from 1 on show the province at the same
 * index. getView and getDropDownView differ only in the layout they pass to getCustomView.
 */
package app.cards.stations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.welnevo.app.domain.entities.Province
import com.welnevo.welnevo.R

/**
 * @class ProvinceSpinnerAdapter
 * @extends ArrayAdapter
 */
class ProvinceSpinnerAdapter(context: Context, val provinces: List<Province>)
    : ArrayAdapter<Province>(context, R.layout.item_form_spinner, provinces) {

    /**
     * Methods
     */

    /**
     * Function to initialize the view of the item
     * @param position Int
     * @param layout Int
     * @param convertView View
     * @param parent ViewGroup
     * @return View
     */
    fun getCustomView(position: Int, @LayoutRes layout: Int, convertView: View?, parent: ViewGroup): View {
        val tv = (convertView as TextView?) ?: (LayoutInflater.from(context).inflate(layout, parent, false) as TextView)
        when (position) {
            0 -> tv.text = context.getString(R.string.select_province)
            else -> {
                // The size check only matters for positions past the list end; with four
                // provinces, position 3 shows provinces[3].
                if (provinces.size > position) tv.text = provinces[position].name
            }
        }
        return tv
    }


    /**
     * Override Methods
     */

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, R.layout.item_form_dropdown, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, R.layout.item_form_spinner, convertView, parent)
    }

}
