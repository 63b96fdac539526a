/*
 * Forwards each AlertContent emission to the confirmation fragment's static onEventReceived,
 * together with the fragment captured at construction.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.fuel_orders.BottledGasOrderConfirmationFragment;

public final class BottledGasConfirmationResultObserver<T> implements Observer {
    public final BottledGasOrderConfirmationFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value is cast without a null check, so a null emission is passed straight on to
        // onEventReceived.
        AlertContent alertContent = (AlertContent) obj;
        BottledGasOrderConfirmationFragment.onEventReceived(this.fragment, alertContent);
    }

    public BottledGasConfirmationResultObserver(BottledGasOrderConfirmationFragment bottledGasOrderConfirmationFragment) {
        this.fragment = bottledGasOrderConfirmationFragment;
    }
}
