/*
 * Handles province spinner picks. Row 0 is the placeholder: it clears cardsHolder, empties the
 * station list and resets the town spinner to a lone placeholder. Any other row asks the view
 * model for towns.
 */
package app.cards.flow

import android.view.View
import android.widget.AdapterView
import com.welnevo.app.domain.entities.Province
import com.welnevo.app.domain.entities.Town
import com.welnevo.app.domain.entities.cards.CardUtils
import app.cards.stations.TownSpinnerAdapter

class ProvinceSpinnerListener(val owner: ProvinceListObserver) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
        val ctx = owner.fragment
        // The first selection, or any new province, resets the saved town row to 0. Picking the
        // stored row again keeps it.
        if (ctx.provincePosition == null || pos != ctx.provincePosition)
            ctx.townPosition = 0
        ctx.provincePosition = pos
        if (pos == 0) {
            ctx.cardsHolder = null
            ctx.stationsAdapter?.apply {
                val mList = this.stations
                mList.clear()
                mList.addAll(emptyList())
                notifyDataSetChanged()
            }
            val list = arrayListOf<Town>()
            // A lone placeholder town keeps row 0 meaningful in the town spinner while no province
            // is chosen.
            list.add(Town(null, null, null, null, null))
            val spinnerArrayAdapter = TownSpinnerAdapter(ctx.requireContext(), list)
            ctx.binding.selectTownSp.adapter = spinnerArrayAdapter
        } else {
            if (parent.selectedItem is Province) {
                // Towns load for the country derived from selectedCardId, and cardsHolder then
                // holds the chosen province's id.
                ctx.viewModel.loadTowns(CardUtils.getCountryFromId(ctx.selectedCardId), parent.selectedItem as Province)
                ctx.cardsHolder =  (parent.selectedItem as Province?)?.id
            }else{
                ctx.viewModel.loadTowns(CardUtils.getCountryFromId(ctx.selectedCardId),null)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
