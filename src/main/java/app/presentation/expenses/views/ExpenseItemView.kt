/*
 * A horizontal row that inflates its expense item layout into itself and fills the image, name,
 * amount and badge tint from whatever values bindExpense receives.
 */
package app.presentation.expenses.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding2.ExpenseProductItemBinding
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

class ExpenseItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: ExpenseProductItemBinding? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        orientation = LinearLayout.HORIZONTAL
        binding = ExpenseProductItemBinding.inflate(inflater, this, true)
    }

    /**
     * A null name or amount leaves the earlier text in place, while a null bitmap hides the image
     * with GONE so it takes no space; a null tint leaves the badge tint unchanged.
     */
    fun bindExpense(bitmap: Bitmap?, name: String?, amount: String?, tintColor: Int?) {
        binding?.let {

            if (bitmap != null) {
                it.itemExpenseImage.visibility = View.VISIBLE
                it.itemExpenseImage.setImageBitmap(bitmap)
            } else {
                it.itemExpenseImage.visibility = View.GONE
            }

            if (name != null) {
                it.itemExpenseName.text = name
            }

            if (amount != null) {
                it.itemExpenseAmount.text = amount
            }

            // The tint is a color resource id, resolved against this view's context and applied as
            // a single-color tint list.
            tintColor?.let { tint ->
                ImageViewCompat.setImageTintList(it.itemExpenseBadge, ColorStateList.valueOf(ContextCompat.getColor(context, tint)))
            }
        }
    }
}
