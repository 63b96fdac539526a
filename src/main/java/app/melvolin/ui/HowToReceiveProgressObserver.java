/*
 * Maps a progress Boolean from the how-to-receive view model onto the fragment: true calls
 * callRefresh and false calls callUpdate.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.HowToReceiveOrderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HowToReceiveProgressObserver<T> implements Observer<Boolean> {
    public final HowToReceiveOrderFragment fragment;

    public HowToReceiveProgressObserver(HowToReceiveOrderFragment howToReceiveOrderFragment) {
        this.fragment = howToReceiveOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean progress) {
        // A null Boolean throws here rather than being treated as false, so the observed LiveData
        // must only carry true or false.
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        if (progress.booleanValue()) {
            HowToReceiveOrderFragment.callRefresh(this.fragment);
        } else {
            HowToReceiveOrderFragment.callUpdate(this.fragment);
        }
    }
}
