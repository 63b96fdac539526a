/*
 * Feeds a form spinner with block card types behind one extra leading row that shows a prompt
 * string and is disabled. getCount reports the list size plus one. The closed spinner view and the
 * drop-down rows both go through getCustomView, which reads the list one index lower than the
 * spinner position.
 */
package app.cards.stations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.welnevo.app.domain.entities.BlockCardType
import com.welnevo.welnevo.R

/**
 * @class BlockCardSpinnerAdapter
 * @extends ArrayAdapter
 */
class BlockCardSpinnerAdapter(context: Context, val blockCardTypes: List<BlockCardType>)
    : ArrayAdapter<BlockCardType>(context, R.layout.item_form_spinner, blockCardTypes) {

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
        // Position 0 is the prompt row; for a list of three types, getCount returns 4 and
        // positions 1 to 3 show blockCardTypes[0] to blockCardTypes[2].
        if (position == 0) {
            tv.text = context.getString(R.string.lock_card_reason)
            tv.isEnabled = false
        } else {
            tv.text = blockCardTypes[position - 1].name
            // Enabled is set again because a recycled convertView may come from the disabled
            // prompt row.
            tv.isEnabled = true
        }
        return tv
    }

    override fun getItem(position: Int): BlockCardType? {
        return super.getItem(position - 1)
    }

    override fun getCount(): Int {
        return super.getCount() + 1
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, R.layout.item_form_dropdown, convertView, parent)

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, R.layout.item_form_spinner, convertView, parent)
    }

}
