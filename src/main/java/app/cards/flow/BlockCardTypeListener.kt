/*
 * Handles selection in a block-card-type spinner: row 0 disables the fragment's accept button, and
 * any other row holding a BlockCardType stores its id and enables the button.
 */
package app.cards.flow

import android.view.View
import android.widget.AdapterView
import com.welnevo.app.domain.entities.BlockCardType

class BlockCardTypeListener(val owner: LockReasonsObserver<*>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
            if (pos == 0) {
                owner.fragment.binding.acceptButton.isEnabled = false
            } else {
                // Any other item type leaves both the button and the stored id as they were.
                if (parent.selectedItem is BlockCardType) {
                    owner.fragment.selectedCardId = (parent.selectedItem as BlockCardType).id
                    owner.fragment.binding.acceptButton.isEnabled = true
                }
            }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
