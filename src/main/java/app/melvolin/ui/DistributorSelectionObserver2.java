/*
 * Passes each AlertContent value emitted by an observed LiveData to the static
 * HeatingOilDistributorsFragment.handleUiEvent, along with the fragment held from construction.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.fuel_orders.HeatingOilDistributorsFragment;

/**
 * Forwards alert events to HeatingOilDistributorsFragment.
 */
public final class DistributorSelectionObserver2<T> implements Observer {
    public final HeatingOilDistributorsFragment fragment;

    public DistributorSelectionObserver2(HeatingOilDistributorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A null value passes this cast and is forwarded as is, and a value of another type throws
        // ClassCastException.
        AlertContent alertContent = (AlertContent) o;
        HeatingOilDistributorsFragment.handleUiEvent(fragment, alertContent);
    }
}
