/*
 * Handles a pick in the expenses year spinner by storing the chosen year on the view model and
 * switching it to graph mode. The fragment's loaded flag lets the first selection through without
 * calling setLoadingState. Every later selection calls setLoadingState(false).
 */
package app.expenses

import android.view.View
import android.widget.AdapterView

class GraphSpinnerListener(private val fragment: BaseExpensesFragment<*, *>): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val viewModel = fragment.viewModel as BaseExpensesViewModel
        // The cast expects the spinner's adapter to hold String items.
        viewModel.selectedYearValue = parent.selectedItem as String
        viewModel.displayMode = DisplayMode.GRAPH
        if (fragment.loaded) {
            (fragment.viewModel as BaseExpensesViewModel).setLoadingState(false)
        } else {
            fragment.loaded = true
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) { }
}
