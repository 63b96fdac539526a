/*
 * A horizontal row built through FilterItemBinding.inflateFilterItem with itself as parent,
 * leaving the binding public in mBinding for callers to fill.
 */
package app.presentation.expenses.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding2.FilterItemBinding

class ServiceItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    var mBinding: FilterItemBinding? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        orientation = LinearLayout.HORIZONTAL
        mBinding = FilterItemBinding.inflateFilterItem(inflater, this, true)
    }
}
