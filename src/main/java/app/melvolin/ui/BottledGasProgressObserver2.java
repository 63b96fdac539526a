/*
 * Observes a progress Boolean for the bottled gas order summary screen. True calls the fragment's
 * showLoading and false calls its navigateBack, so the end of progress is what takes the user off
 * the screen.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasOrderResumeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BottledGasProgressObserver2<T> implements Observer<Boolean> {
    public final BottledGasOrderResumeFragment fragment;

    public BottledGasProgressObserver2(BottledGasOrderResumeFragment bottledGasOrderResumeFragment) {
        this.fragment = bottledGasOrderResumeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean progress) {
        // A null value fails this check and throws, so the observed LiveData must never carry
        // null.
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        if (progress.booleanValue()) {
            BottledGasOrderResumeFragment.showLoading(this.fragment);
        } else {
            BottledGasOrderResumeFragment.navigateBack(this.fragment);
        }
    }
}
