/*
 * Passes each AlertContent value emitted by an observed LiveData to the static
 * BottledGasOrderFormFragment.handleEvent, together with the fragment captured at construction.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.fuel_orders.BottledGasOrderFormFragment;

/**
 * Observer for Bottled Gas AlertContent events.
 */
public final class BottledGasOrderFormObserver2<T> implements Observer {
    public final BottledGasOrderFormFragment fragment;

    public BottledGasOrderFormObserver2(BottledGasOrderFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A null value passes the cast and is forwarded as null, and any other type throws
        // ClassCastException.
        AlertContent alertContent = (AlertContent) o;
        BottledGasOrderFormFragment.handleEvent(fragment, alertContent);
    }
}
