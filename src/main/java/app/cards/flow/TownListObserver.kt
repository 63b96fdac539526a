/*
 * Rebuilds the town spinner for each emitted town list and restores the saved townPosition. It
 * then attaches a TownSpinnerListener so later picks update that position and reload stations.
 */
package app.cards.flow

import androidx.lifecycle.Observer
import com.welnevo.app.domain.entities.Town
import com.welnevo.app.presentation.cards.ChangeCardMineTroFragment
import app.cards.stations.TownSpinnerAdapter

class TownListObserver(
    val fragment: ChangeCardMineTroFragment
) : Observer<List<Town?>?> {

    override fun onChanged(t: List<Town?>?) {
        // Emissions must be non-null ArrayLists. Prepending the placeholder keeps indices aligned
        // with `townPosition`.
        val list = ArrayList<Town>(t as ArrayList<Town>)
        list.add(0, Town(null, null, null, null, null))
        fragment.binding.selectTownSp.adapter = TownSpinnerAdapter(fragment.requireContext(), list)
        // A null townPosition skips setSelection, which leaves the new adapter on its first row,
        // the placeholder.
        if(fragment.townPosition != null) fragment.binding.selectTownSp.setSelection(fragment.townPosition?:0)
        fragment.binding.selectTownSp.onItemSelectedListener = TownSpinnerListener(this)
    }
}
