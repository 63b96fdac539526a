package app.cards.stations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.welnevo.app.domain.entities.CountryCode
import com.welnevo.welnevo.R

/**
 * @class CountrySpinnerAdapter
 * @extends ArrayAdapter
 */
class CountrySpinnerAdapter(context: Context, val countries: List<CountryCode>)
    : ArrayAdapter<CountryCode>(context, R.layout.item_form_spinner, countries) {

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
        // The inflated layouts must have a TextView as their root, because both a recycled view
        // and a fresh one are cast to TextView.
        val tv = (convertView as TextView?) ?: (LayoutInflater.from(context).inflate(layout, parent, false) as TextView)
        // There is no prompt row. The row count is the list size, so each position indexes
        // countries directly.
        tv.text = countries[position].name
        return tv
    }


    /**
     * Override Methods
     */

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The open list and the closed spinner use different layouts for the same text.
        return getCustomView(position, R.layout.item_form_dropdown, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, R.layout.item_form_spinner, convertView, parent)
    }

}
