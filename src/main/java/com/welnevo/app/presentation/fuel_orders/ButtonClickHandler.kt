/*
 * A single click listener whose action is chosen by kind, always acting on a
 * BottledGasOrderFormFragment. It adjusts the quantity text, navigates back, or validates the form
 * fields and stores the order before navigating to the order resume screen.
 */
package com.welnevo.app.presentation.fuel_orders

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welnevo.app.domain.entities.RoadType
import com.welnevo.welnevo.R

/**
 * owner is typed Any, but every branch casts it to BottledGasOrderFormFragment. Any other owner
 * throws ClassCastException on click.
 */
class ButtonClickHandler(private val kind: Int, private val owner: Any) : View.OnClickListener {

  override fun onClick(v: View?) {
    // Any kind outside 0 to 3 throws NullPointerException on click.
    when (kind) {
      0 -> (owner as BottledGasOrderFormFragment).goBack()
      1 -> {
        val localQuantityText = (owner as BottledGasOrderFormFragment).quantityText
        if (localQuantityText != null) {
          // The displayed text is parsed as an Int, so "3" becomes "4".
          localQuantityText.text = (localQuantityText.text.toString().toInt() + 1).toString()
        }
      }
      2 -> {
        val localQuantityText = (owner as BottledGasOrderFormFragment).quantityText
        // Decrementing is skipped when the text reads "1", so counting down from "3" stops at "1".
        if (localQuantityText?.text != "1") {
          if (localQuantityText != null) {
            localQuantityText.text = (localQuantityText.text.toString().toInt() - 1).toString()
          }
        }
      }

      3 -> {
        submitOrder(owner as BottledGasOrderFormFragment)
      }
      else -> throw NullPointerException()
    }
  }

  private fun submitOrder(fragment: BottledGasOrderFormFragment) {
    // The quantity falls back to 1 when the view is missing or its text does not parse, and the
    // parse error is logged.
    val quantity = try {
      fragment.quantityText?.text?.toString()?.toInt() ?: 1
    } catch (e: Exception) {
      fragment.logger.logError(e)
      1
    }
    var isCorrectOrder = true
    val viewModel = fragment.getViewModel()
    val localityName = fragment.localityEditText?.text.toString()
    val roadType = fragment.roadTypeSpinner?.selectedItem as RoadType
    val roadName = fragment.roadNameEditText?.text.toString()
    val roadNumber = fragment.roadNumberEditText?.text.toString()
    val block = fragment.stairEditText?.text.toString()
    val portal = fragment.apartmentEditText?.text.toString()
    val stairway = fragment.doorEditText?.text.toString()
    val floor = fragment.floorEditText?.text.toString()
    val letter = fragment.postalCodeEditText?.text.toString()
    val policyNumber = fragment.phoneEditText?.text.toString()
    val remarks = fragment.extraInfoEditText?.text.toString()
    val alreadyHaveBottles = fragment.hasBottlesSwitch?.isChecked ?: false

    // All three checks always run, so every failing field posts its own message in the same click,
    // each to a separate LiveData.
    if (localityName.isEmpty()) {
      viewModel.textLiveData.setValue(
        viewModel.context.getString(
          R.string.location_enter_empty
        )
      )
      isCorrectOrder = false
    }

    if (roadName.isEmpty()) {
      viewModel.titleLiveData.setValue(
        viewModel.context.getString(
          R.string.the_road_name_cannot_be_empty
        )
      )
      isCorrectOrder = false
    }

    // An empty floor passes and "3" passes, but "3B" fails.
    if (floor.isNotEmpty() && floor.toIntOrNull() == null) {
      viewModel.errorLiveData.setValue(
        viewModel.context.getString(
          R.string.floor_should_be_a_number
        )
      )
      isCorrectOrder = false
    }

    // Data is stored and the screen changes only when every check has passed. Otherwise the user
    // stays on the form with the posted messages.
    if (isCorrectOrder) {
      viewModel.melvoLinUserDataInfoUseCase.storeBottledGasData(
        localityName,
        roadType,
        roadName,
        roadNumber,
        block,
        portal,
        stairway,
        floor,
        letter,
        policyNumber,
        remarks,
        alreadyHaveBottles,
        quantity,
        true
      )
      // Navigation runs after storeBottledGasData returns.
      viewModel.routing.navigate(
        ActionOnlyNavDirections(
          R.id.action_bottledGasOrderFormDest_to_bottledGasOrderResumeDest
        )
      )
    }
  }
}
