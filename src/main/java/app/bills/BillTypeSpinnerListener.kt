/*
 * Reacts to a bill-type spinner selection by showing progress and loading bills, filtered by the
 * selected type's id or unfiltered when that id is empty, with results going to a new
 * BillsListHandler built on the fragment's view model.
 */
package app.bills

import android.view.View
import android.widget.AdapterView
import app.bills.model.UiBillType
import app.domain.bills.download.GetBillsInputParams
import com.welnevo.app.presentation.bills.BillsFragment

class BillTypeSpinnerListener(private val fragment: BillsFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        val billsViewModel = fragment.viewModel

        // The selected item must be a UiBillType or this cast throws.
        val businessUid = (parent.selectedItem as UiBillType).id

        if (businessUid.isEmpty()) {

            billsViewModel.showProgress()
            billsViewModel.getBillsUseCase.execute(GetBillsInputParams(null), BillsListHandler(billsViewModel))
        } else {

            billsViewModel.showProgress()
            billsViewModel.getBillsUseCase.execute(GetBillsInputParams(businessUid), BillsListHandler(billsViewModel))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
