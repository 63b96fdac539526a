/*
 * Forwards each AlertContent emitted by the observed LiveData to the bottled gas summary
 * fragment's handleEvent, which decides how it is shown. The value is passed on unchecked, null
 * included.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.fuel_orders.BottledGasOrderResumeFragment;

public final class BottledGasResultObserver<T> implements Observer<AlertContent> {
    public final BottledGasOrderResumeFragment fragment;

    public BottledGasResultObserver(BottledGasOrderResumeFragment bottledGasOrderResumeFragment) {
        this.fragment = bottledGasOrderResumeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(AlertContent t) {
        BottledGasOrderResumeFragment.handleEvent(this.fragment, t);
    }
}
