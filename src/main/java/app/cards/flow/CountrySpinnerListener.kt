/*
 * Handles the country spinner. A row other than the stored stationNumber resets the province and
 * town positions to 0. If the item is a CountryCode with a non-null id, the listener starts a
 * province lookup for that country. In every CountryCode case it records the item's id as
 * selectedCardId.
 */
package app.cards.flow

import android.view.View
import android.widget.AdapterView
import app.chat.master.GetProvincesInputParams
import com.welnevo.app.domain.entities.CountryCode
import com.welnevo.app.domain.entities.Province
import com.welnevo.app.domain.entities.cards.CardUtils

class CountrySpinnerListener(val owner: CountrySpinnerListener2<*>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
            // A null stationNumber counts as a change, so the first selection also resets. Picking
            // the stored row again keeps the saved positions.
            if (owner.fragment.stationNumber == null || pos != owner.fragment.stationNumber) {
                owner.fragment.provincePosition = 0
                owner.fragment.townPosition = 0
            }
            owner.fragment.stationNumber = pos
            if (parent.selectedItem is CountryCode) {
                val mItem = parent.selectedItem as CountryCode
                val viewModel = owner.fragment.viewModel
                mItem.id?.also {itm ->
                    val input = GetProvincesInputParams(CardUtils.getCountryFromId(itm))
                    val list = arrayListOf<Province>()
                    // The country id and a new empty list are handed to ProvinceFilterCallback
                    // along with the view model.
                    viewModel.getProvincesFromCountryUseCase.execute(input, ProvinceFilterCallback(viewModel,itm, list))
                }
                // This runs even when the id is null, while the lookup above runs only for a
                // non-null id.
                owner.fragment.selectedCardId = mItem.id
            }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
