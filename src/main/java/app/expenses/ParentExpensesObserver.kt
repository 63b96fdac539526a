/*
 * On every emission, whatever the value, asks the parent fragment to hide the keyboard and go
 * back, but only when that parent is a MyExpensesFragment. With any other parent, nothing happens.
 */
package app.expenses

import androidx.lifecycle.Observer
import com.welnevo.app.presentation.my_expenses.MyExpensesFragment

class ParentExpensesObserver(private val fragment: BaseExpensesFragment<*, *>): Observer<Any?> {
    override fun onChanged(value: Any?) {
        val hasVehiclesOfType = value as Boolean?
        if (fragment.parentFragment is MyExpensesFragment) {
            (fragment.parentFragment as MyExpensesFragment).hideKeyboardAndGoBack()
        }
    }
}
