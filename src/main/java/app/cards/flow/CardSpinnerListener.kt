/*
 * Copies the selected UiCard from a spinner into the owner fragment's destinationCard. Any other
 * item type leaves the previous destination in place.
 */
package app.cards.flow

import android.view.View
import android.widget.AdapterView
import app.cards.model.UiCard

class CardSpinnerListener(val owner: TransferCardSpinnerObserver<*>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, p1: View?, pos: Int, id: Long) {
        if (parent.selectedItem is UiCard) {
            owner.fragment.destinationCard = parent.selectedItem as UiCard?
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
