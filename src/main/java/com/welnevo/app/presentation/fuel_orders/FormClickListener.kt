/*
 * Handles clicks for the form's back and continue buttons, choosing the action by an Int code.
 * Code 0 goes back through the fragment's companion, code 1 sends the six form values to the view
 * model, and any other code does nothing.
 */
package com.welnevo.app.presentation.fuel_orders

import android.view.View
import app.document.model.DocumentTypeItem

/**
 * fragment is typed Any but is cast to BottledGasUserFormFragment in each branch, so another type
 * throws ClassCastException on click.
 */
class FormClickListener(private val type: Int, private val fragment: Any): View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> BottledGasUserFormFragment.handleBackPressed(fragment as BottledGasUserFormFragment)
            1 -> {
                (fragment as BottledGasUserFormFragment).apply {
                    // The document type is null when the spinner has no selection or its selected
                    // item is not a DocumentTypeItem.
                    getViewModel().onContinueButtonClicked(nameInput?.text.toString(), surnameInput?.text.toString(), (documentTypeSpinner?.selectedItem as? DocumentTypeItem)?.documentType, documentInput?.text.toString(), emailInput?.text.toString(), phoneInput?.text.toString())
                }
            }
        }
    }
}
