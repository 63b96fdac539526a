package app.cards.flow

import androidx.lifecycle.Observer
import com.welnevo.app.domain.entities.Province
import com.welnevo.app.presentation.cards.ChangeCardMineTroFragment
import app.cards.stations.ProvinceSpinnerAdapter

class ProvinceListObserver(
    val fragment: ChangeCardMineTroFragment
) : Observer<List<Province?>?> {

    override fun onChanged(t: List<Province?>?) {
        // Emissions must be non-null ArrayLists, or this cast throws. The placeholder is inserted
        // into a copy of the emitted list, so real provinces start at index 1.
        val list = ArrayList<Province>(t as ArrayList<Province>)
        list.add(0, Province(null, null, null, null))
        fragment.binding.selectProvinceSp.adapter = ProvinceSpinnerAdapter(fragment.requireContext(), list)
        if (fragment.provincePosition != null)
            fragment.binding.selectProvinceSp.setSelection(fragment.provincePosition ?: 0 )

        fragment.binding.selectProvinceSp.onItemSelectedListener = ProvinceSpinnerListener(this)
    }

}
