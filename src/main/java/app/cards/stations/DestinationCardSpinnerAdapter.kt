package app.cards.stations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.cards.model.UiCard
import com.welnevo.welnevo.R

/**
 * @class DestinationCardSpinnerAdapter
 * @extends ArrayAdapter
 */
class DestinationCardSpinnerAdapter(context: Context, val destinationCards: List<UiCard>)
    : ArrayAdapter<UiCard>(context, R.layout.item_form_spinner, destinationCards) {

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
        // Only the last four characters are kept, behind ten asterisks. The number must have at
        // least four characters, and a null number gives an empty row.
        tv.text = destinationCards[position].cardNumber?.let { "**********" + it.substring(it.length - 4) }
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
