/*
 * Feeds a form spinner with fidelity cards shown as masked numbers, keeping the first two
 * positions for fixed label strings. The item count stays the list size, so positions 0 and 1 show
 * the labels in place of fidelityCards[0] and fidelityCards[1]. From position 2 on, the card at
 * the same index is shown. The closed view and the drop-down rows share getCustomView, each with
 * its own layout.
 */
package app.cards.stations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.welnevo.app.domain.entities.cards.FidelityCard
import com.welnevo.welnevo.R

/**
 * @class FidelityCardSpinnerAdapter
 * @extends ArrayAdapter
 */
class FidelityCardSpinnerAdapter(context: Context, val fidelityCards: List<FidelityCard>) :
    ArrayAdapter<FidelityCard>(context, R.layout.item_form_spinner, fidelityCards) {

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
            0 -> tv.text = context.getString(R.string.card)
            1 -> tv.text = context.getString(R.string.all_cards)
            else -> {
                // Keeps the last four characters after ten asterisks, so "5123456789012345" shows
                // as "**********2345"; a null maskedNumber clears the text.
                if (fidelityCards.size > position) tv.text = fidelityCards[position].maskedNumber?.let {
                    "**********" + it.substring(it.length - 4)
                }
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
