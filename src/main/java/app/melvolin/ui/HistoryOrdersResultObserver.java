/*
 * Passes each AlertContent emission to the history fragment's static showAlert, along with the
 * fragment captured at construction.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.fuel_orders.HistoryOrdersFragment;

public final class HistoryOrdersResultObserver<T> implements Observer {
    public final HistoryOrdersFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // No null check here: a null emission is handed to showAlert as is.
        AlertContent alertContent = (AlertContent) obj;
        HistoryOrdersFragment.showAlert(this.fragment, alertContent);
    }

    public HistoryOrdersResultObserver(HistoryOrdersFragment historyOrdersFragment) {
        this.fragment = historyOrdersFragment;
    }
}
