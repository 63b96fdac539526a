/*
 * Turns each Boolean emission into a call on the user form fragment captured at construction: true
 * runs showErrors and false runs refreshScreen. Both are static helpers of the fragment that take
 * it as their argument.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasUserFormFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BottledGasUserFormProgressObserver<T> implements Observer {
    public final BottledGasUserFormFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean progress = (Boolean) obj;
        // A null emission throws NullPointerException here, before either fragment method is
        // reached.
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        BottledGasUserFormFragment bottledGasUserFormFragment = this.fragment;
        if (progress.booleanValue()) {
            BottledGasUserFormFragment.showErrors(bottledGasUserFormFragment);
        } else {
            BottledGasUserFormFragment.refreshScreen(bottledGasUserFormFragment);
        }
    }

    public BottledGasUserFormProgressObserver(BottledGasUserFormFragment bottledGasUserFormFragment) {
        this.fragment = bottledGasUserFormFragment;
    }
}
