/*
 * Maps each Boolean emitted by an observed LiveData to one of two fragment calls: true triggers
 * callRefresh and false triggers callUpdate.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.HowToReceiveHeatingOilOrderFragment;

public final class HeatingOilProgressObserver<T> implements Observer {
    public final HowToReceiveHeatingOilOrderFragment fragment;

    public HeatingOilProgressObserver(HowToReceiveHeatingOilOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean progress = (Boolean) o;
        // Auto-unboxing means a null value throws NullPointerException here.
        if (progress) {
            HowToReceiveHeatingOilOrderFragment.callRefresh(fragment);
        } else {
            HowToReceiveHeatingOilOrderFragment.callUpdate(fragment);
        }
    }
}
