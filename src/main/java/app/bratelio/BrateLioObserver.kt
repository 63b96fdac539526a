/*
 * Pushes each emitted UiUserData into the fragment's form. Text fields receive their values, and
 * the hasPhone and hasAddress flags show or hide the phone and address sections. Both spinners get
 * new adapters on every emission. When a spinner's stored id matches one of its items, the
 * observer selects that row and also writes the matching entity to the fragment's selectedProvince
 * or selectedRoadType, so the fragment's selection follows the incoming data.
 */
package app.bratelio

import androidx.lifecycle.Observer
import app.bratelio.model.UiUserData
import app.bratelio.spinner.ProvinceAdapter
import app.bratelio.spinner.RoadTypeAdapter
import app.util.setGone
import app.util.setVisible
import com.welnevo.app.domain.entities.Province
import com.welnevo.app.domain.entities.RoadType
import com.welnevo.app.presentation.my_datas.BrateLioFragment

class BrateLioObserver(private val fragment: BrateLioFragment) : Observer<UiUserData> {
    override fun onChanged(userData: UiUserData) {
        fragment.binding.nameEditText.setText(userData.name)
        fragment.binding.firstSurnameEditText.setText(userData.lastName1)
        fragment.binding.secondSurnameEditText.setText(userData.lastName2)
        fragment.binding.emailEditText.setText(userData.mail)

        // When hasPhone is false, only the layout is hidden; phoneEditText keeps whatever text it
        // already had.
        if (userData.hasPhone) {
            fragment.binding.phoneTextInputLayout.setVisible()
            fragment.binding.phoneEditText.setText(userData.phone)
        } else {
            fragment.binding.phoneTextInputLayout.setGone()
        }

        // When hasAddress is false, the address layout is only hidden. Its fields, its spinners
        // and the fragment's selected province and road type keep their previous values.
        if (userData.hasAddress) {
            fragment.binding.addressDataLayout.setVisible()
            fragment.binding.addressNameEditText.setText(userData.roadName)
            fragment.binding.numberEditText.setText(userData.number)
            fragment.binding.blockEditText.setText(userData.block)
            fragment.binding.portalEditText.setText(userData.portal)
            fragment.binding.staircaseEditText.setText(userData.stairway)
            fragment.binding.floorEditText.setText(userData.floor)
            fragment.binding.letterEditText.setText(userData.letter)
            fragment.binding.postalCodeEditText.setText(userData.postalCode)
            fragment.binding.townEditText.setText(userData.town)
            val provinces = userData.provinces
            // A new adapter is created on every emission, so the spinner always lists the
            // provinces from the latest data.
            val provinceAdapter = ProvinceAdapter(fragment.requireContext(), provinces)
            fragment.binding.provincesSpinner.adapter = provinceAdapter
            // selectedProvinceIndex is matched against province ids, not list positions. For
            // example, with ids 3, 7 and 9 and a value of 7, findPositionById returns position 1.
            // If no id matches, the spinner keeps its default row and fragment.selectedProvince is
            // left unchanged.
            provinceAdapter.findPositionById(userData.selectedProvinceIndex)?.let {
                fragment.binding.provincesSpinner.setSelection(it)
                // Reading the item back from the spinner returns the Province at that position of
                // the adapter just set.
                val province = fragment.binding.provincesSpinner.getItemAtPosition(it) as Province
                fragment.selectedProvince = province
            }
            val roadTypes = userData.roadTypes
            val roadTypeAdapter = RoadTypeAdapter(fragment.requireContext(), roadTypes)
            fragment.binding.roadTypeSpinner.adapter = roadTypeAdapter
            // This is the same id-to-position lookup used for provinces. With no match,
            // selectedRoadType keeps its previous value.
            roadTypeAdapter.findPositionById(userData.selectedRoadTypeIndex)?.let {
                fragment.binding.roadTypeSpinner.setSelection(it)
                val roadType = fragment.binding.roadTypeSpinner.getItemAtPosition(it) as RoadType
                fragment.selectedRoadType = roadType
            }
        } else {
            fragment.binding.addressDataLayout.setGone()
        }
    }
}
