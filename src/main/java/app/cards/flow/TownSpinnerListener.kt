/*
 * Handles town spinner picks by saving the row as townPosition and asking the view model for
 * stations. On row 0, stations reload for the stored country and province, but only if a province
 * is chosen. A real Town uses its own country, province and id.
 */
package app.cards.flow

import android.view.View
import android.widget.AdapterView
import com.welnevo.app.domain.entities.Town

class TownSpinnerListener(val owner: TownListObserver) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, p1: View?, pos: Int, id: Long) {

        val ctx = owner.fragment
        ctx.townPosition = pos
        if (pos == 0) {
            if (ctx.cardsHolder != null) {
                ctx.viewModel.loadPtvStations(
                    ctx.selectedCardId,
                    ctx.cardsHolder,
                    null
                )
            }
        } else {
            if (parent.selectedItem is Town)   owner.fragment.viewModel.loadPtvStations(
                (parent.selectedItem as Town?)?.countryCode,
                (parent.selectedItem as Town?)?.provinceCode,
                (parent.selectedItem as Town?)?.id
            )else owner.fragment.viewModel.loadPtvStations(
                owner.fragment.selectedCardId,
                owner.fragment.cardsHolder,
                null
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
