/*
 * Translates each Boolean LiveData value into one of two static calls on the confirmation fragment
 * captured at construction: true runs onRefresh and false runs onRetry.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasOrderConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BottledGasConfirmationProgressObserver<T> implements Observer {
    public final BottledGasOrderConfirmationFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean progress = (Boolean) obj;
        // A null emission makes this Kotlin not-null check throw NullPointerException, so neither
        // fragment call runs and only a real Boolean reaches the branch.
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        BottledGasOrderConfirmationFragment bottledGasOrderConfirmationFragment = this.fragment;
        if (progress.booleanValue()) {
            BottledGasOrderConfirmationFragment.onRefresh(bottledGasOrderConfirmationFragment);
        } else {
            BottledGasOrderConfirmationFragment.onRetry(bottledGasOrderConfirmationFragment);
        }
    }

    public BottledGasConfirmationProgressObserver(BottledGasOrderConfirmationFragment bottledGasOrderConfirmationFragment) {
        this.fragment = bottledGasOrderConfirmationFragment;
    }
}
